package com.brivotec;

/**
 * Receives the encoded video of a call: parameter sets, then frames.
 */
public interface FrameSink {
    void onSpsPps(byte[] sps, byte[] pps);

    void onVideoFrame(byte[] data, long timeUs);

    void onReady();

    void onStreamEnd();

    void onServerMessage(String msg);
}
