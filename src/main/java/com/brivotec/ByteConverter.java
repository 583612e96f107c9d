package com.brivotec;

/**
 * Unsigned little-endian integers of one to four bytes, as the device writes its headers.
 */
public class ByteConverter {

    private static final ByteConverter INSTANCE = new ByteConverter();

    public static ByteConverter getInstance() {
        return INSTANCE;
    }

    public int toInt(byte[] bytes) {
        int value = 0;
        for (int i = Math.min(bytes.length, 4) - 1; i >= 0; i--) {
            value = value << 8 | (bytes[i] & 0xFF);
        }
        return value;
    }

    public int bytesToInt(byte[] bytes) {
        return toInt(bytes);
    }
}
