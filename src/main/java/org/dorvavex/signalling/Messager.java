/*
 * Declares sending raw bytes or a string, each returning a boolean.
 */
package org.dorvavex.signalling;

public interface Messager {
    public boolean send(byte[] data);
    public boolean send(String data);
}
