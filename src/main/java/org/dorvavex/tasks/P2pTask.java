/*
 * Runs one peer-to-peer session over a PeerConnection and its data channel. The constructor only
 * stores the ids, role and pass; create() records the peer id, the signalling sender and the
 * receiver, then builds the connection with one ICE server. Signalling the connection produces
 * arrives in onProcess and is sent out through the sender; signalling from the peer comes back in
 * through process(String). Data-channel events go through dcObserver to the receiver, and send()
 * goes through the connection only while it is online. close() shuts the channel and the
 * connection and drops both callbacks, so later events are discarded.
 */
package org.dorvavex.tasks;

import android.util.Log;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import org.dorvavex.signalling.Network;
import org.dorvavex.webrtc.DataChannel;
import org.dorvavex.webrtc.LogCallback;
import org.dorvavex.webrtc.LogLevel;
import org.dorvavex.webrtc.PeerConnection;
import org.json.JSONException;
import org.json.JSONObject;

public class P2pTask extends Thread implements Task{
    private static final String TAG = "bytezero-android-jni";
    static final String label = "c0";
    /**
     * Source of the random bytes in pass suffixes from genPass.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Copied into the connection option, checked against incoming data in process(JSONObject), and
     * used as a log prefix.
     */
    String pass = "";
    String to = "";
    /**
     * Passed to the connection option as active; any further effect happens inside PeerConnection.
     */
    boolean active = false;
    String sid = "";
    String session = "";

    /**
     * Outbound signalling channel; set by create, cleared by close.
     */
    Network.Sender messager = null;

    /**
     * Gets data-channel events; the null checks in dcObserver make events after close do nothing.
     */
    Receiver receiver = null;

    PeerConnection peerConnection = null;

    PeerConnection.Option option  = null;
    DataChannel dataChannel =null;
    
    /**
     * Most connection events are only logged; onProcess and onDataChannel are the two that act.
     */
    PeerConnection.Observer observer = new PeerConnection.Observer() {
        @Override
        public void onConnected() {
            Log.d(TAG, pass + " - onConnected ");


        }

        @Override
        public void onBufferedAmountLow() {
            Log.d(TAG, pass + " - onBufferedAmountLow ");

        }

        @Override
        public void onDisconnected() {
            Log.d(TAG, pass + " - onDisconnected ");

        }

        @Override
        public void onFailed() {
            Log.d(TAG, pass + " - onFailed ");


        }

        @Override
        public void onClosed() {
            Log.d(TAG, pass + " - onClosed ");

        }

        // Forwards a signalling message from the connection to the peer through the messager;
        // before create or after close it is dropped.
        @Override
        public void onProcess(String data) {
            Log.d(TAG, pass + " - onFailed ");
            if (messager != null) {
                messager.send(data);
            }
        }

        @Override
        public void onOpen() {
            Log.d(TAG, pass + " - onOpen ");


        }

        @Override
        public void onError(int code, String desc) {
            Log.d(TAG, pass + " - onError " + code + ", " + desc);            
        }

        @Override
        public void onData(byte[] data) {
            Log.d(TAG, pass + " - data binary: "+ new String(data));

            
        }

        @Override
        public void onData(String data) {
            Log.d(TAG, pass + " - data text: "+ data);

        }

        @Override
        public void onDataChannel(DataChannel dc) {
            Log.d(TAG, pass + " - onDataChannel "+ dc);
            // A channel opened by the remote side replaces any earlier one, which is closed and
            // disposed first.
            if (dataChannel != null && dataChannel != dc) {
                dataChannel.close();
                dataChannel.dispose();
            }
            dataChannel = dc;

            // Routes this channel's events through dcObserver to the receiver.
            dataChannel.registerObserver(dcObserver);

            
        }
    };

    /**
     * Relays each channel event to the receiver when one is set; onError passes on only the
     * description, not the code.
     */
    DataChannel.Observer dcObserver = new DataChannel.Observer() {
        @Override
        public void onBufferedAmountLow() {
            Log.d(TAG, pass + " - dcObserver::onBufferedAmountLow ");
            if (receiver != null) {
                receiver.onBufferedAmountLow();
            }
        }

        @Override
        public void onClosed() {
            Log.d(TAG, pass + " - dcObserver::onClosed ");
            if (receiver != null) {
                receiver.onClosed();
            }
        }

        @Override
        public void onData(String data) {
            Log.d(TAG, pass + " - dcObserver::onData " + data);
            if (receiver != null) {
                receiver.onData(data);
            }
        }

        @Override
        public void onError(int code, String desc) {
            Log.d(TAG, pass + " - dcObserver::onError " + desc);
            if (receiver != null) {
                receiver.onError(desc);
            }
        }

        @Override
        public void onOpen() {
            Log.d(TAG, pass + " - dcObserver::onOpen ");
            if (receiver != null) {
                receiver.onOpen();
            }
        }

        @Override
        public void onData(byte[] data) {
            Log.d(TAG, pass + " - dcObserver::onData " + new String(data));
            if (receiver != null) {
                receiver.onData(data);
            }
        }
    };

