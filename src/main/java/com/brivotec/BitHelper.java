package com.brivotec;

import java.util.Arrays;

/**
 * Equality and hash codes of the character and byte arrays that string values hold.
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
}
