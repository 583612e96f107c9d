/*
 * Wraps a native peer connection built from an Option and an Observer, and loads the native
 * library when the class initializes. create first builds a native observer, then the native
 * connection, and returns null if either step yields 0. Instance methods check the connection
 * handle and forward to native code. dispose releases both handles and zeroes them, after which
 * calls throw IllegalStateException. createDataChannel returns a DataChannel with the given
 * observer already registered.
 */
package org.dorvavex.webrtc;

import java.util.List;

public class PeerConnection {
    private long nativePeerConnection;
    private long nativeObserver;

    static{
        // Runs once when the class initializes, so the library is loaded before any native method
        // here, static ones included, is called.
        System.loadLibrary("bytezero_datachannel_android");
    }

    public PeerConnection(long nativePeerConnection, long nativeObserver) {
        this.nativePeerConnection = nativePeerConnection;
        this.nativeObserver = nativeObserver;
    }

    /**
     * Settings passed to nativeCreate; any field not changed after construction keeps the default
     * shown.
     */
    public static class Option {
        public String version = "1";
        public int mode = 1;
        public String sid = "";
        public String session = "";
        public String pass = "";
        public boolean active = false;
        public boolean autoNegotiation = true;
        public String tid = "";
        public String label = "c0";
        /**
         * Package-private; set only by the constructor and read through getIceServers.
         */
        List<IceServer> iceServers;

        public Option(List<IceServer> iceServerList) {
            iceServers = iceServerList;
        }

        public List<IceServer> getIceServers() {
            return iceServers;
        }
    }

    /**
     * One ICE server entry with a URL, credentials and an expiry string, each stored exactly as
     * given.
     */
    public static class IceServer {
        public String url;
        public String username;
        public String password;
        public String expiredAt;

        public IceServer(String url, String username, String password, String expiredAt) {
            this.url = url;
            this.username = username;
            this.password = password;
            this.expiredAt = expiredAt;
        }

        public String getExpiredAt() {
            return expiredAt;
        }

        public String getPassword() {
            return password;
        }

        public String getUrl() {
            return url;
        }

        public String getUsername() {
            return username;
        }
    }

    /**
     * Throws once dispose has set the handle to 0.
     */
    private void checkNativeExists() {
        if (this.nativePeerConnection == 0) {
            throw new IllegalStateException("Peer Connection has been disposed.");
        }
    }

    public interface Observer {
        void onError(int code, String message);
        void onConnected();
        void onDisconnected();
        void onFailed();
        void onOpen();
        void onClosed();
        void onProcess(String event);
        void onDataChannel(DataChannel dataChannel);
        void onBufferedAmountLow();
        void onData(String data);
        void onData(byte[] data);
    }

    /**
     * Static, so it needs no connection instance; the static block has already loaded the library.
     */
    public static native void initLogger(LogLevel logLevel, LogCallback logCallback);

    private static native long nativeCreate(Option option, long nativePeerConnectionObserver);
    /**
     * The observer handle is created first because nativeCreate takes it as an argument. A null
     * result means either the observer or the connection came back as 0.
     */
    public static PeerConnection create(Option option, Observer observer) {
        long nativeObserver = PeerConnection.nativeCreateObserver(observer);
        if (nativeObserver == 0) {
            return null;
        } else {
            long nativePeerConnection = nativeCreate(option, nativeObserver);
            if (nativePeerConnection == 0) {
                return null;
            } else {
                return new PeerConnection(nativePeerConnection, nativeObserver);
            }
        }
    }

    private native String nativeBestNetwork();
    public String bestNetwork() {
        checkNativeExists();
        return nativeBestNetwork();
    }

    private native long nativeBufferedAmount();
    public long bufferedAmount() {
        checkNativeExists();
        return nativeBufferedAmount();
    }

    private native void nativeClose();
    public void close() {
        checkNativeExists();
        nativeClose();
    }

    private native DataChannel nativeCreateDataChannel(String label);
    /**
     * Returns null if the native side yields no channel; otherwise it registers the observer
     * before the caller gets the channel.
     */
    public DataChannel createDataChannel(String label, DataChannel.Observer observer) {
        DataChannel dataChannel = nativeCreateDataChannel(label);
        if (null == dataChannel) {
            return null;
        } else {
            dataChannel.registerObserver(observer);
            return dataChannel;
        }
    }

    private static native long nativeCreateObserver(PeerConnection.Observer observer);

    private native void nativeRelease(long nativePeerConnection,
                              long nativePeerConnectionObserver);
    /**
     * Releases the connection and the observer in one native call, then zeroes both handles, so a
     * second dispose throws.
     */
    public void dispose() {
        checkNativeExists();
        nativeRelease(this.nativePeerConnection, this.nativeObserver);
        this.nativeObserver = 0;
        this.nativePeerConnection = 0;
    }

    private native String nativeLocalAddress();
    public String localAddress() {
        checkNativeExists();
        return nativeLocalAddress();
    }

    private native boolean nativeOnline();
    public boolean online() {
        checkNativeExists();
        return nativeOnline();
    }

    private native void nativeProcess(String event);
    public void process(String event) {
        checkNativeExists();
        nativeProcess(event);
    }

    private native String nativeRemoteAddress();
    public String remoteAddress() {
        checkNativeExists();
        return nativeRemoteAddress();
    }

    private native long nativeRtt();
    public long rtt() {
        checkNativeExists();
        return nativeRtt();
    }

    private native boolean nativeSend(byte[] data, boolean binary);
    /**
     * The true flag marks the payload as binary.
     */
    public boolean send(byte[] data) {
        checkNativeExists();
        return nativeSend(data, true);
    }

    public boolean send(String msg) {
        checkNativeExists();
        // The string's bytes come from the platform default charset; the false flag marks the
        // payload as text.
        return nativeSend(msg.getBytes(), false);
    }
}