    static {
        // Runs once when the class loads, so connection logs go to logcat before any task is
        // built.
        PeerConnection.initLogger(LogLevel.DEBUG,new LogCallback() {
            @Override
            public void onLog(LogLevel level, String message) {
                Log.i(TAG, message);
            }
        });
    }


    /**
     * Stores state only; no native objects exist until create().
     */
    public P2pTask(String sid,String session, boolean active,String pass) {
        this.sid = sid;
        this.session = session;
        this.active = active;
        this.pass = pass;
    }


    /**
     * Returns an empty string if building the JSON fails, because the exception is swallowed.
     */
    public static String createPass(String sid,String to, String session) {
        String res = "";
        try {
            res = P2pProtocol.createPass(sid, to, session,"hello world");
        } catch (JSONException e) {

        }

        return res;
    }

    /**
     * Appends 16 random bytes as 32 hex digits, e.g. to "abc" gives "abc_" followed by 32 hex
     * characters.
     */
    public static String genPass(String to) {
        return to + "_" + randomHex(16);
    }

    private static String randomHex(int numBytes) {
        byte[] bytes = new byte[numBytes];
        RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder(numBytes * 2);
        for (byte b : bytes) {
            // Masking with 0xff keeps negative bytes to two digits: byte -1 becomes "ff".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * Reads cmd, data and data.type, and returns after an error log when data.pass differs from
     * this task's pass; a missing key becomes an unchecked exception.
     */
    private void process(JSONObject jsonObject) {
        try {
            String cmd = jsonObject.getString("cmd");
            JSONObject data = jsonObject.getJSONObject("data");
            String type = data.getString("type");

            if (!pass.equals(data.getString("pass"))) {
                Log.e(TAG, "pass wrong: " + data.getString("pass"));
                return;

            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns an empty string if building the JSON fails.
     */
    public static String respPass(String sid,String to, String session, String pass) {
        String res = "";
        try {
            res = P2pProtocol.respPass(sid, to, session,pass);
        } catch (JSONException e) {

        }

        return res;
    }


    /**
     * Closes the data channel before the connection that carries it; peerConnection stays set, so
     * isOpen afterwards depends on online().
     */
    @Override
    public void close() {
        if (peerConnection != null) {
            if (dataChannel != null) {
                dataChannel.close();
                dataChannel.dispose();
            }
            peerConnection.close();
        }

        this.receiver =null;
        this.messager = null;


    }

    /**
     * Sets the receiver and messager before building the connection, so they are in place for any
     * callback it makes. Returns null if the connection cannot be created, otherwise this, for
     * chaining.
     */
    public P2pTask create(String to, Network.Sender handler, Receiver receiver) {
        this.to = to;
        this.receiver =receiver;
        this.messager = handler;

        PeerConnection.IceServer svr = new PeerConnection.IceServer(
                "turn:203.0.113.1:3478",
                "turn-user",
                "<TURN_PASSWORD>",
                "0");


        // The connection gets a list holding just this one ICE server.
        List<PeerConnection.IceServer> list = new ArrayList<>();
        list.add(svr);
        option = new PeerConnection.Option(list);

        option.sid = this.sid;
        option.session = this.session;
        option.pass =this.pass;
        option.active = this.active;

        // The remote peer's id is passed to the connection as tid.
        option.tid = this.to;

        peerConnection = PeerConnection.create(option,observer);
        if (peerConnection == null) {
            return null;
        }

        return this;
    }

    /**
     * True with no connection or when it is not online; isOpen is always the opposite.
     */
    @Override
    public boolean isClosed() {
        return peerConnection == null || !peerConnection.online();
    }

    @Override
    public boolean isOpen() {
        return peerConnection == null? false: peerConnection.online();
    }

    /**
     * Returns false without sending while the connection is not open.
     */
    public boolean send(byte[] data) {
        Log.d(TAG, "send data: "+ data.length);
        if (!isOpen()) {
            return false;
        }

        return  peerConnection.send(data);
    }

    /**
     * Text goes through the same connection as binary sends, under the same open check.
     */
    public boolean send(String data) {
        Log.d(TAG, "send control data: "+ data);

        if (!isOpen()) {
            return false;
        }

        return  peerConnection.send(data);
    }

    /**
     * Hands a raw signalling message from the peer to the connection; it is ignored before create,
     * and any exception is rethrown unchecked.
     */
    public void process(String msg) {
        try {
            if (peerConnection != null) {
                peerConnection.process(msg);
            }

        } catch (Exception e ) {
            throw new RuntimeException(e);
        }

    }

}
