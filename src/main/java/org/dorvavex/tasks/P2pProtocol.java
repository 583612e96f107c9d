/*
 * Builds the JSON strings that peers exchange through signalling to set up a WebRTC session. Every
 * builder fills the same envelope: fixed name, index, version and peer message type, a method, a
 * fresh msg_no, the session and the from and to ids. The command and its data go into a nested
 * object that is serialized and stored as the string value of content, so a reader must parse the
 * message, then parse content again. Candidate, description and pass requests use method REQ;
 * respPass answers with ACK. msg_no comes from one counter shared by all builders and threads.
 */
package org.dorvavex.tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicLong;

public class P2pProtocol {
    public final static String msgNameWebrtc = "WEBRTC_MSG";
    public final static int msgIndex = 71;
    public final static String version = "V1.0";

    /**
     * Methods put into the envelope; the builders here use only REQ and ACK.
     */
    public final static String methodReq = "REQ";
    public final static String methodReqRpc = "REQRPC";
    public final static String methodACK= "ACK";

    /**
     * Message types travel as strings; every builder here sets the peer type.
     */
    public final static String msgTypePeer = "1";
    public final static String msgTypeReq = "2";
    public final static String msgTypeSvr = "3";

    /**
     * Carries one ICE candidate and its media id under cmd candidate, plus pass so the receiver
     * can match the session.
     */
    public static String createCandidate(String sid,String to,String session,String pass, String candidate, String mid) throws JSONException {
        JSONObject msg = new JSONObject();
        msg.put("msg_name",P2pProtocol.msgNameWebrtc);
        msg.put("msg_index",P2pProtocol.msgIndex);
        msg.put("version",P2pProtocol.version);
        msg.put("method", P2pProtocol.methodReq);
        msg.put("msg_type",P2pProtocol.msgTypePeer);
        msg.put("msg_no", uuid());
        msg.put("session",session);
        msg.put("from_sid",sid);
        msg.put("to_sid",to);
        JSONObject content = new JSONObject();
        content.put("cmd","candidate");
        JSONObject data = new JSONObject();
        data.put("type","candidate");
        data.put("candidate",candidate);
        data.put("mid",mid);
        data.put("pass",pass);
        content.put("data",data);
        // Stored as a string, so the value looks like "{\"cmd\":\"candidate\",\"data\":{...}}"
        // rather than a nested object.
        msg.put("content",content.toString());

        return msg.toString();
    }

    /**
     * type is used for both content.cmd and data.type, so the receiver can choose a handler from
     * cmd alone.
     */
    public static String createDescription(String sid,String to,String session,String pass, String type, String description) throws JSONException {
        JSONObject msg = new JSONObject();
        msg.put("msg_name",P2pProtocol.msgNameWebrtc);
        msg.put("msg_index",P2pProtocol.msgIndex);
        msg.put("version",P2pProtocol.version);
        msg.put("method", P2pProtocol.methodReq);
        msg.put("msg_type",P2pProtocol.msgTypePeer);
        msg.put("msg_no", uuid());
        msg.put("session",session);
        msg.put("from_sid",sid);
        msg.put("to_sid",to);
        JSONObject content = new JSONObject();
        content.put("cmd",type);
        JSONObject data = new JSONObject();
        data.put("type",type);
        data.put("description",description);
        data.put("pass",pass);
        content.put("data",data);
        msg.put("content",content.toString());

        return msg.toString();
    }

    /**
     * Request with cmd rpass and an empty data object.
     */
    public static String createPass(String sid,String to,String session,String pass) throws JSONException  {
        JSONObject msg = new JSONObject();
        msg.put("msg_name",P2pProtocol.msgNameWebrtc);
        msg.put("msg_index",P2pProtocol.msgIndex);
        msg.put("version",P2pProtocol.version);
        msg.put("method", P2pProtocol.methodReq);
        msg.put("msg_type",P2pProtocol.msgTypePeer);
        msg.put("msg_no", uuid());
        msg.put("session",session);
        msg.put("from_sid",sid);
        msg.put("to_sid",to);
        JSONObject content = new JSONObject();
        content.put("cmd","rpass");
        JSONObject data = new JSONObject();
        content.put("data",data);
        msg.put("content",content.toString());

        return msg.toString();
    }

    /**
     * Reply to an rpass request, sent as ACK with cmd spass and the pass in data.
     */
    public static String respPass(String sid,String to,String session, String pass) throws JSONException  {
        JSONObject msg = new JSONObject();
        msg.put("msg_name",P2pProtocol.msgNameWebrtc);
        msg.put("msg_index",P2pProtocol.msgIndex);
        msg.put("version",P2pProtocol.version);
        msg.put("method", P2pProtocol.methodACK);
        msg.put("msg_type",P2pProtocol.msgTypePeer);
        msg.put("msg_no", uuid());
        msg.put("session",session);
        msg.put("from_sid",sid);
        msg.put("to_sid",to);
        JSONObject content = new JSONObject();
        content.put("cmd","spass");
        JSONObject data = new JSONObject();
        data.put("pass",pass);
        content.put("data",data);
        msg.put("content",content.toString());

        return msg.toString();
    }

    /**
     * Last msg_no handed out, shared by every builder on every thread.
     */
    private static final AtomicLong lastMsgNo = new AtomicLong();

    /**
     * A millisecond clock, not a random id: a message built in the same millisecond as the one
     * before it gets the previous msg_no plus one, so no two messages share a msg_no.
     */
    private static String uuid() {
        long now = System.currentTimeMillis();
        // Compare-and-set retry: if another thread advanced the counter after the read, the loop
        // reads again and recomputes. With last 1000 and now 1000 the result is 1001; with now
        // 1005 it is 1005; if the clock moves back to 990, it is still 1001.
        while (true) {
            long last = lastMsgNo.get();
            long next = Math.max(now, last + 1);
            if (lastMsgNo.compareAndSet(last, next)) {
                return  String.valueOf(next);
            }
        }
    }

}
