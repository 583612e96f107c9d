package com.brivotec;

/**
 * The reversible byte scrambling of values that EventCache stores: each byte is XORed with a
 * rolling key, so encode and decode are the same step.
 */
public final class ByteCodec2 {

    private static final byte[] KEY = {0x5a, 0x3c, 0x71, 0x0e, 0x29, 0x66, 0x13, 0x4d};

    public static byte[] encode(byte[] data) {
        if (data == null) {
            return new byte[0];
        }
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ KEY[i % KEY.length]);
        }
        return out;
    }

    public static byte[] decode(byte[] data) {
        return encode(data);
    }
}
