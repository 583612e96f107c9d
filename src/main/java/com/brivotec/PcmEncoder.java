package com.brivotec;

import syroMex.Jni.MP4Recoder;

/**
 * Software AAC encoding of microphone PCM through the recorder library's encoder; each frame
 * goes to the owner's onFrame.
 */
public class PcmEncoder {

    private final AudioEncoder owner;
    private MP4Recoder encoder;
    private int sampleRate;
    private boolean started;
    private final byte[] out = new byte[2048];

    public PcmEncoder(AudioEncoder owner) {
        this.owner = owner;
    }

    /** AAC LC (profile 2), mono. */
    public boolean open(int bitrate, int sampleRate, boolean stereo, int flags) {
        this.sampleRate = sampleRate;
        encoder = new MP4Recoder();
        try {
            return encoder.InitAACEncoder(sampleRate, stereo ? 2 : 1, bitrate, 2) >= 0;
        } catch (UnsatisfiedLinkError e) {
            encoder = null;
            return false;
        }
    }

    public void start() {
        started = true;
    }

    public synchronized void write(byte[] pcm) {
        if (!started || encoder == null || pcm == null) {
            return;
        }
        int n = encoder.AudioStream2AAC(pcm, pcm.length, sampleRate, out);
        if (n > 0) {
            owner.onFrame(java.util.Arrays.copyOf(out, n));
        }
    }

    public synchronized void release() {
        started = false;
        if (encoder != null) {
            encoder.ExitAACEncode();
            encoder = null;
        }
    }
}
