package com.hw.service;

import android.content.Context;

import org.dorvavex.webrtc.PeerConnection;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import syroMex.Webrtc.HwMsgInterface;

/**
 * Stand-in for the user's link to the vendor's message (signalling) server, through which calls
 * and peer-to-peer connections to cameras were set up. That server commands cameras and is not
 * rebuilt here: the link never connects, offers no relay (TURN) servers, and a message sent
 * through it fails, so the app uses its other connection paths.
 */
public class HwMsgdUserService implements HwMsgInterface {

    private static HwMsgdUserService instance;

    private final Context context;

    private String rtspConnect = "";

    private HwMsgdUserService(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized HwMsgdUserService getInstance(Context context) {
        if (instance == null) {
            instance = new HwMsgdUserService(context);
        }
        return instance;
    }

    public static HwMsgdUserService getService(Context context) {
        return getInstance(context);
    }

    public static HwMsgInterface getMsgInterface(Context context) {
        return getInstance(context);
    }

    /**
     * Opens the link to the message server; there is none here, so it stays closed.
     */
    public void start6() {
    }

    public void release() {
        rtspConnect = "";
    }

    public boolean isSocketConnected() {
        return false;
    }

    @Override
    public boolean isConnected() {
        return isSocketConnected();
    }

    @Override
    public List<PeerConnection.IceServer> getTurnAddrList() {
        return new ArrayList<>();
    }

    @Override
    public void sendUnencryptedMsg(String sdp) {
    }

    @Override
    public void p2pReport(String deviceId, int p2pState, String origin, String passId, int pushType) {
    }

    @Override
    public void setRtspConnect(String connect) {
        this.rtspConnect = connect;
    }

    @Override
    public String getmSession() {
        return "";
    }

    @Override
    public String getUserId() {
        return "";
    }

    @Override
    public String sendTransfer(String deviceId, String passId, JSONObject message) throws IOException {
        throw new IOException("not connected to the message server");
    }
}
