package com.brivotec;

/**
 * 16-bit PCM between bytes and samples, little-endian as the codecs and AudioTrack use it.
 */
public class PcmConverter {

    private static final PcmConverter INSTANCE = new PcmConverter();

    public static PcmConverter getInstance() {
        return INSTANCE;
    }

    public short[] bytesToShorts(byte[] data) {
        short[] out = new short[data.length / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (short) ((data[2 * i] & 0xFF) | (data[2 * i + 1] << 8));
        }
        return out;
    }

    public short[] toShortArray(byte[] data) {
        return bytesToShorts(data);
    }

    public byte[] shortsToBytes(short[] samples) {
        byte[] out = new byte[samples.length * 2];
        for (int i = 0; i < samples.length; i++) {
            out[2 * i] = (byte) samples[i];
            out[2 * i + 1] = (byte) (samples[i] >> 8);
        }
        return out;
    }
}
