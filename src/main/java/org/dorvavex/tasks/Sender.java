/*
 * Declares sending raw bytes or text, each returning a boolean.
 */
package org.dorvavex.tasks;

public interface Sender {
    public boolean send(byte[] data);
    public boolean send(String data);
}
