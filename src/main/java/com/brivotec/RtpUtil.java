package com.brivotec;

/**
 * RTP header fields in network byte order.
 */
public class RtpUtil {

    private static final RtpUtil INSTANCE = new RtpUtil();

    public static RtpUtil getInstance() {
        return INSTANCE;
    }

    public byte[] toBytes(long value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }
}
