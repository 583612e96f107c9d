/*
 * Wraps a native data channel handle and an optional native observer handle, and forwards each
 * operation to a native method. Every public method checks the channel handle first, so once
 * dispose sets it to 0, any later call throws IllegalStateException. registerObserver keeps at
 * most one native observer and replaces an earlier one. Byte arrays are sent flagged as binary;
 * strings are encoded with the platform default charset and flagged as text.
 */
package org.dorvavex.webrtc;

public class DataChannel implements Rtc.Channel {

    /**
     * Handle to the native channel; 0 means it has been disposed.
     */
    private long nativeDataChannel;
    /**
     * Handle returned by nativeRegisterObserver; 0 means no observer is registered.
     */
    private long nativeObserver = 0;

    public DataChannel(long nativeDataChannel) {
        this.nativeDataChannel = nativeDataChannel;
    }

    public static class Option {


    }

    private void checkDataChannelExists() {
        if (this.nativeDataChannel == 0) {
            throw new IllegalStateException("Data Channel has been disposed.");
        }
    }

    private native long nativeBufferedAmount();
    public long bufferedAmount() {
        checkDataChannelExists();
        return nativeBufferedAmount();
    }

    private native void nativeClose();
    public void close() {
        checkDataChannelExists();
        nativeClose();
    }

    private native void nativeRelease(long dataChannel, long observer);
    /**
     * Releases the channel and its observer in one native call, then zeroes only the channel
     * handle, so a second dispose or any other call throws.
     */
    public void dispose() {
        checkDataChannelExists();
        nativeRelease(this.nativeDataChannel, this.nativeObserver);
        this.nativeDataChannel = 0;
    }

    private native boolean nativeIsClosed();
    public boolean isClosed() {
        checkDataChannelExists();
        return nativeIsClosed();
    }

    private native boolean nativeIsOpen();
    public boolean isOpen() {
        checkDataChannelExists();
        return nativeIsOpen();
    }

    private native String nativeLabel();
    public String label() {
        checkDataChannelExists();
        return nativeLabel();
    }

    private native long nativeMaxMessageSize();
    public long maxMessageSize() {
        checkDataChannelExists();
        return nativeMaxMessageSize();
    }

    private native long nativeRegisterObserver(DataChannel.Observer observer);
    /**
     * An existing native observer is unregistered first, so the native side holds one observer;
     * the new handle then replaces the stored one.
     */
    public void registerObserver(DataChannel.Observer observer) {
        checkDataChannelExists();
        if (this.nativeObserver != 0)
            this.nativeUnregisterObserver(this.nativeObserver);
        this.nativeObserver = nativeRegisterObserver(observer);
    }

    private native boolean nativeSend(byte[] data, boolean binary);
    public boolean send(byte[] data) {
        checkDataChannelExists();
        // The true flag marks the payload as binary, unlike send(String).
        return nativeSend(data, true);
    }

    private native void nativeSetBufferedAmountLowThreshold(int amount);
    public void setBufferedAmountLowThreshold(int amount) {
        checkDataChannelExists();
        nativeSetBufferedAmountLowThreshold(amount);
    }

    private native void nativeUnregisterObserver(long observer);
    public void unregisterObserver() {
        checkDataChannelExists();
        // Passes the stored handle even when it is 0, then clears it.
        nativeUnregisterObserver(this.nativeObserver);
        this.nativeObserver = 0;
    }

    public boolean send(String msg) {
        checkDataChannelExists();
        // getBytes() uses the platform default charset; the false flag marks the payload as text.
        return nativeSend(msg.getBytes(), false);
    }

    public interface Observer {
        void onBufferedAmountLow();
        void onClosed();
        void onOpen();
        void onError(int code, String message);
        void onData(String s);
        void onData(byte[] b);
    }
}
