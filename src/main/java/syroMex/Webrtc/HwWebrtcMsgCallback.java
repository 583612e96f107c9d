package syroMex.Webrtc;

/**
 * Receives text or binary data, connect, connect-failure and close events.
 */
public interface HwWebrtcMsgCallback {
      void onData(String result);
      void onData(byte[] data);
      void onConnected();
      void onConnectFail(String error);

      void onClosed();
}
