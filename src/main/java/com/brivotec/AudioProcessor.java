package com.brivotec;

/**
 * Noise suppression for talk-back PCM (16-bit little-endian) by a frame gate: each 160-sample
 * frame whose RMS stays under the level's threshold is attenuated. Levels 0 to 3 raise the
 * threshold and the attenuation, as the suppression policies of a voice engine do.
 */
public class AudioProcessor {

    private static final int FRAME = 160;
    private static final int[] THRESHOLDS = {200, 400, 700, 1000};
    private static final float[] ATTENUATION = {0.5f, 0.3f, 0.15f, 0.05f};

    private int level = 0;
    private boolean enabled;

    public void setLevel(int level) {
        this.level = Math.max(0, Math.min(3, level));
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public byte[] process(byte[] data, int length) {
        if (!enabled || data == null) {
            return data;
        }
        int samples = Math.min(length, data.length) / 2;
        for (int start = 0; start < samples; start += FRAME) {
            int end = Math.min(samples, start + FRAME);
            long sum = 0;
            for (int i = start; i < end; i++) {
                int s = (short) ((data[2 * i] & 0xFF) | (data[2 * i + 1] << 8));
                sum += (long) s * s;
            }
            double rms = Math.sqrt((double) sum / (end - start));
            if (rms < THRESHOLDS[level]) {
                for (int i = start; i < end; i++) {
                    int s = (short) ((data[2 * i] & 0xFF) | (data[2 * i + 1] << 8));
                    int v = Math.round(s * ATTENUATION[level]);
                    data[2 * i] = (byte) v;
                    data[2 * i + 1] = (byte) (v >> 8);
                }
            }
        }
        return data;
    }
}
