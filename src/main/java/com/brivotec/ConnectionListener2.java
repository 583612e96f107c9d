package com.brivotec;

/**
 * What the talk-back streams of a video call (RtpPushServer, RtspPushClient, WebrtcPushSession)
 * report to the call. The streams report in their own words; each reaches the call's handler.
 */
public interface ConnectionListener2 {

    void onServiceCreated(int port);

    void onServiceError(int code, String msg);

    void onPlayerReady();

    void onPushStarted();

    void onOtherUserCalling();

    void onStreamClosed();

    /** The call could not be set up at all (the screen shows that the call failed). */
    void onSnapshot();

    default void onServerStarted(int port) {
        onServiceCreated(port);
    }

    /**
     * No local port could be opened: the call uses the stream address of the camera instead.
     */
    default void onPortRetryExhausted() {
        onServiceCreated(-1);
    }

    default void onPlay() {
        onPlayerReady();
    }

    default void onConnected() {
        onPushStarted();
    }

    default void onConnecting() {
    }

    default void onStatus(int status) {
    }

    default void onError(int code, String msg) {
        onServiceError(code, msg);
    }

    default void onDisconnected() {
        onStreamClosed();
    }

    default void onConnectionFailed() {
        onSnapshot();
    }

    default void onSendFailed() {
        onStreamClosed();
    }

    default void onPeerBusy() {
        onOtherUserCalling();
    }

    /**
     * Every reply to a call start reports here before onConnected; a busy peer is reported by
     * onPeerBusy.
     */
    default void onCallError(int code) {
    }
}
