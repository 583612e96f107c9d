/*
 * Fingerprints a byte array by running it through an XofDigest created with 256 and keeping
 * bitLength/8 output bytes, 160 bits by default. Equality and hashing compare those output bytes.
 * toString prints each byte as two HEX_DIGITS lookups, one for the high nibble and one for the
 * low, separated by colons.
 */
package com.brivotec;

import com.solretix.a.ElementVector;

public final class ByteFingerprint {
    public static char[] HEX_DIGITS = new char[0];
    public final byte[] bytes;

    public ByteFingerprint(byte[] bytes) {
        this(bytes, 160);
    }

    public ByteFingerprint(byte[] bytes, int n) {
        // Only whole bytes can be produced: 160 gives 20 output bytes, while 12 is rejected.
        if (n % 8 != 0) {
            throw new IllegalArgumentException("bitLength must be a multiple of 8");
        }
        XofDigest digest = new XofDigest(256);
        digest.update(bytes, 0, bytes.length);
        byte[] output = new byte[n / 8];
        digest.doFinal(output, 0, output.length);
        this.bytes = output;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteFingerprint)) {
            return false;
        }
        return ElementVector.areEqual(((ByteFingerprint) obj).bytes, this.bytes);
    }

    public int hashCode() {
        return ElementVector.hashOf(this.bytes);
    }

    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i != this.bytes.length; i++) {
            if (i > 0) {
                stringBuffer.append(":");
            }
            char[] cArr = HEX_DIGITS;
            stringBuffer.append(cArr[(this.bytes[i] >>> 4) & 15]);
            stringBuffer.append(cArr[this.bytes[i] & 15]);
        }
        return stringBuffer.toString();
    }
}
