/*
 * Groups the Sender contract, byte or string sends returning boolean, with Handle extending it
 * unchanged.
 */
package org.dorvavex.signalling;

public class Network {
    public interface Handle extends  Sender {

    }

    public interface Sender {
        public boolean send(byte[] data);
        public boolean send(String data);
    }
}
