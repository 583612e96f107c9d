package com.brivotec;

import java.io.ByteArrayOutputStream;

import org.spongycastle.util.Strings;
import org.spongycastle.util.encoders.Encoder;
import org.spongycastle.util.encoders.HexEncoder;

/**
 * Hex helpers over one shared encoder. Any failure is rethrown as IllegalStateException (the
 * served encoder exceptions cannot be made outside their package), with the original exception
 * kept as the cause.
 */
public class HexCodec {
    public static final Encoder ENCODER = new HexEncoder();

    public static String encodeBytesToString(byte[] data, int off, int length) {
        return Strings.fromByteArray(encodeBytes(data, off, length));
    }

    public static byte[] encode(byte[] data) {
        return encodeBytes(data, 0, data.length);
    }

    public static String encodeToString(byte[] data) {
        return encodeBytesToString(data, 0, data.length);
    }

    /**
     * off and length select the slice of data to encode. The output is built in memory.
     */
    public static byte[] encodeBytes(byte[] data, int off, int length) {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();

        try {
            ENCODER.encode(data, off, length, bOut);
            return bOut.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException("exception encoding Hex string: " + e.getMessage(), e);
        }
    }

    /**
     * Any exception from the encoder, including bad hex input, comes out as an IllegalStateException.
     */
    public static byte[] decode(String data) {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();

        try {
            ENCODER.decode(data, bOut);
            return bOut.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException("exception decoding Hex string: " + e.getMessage(), e);
        }
    }
}
