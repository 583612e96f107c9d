package com.brivotec;

import vip.inode.demo.webrtc.NoiseSuppressorUtils;

/**
 * Noise suppression for talk-back PCM (16-bit little-endian), 160 samples at a time, through the
 * voice engine's suppressor at the set level (policy 0 to 3).
 */
public class AudioProcessor {

    private static final int FRAME = 160;

    private final NoiseSuppressorUtils suppressor = new NoiseSuppressorUtils();
    private final long handle = suppressor.nsxCreate();
    private boolean enabled;

    public AudioProcessor() {
        suppressor.nsxInit(handle, 16000);
    }

    public void setLevel(int level) {
        suppressor.nsxSetPolicy(handle, Math.max(0, Math.min(3, level)));
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public byte[] process(byte[] data, int length) {
        if (!enabled || data == null) {
            return data;
        }
        short[] samples = PcmConverter.getInstance().bytesToShorts(java.util.Arrays.copyOf(data, Math.min(length, data.length)));
        short[] in = new short[FRAME];
        short[] out = new short[FRAME];
        for (int start = 0; start + FRAME <= samples.length; start += FRAME) {
            System.arraycopy(samples, start, in, 0, FRAME);
            suppressor.nsxProcess(handle, in, 1, out);
            System.arraycopy(out, 0, samples, start, FRAME);
        }
        byte[] bytes = PcmConverter.getInstance().shortsToBytes(samples);
        System.arraycopy(bytes, 0, data, 0, bytes.length);
        return data;
    }
}
