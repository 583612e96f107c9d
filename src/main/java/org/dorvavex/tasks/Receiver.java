/*
 * Receives data-channel events relayed by P2pTask: open, close, low buffer, data and errors.
 */
package org.dorvavex.tasks;

public interface Receiver {
    public void onBufferedAmountLow();
    public void onClosed();
    public void onData(String data);
    public void onOpen();
    public void onError(String desc);
    public void onData(byte[] data);
}
