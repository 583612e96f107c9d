package com.brivotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.hw.server.DeviceStandIn;

import syroMex.Webrtc.HwMsgInterface;
import syroMex.Webrtc.HwP2PTaskManager;
import syroMex.Webrtc.HwWebrtcP2PTask;
import syroMex.Webrtc.WebrtcClient;

import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The live view's RTSP session: the app's RtspClient, as the player starts it, talks DESCRIBE,
 * SETUP and PLAY with the device stand-in and hands the streamed video (SPS, PPS, IDR on channel 0)
 * and audio (channel 2) on to the sub client that a second camera view adds.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceStandInSessionTest {

    /** The RTP packets handed to a sub client's socket: "v" + NAL type, or "a" + payload type. */
    private static class RecordingSocket extends RtpSocket {
        final List<String> seen = Collections.synchronizedList(new ArrayList<>());

        RecordingSocket() throws SocketException {
            super(true, 0, "127.0.0.1", 0, null);
        }

        @Override
        public void feedRtpPacket(byte[] data, long startTime) {
            RtpStream.RtpPacket p = RtpStream.parse(data, data.length);
            seen.add("v" + (p.payload[0] & 0x1f));
        }

        @Override
        public void dispatchData(byte[] data) {
            seen.add("a" + RtpStream.parse(data, data.length).payloadType);
        }
    }

    @Test
    public void liveSessionStreamsVideoAndAudioToTheViews() throws Exception {
        String url = DeviceStandIn.liveUrl("IPC1");
        RtspClient client = new RtspClient("tcp", url, null, null, null, null, null, null, 1, 0, 0);
        List<Integer> errors = Collections.synchronizedList(new ArrayList<>());
        client.setCallback(new AbstractStreamPlayer.EventCallback() {
            @Override
            public void connectError(String errInfo, int errCode) {
                errors.add(errCode);
            }

            @Override
            public void bussinessHandler(Object e, int msgId) {
            }
        });
        RtspClient sub = new RtspClient("tcp", url, null, null, null, null, null, null, 1, 0, 0);
        RecordingSocket socket = new RecordingSocket();
        sub.rtpSocket = socket;
        client.addSubRtspClient(1, sub);

        client.start();
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end
                && !(socket.seen.contains("v5") && socket.seen.contains("a8"))) {
            Thread.sleep(50);
        }
        client.shutdown();

        assertEquals("trackID=0", client.sdpInfo.getVideoTrack());
        assertNotNull(client.sessionId);
        List<String> seen = new ArrayList<>(socket.seen);
        assertTrue(seen.toString(), seen.contains("v7") && seen.contains("v8") && seen.contains("v5"));
        assertTrue(seen.indexOf("v7") < seen.indexOf("v5"));
        assertTrue(seen.toString(), seen.contains("a8"));
        assertEquals(3, client.state);
        assertTrue("no connect error: " + errors, errors.isEmpty());
    }

    @Test
    public void webrtcLiveSessionReportsTheFailureWhenTheCameraGivesNoPass() throws Exception {
        // The camera answers the P2P pass request without a pass.
        HwMsgInterface messages = new HwMsgInterface() {
            public List<org.dorvavex.webrtc.PeerConnection.IceServer> getTurnAddrList() { return new ArrayList<>(); }
            public void sendUnencryptedMsg(String sdp) { }
            public boolean isConnected() { return true; }
            public void p2pReport(String deviceId, int p2pState, String origin, String passId, int pushType) { }
            public void setRtspConnect(String connect) { }
            public String getmSession() { return "s1"; }
            public String getUserId() { return "u1"; }
            public String sendTransfer(String deviceId, String passId, JSONObject message) {
                return "{\"content\":" + JSONObject.quote("{\"cmd\":\"rpass\",\"code\":0,\"data\":{}}") + "}";
            }
        };
        WebrtcClient client = new WebrtcClient("tcp", "rtsp://127.0.0.1:554/live/IPC1", null, null, null, null, null, null, 1, 0, 0);
        client.setIpc_id("IPC1");
        client.setHwMsgInterface(messages);
        List<Integer> errors = Collections.synchronizedList(new ArrayList<>());
        client.setCallback(new AbstractStreamPlayer.EventCallback() {
            @Override
            public void connectError(String errInfo, int errCode) {
                errors.add(errCode);
            }

            @Override
            public void bussinessHandler(Object e, int msgId) {
            }
        });

        client.start();
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end && errors.isEmpty()) {
            Thread.sleep(50);
        }
        client.shutdown();

        assertEquals("[-100]", errors.toString());
    }

    @Test
    public void webrtcTalkBackConnectsWhenNoParameterSetsCameWithinFiveSeconds() throws Exception {
        // The camera's P2P task is already open, as the call screen needs; the phone's encoder has
        // given no SPS and PPS.
        HwP2PTaskManager.getInstance().addTaskByDeviceIdAndPassId("IPCTALK1", "p1", new HwWebrtcP2PTask());
        WebrtcPushSession session = new WebrtcPushSession(8, 1, "IPCTALK1");
        CountDownLatch connected = new CountDownLatch(1);
        session.startService("");
        session.setListener(new ConnectionListener2() {
            public void onServiceCreated(int port) { }
            public void onServiceError(int code, String msg) { }
            public void onPlayerReady() { }
            public void onPushStarted() { connected.countDown(); }
            public void onOtherUserCalling() { }
            public void onStreamClosed() { }
            public void onSnapshot() { }
        });
        boolean reported = connected.await(8, TimeUnit.SECONDS);
        session.stop();
        assertTrue(reported);
    }
}
