/*
 * Converts bit sizes to whole byte counts and fits a BigInteger into a byte array of an exact
 * length; both size methods round up, so 256 bits give 32 bytes and 521 give 66.
 */
package com.brivotec;

import java.math.BigInteger;

public class BigIntegerCodec {
    public int getDigestByteLength(AbstractFieldElement fieldElement) {
        return (fieldElement.getBitLength() + 7) / 8;
    }

    /**
     * toByteArray gives big-endian two's complement, so a longer result keeps only its last length
     * bytes (255 is {0x00,0xFF} and becomes {0xFF} at length 1) and a shorter one is left-padded
     * with zeros (1 at length 4 becomes {0,0,0,1}).
     */
    public byte[] toFixedLengthBytes(BigInteger value, int length) {
        byte[] bytes = value.toByteArray();
        if (length < bytes.length) {
            byte[] trimmed = new byte[length];
            System.arraycopy(bytes, bytes.length - trimmed.length, trimmed, 0, trimmed.length);
            return trimmed;
        } else if (length > bytes.length) {
            byte[] padded = new byte[length];
            System.arraycopy(bytes, 0, padded, padded.length - bytes.length, bytes.length);
            return padded;
        } else {
            return bytes;
        }
    }

    public int getKeyByteLength(ECCurve curve) {
        return (curve.getFieldSize() + 7) / 8;
    }
}
