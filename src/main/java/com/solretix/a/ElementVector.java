package com.solretix.a;

import java.util.Arrays;
import java.util.Vector;

/**
 * The elements gathered for a new sequence, and the byte array comparison and
 * hash that the values use.
 */
public class ElementVector {
    public final Vector<Object> elements = new Vector<>();

    public static boolean areEqual(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }

    public static int hashOf(byte[] data) {
        return com.brivotec.ByteArrays.hashCode(data);
    }
}
