package com.brivotec;

import syroMex.Webrtc.HwMsgInterface;

/**
 * A sender of the phone's talk-back stream to a camera: RtspPushClient over RTSP, or
 * WebrtcPushSession over the device's P2P task. StreamingCallController drives either one through
 * the names below; a sender that keeps a setting under another name takes it from here.
 */
public abstract class PushSessionBase {

    /** The message channel that a WebRTC session hands to its P2P task. */
    public HwMsgInterface userInfo;

    public void setMsgCallback(HwMsgInterface msgInterface) {
        this.userInfo = msgInterface;
    }

    /** Muted: video frames are dropped and only audio is sent. */
    public void setMuted(boolean muted) {
        setAudioOnly(muted);
    }

    public void setAudioOnly(boolean audioOnly) {
    }

    public void setAudioMuted(boolean muted) {
        setDiscard(muted);
    }

    public void setDiscard(boolean discard) {
    }

    public void setVideoMuted(boolean muted) {
        setSendConfig(muted);
    }

    public void setSendConfig(boolean value) {
    }

    /** Whether encoded frames are queued for sending at all. */
    public void setRecording(boolean recording) {
        setSendEnabled(recording);
    }

    public void setSendEnabled(boolean enabled) {
        setVideoEnabled(enabled);
    }

    public void setVideoEnabled(boolean enabled) {
    }

    public void setSampleRate(int sampleRate) {
        setClockRate(sampleRate);
    }

    public void setClockRate(int rate) {
    }

    public void setSocketTimeout(int timeout) {
    }

    /** The codec parameter sets; the sender waits for them before it connects. */
    public void setParameterSets(byte[] sps, byte[] pps, byte[] vps) {
        setMediaParams(sps, pps, vps);
    }

    public void setMediaParams(byte[] audioParams, byte[] videoParams, byte[] extraData) {
    }

    public abstract void setListener(ConnectionListener2 listener);

    public abstract void startService(String url);

    public abstract void onFrame(int type, long timestamp, byte[] data);

    public abstract void stop();
}
