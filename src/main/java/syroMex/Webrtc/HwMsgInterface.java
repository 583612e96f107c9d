/*
 * Declares what a WebRTC peer needs from its host: the ICE server list, message sending,
 * connection state, P2P state reports, session and user ids, and transfer requests.
 */
package syroMex.Webrtc;

import java.io.IOException;
import java.util.List;

import org.dorvavex.webrtc.PeerConnection;
import org.json.JSONObject;

public interface HwMsgInterface {
    List<PeerConnection.IceServer> getTurnAddrList();
    void sendUnencryptedMsg(String sdp);

    boolean isConnected();


   void p2pReport(String deviceId, int p2pState, String origin, String passId, int pushType);


   void setRtspConnect(String connect);
   String getmSession();

   String getUserId();

    String sendTransfer(String deviceId, String passId, JSONObject message) throws IOException, InterruptedException;

}
