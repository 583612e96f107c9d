package com.brivotec;

import java.util.Arrays;

/**
 * Equality and hash codes of the arrays that string values and field elements hold.
 */
public final class BitHelper {
    public static boolean areEqual(char[] a, char[] b) {
        return Arrays.equals(a, b);
    }

    public static boolean areEqual(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }

    public static int arrayHash(char[] data) {
        return Arrays.hashCode(data);
    }

    public static int arrayHashCode(byte[] data) {
        return ByteArrays.hashCode(data);
    }

    /**
     * Hash of len words from off, folded from the last word to the first.
     */
    public static int hash(int[] data, int off, int len) {
        int hc = len + 1;
        while (--len >= 0) {
            hc *= 257;
            hc ^= data[off + len];
        }
        return hc;
    }

    public static int hash(long[] data, int off, int len) {
        int hc = len + 1;
        while (--len >= 0) {
            long di = data[off + len];
            hc *= 257;
            hc ^= (int) di;
            hc *= 257;
            hc ^= (int) (di >>> 32);
        }
        return hc;
    }
}
