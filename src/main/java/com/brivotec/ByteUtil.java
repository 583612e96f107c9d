package com.brivotec;

/**
 * Integers to bytes for the push packets: bigEndian true gives network order.
 */
public class ByteUtil {

    private static final ByteUtil INSTANCE = new ByteUtil();

    public static ByteUtil getInstance() {
        return INSTANCE;
    }

    public byte[] intToBytes(int value, boolean bigEndian) {
        byte[] b = new byte[4];
        for (int i = 0; i < 4; i++) {
            int shift = bigEndian ? (3 - i) * 8 : i * 8;
            b[i] = (byte) (value >> shift);
        }
        return b;
    }

    /** The low 16 bits of value. */
    public byte[] shortToBytes(int value, boolean bigEndian) {
        return bigEndian ? new byte[]{(byte) (value >> 8), (byte) value} : new byte[]{(byte) value, (byte) (value >> 8)};
    }

    public byte[] shortsToBytes(short[] samples) {
        return PcmConverter.getInstance().shortsToBytes(samples);
    }
}
