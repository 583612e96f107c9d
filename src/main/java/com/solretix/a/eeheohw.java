package com.solretix.a;

import java.util.Arrays;
import java.util.Vector;

/**
 * The elements gathered for a new sequence (wnhheeeheheo), and the byte array comparison and
 * hash that the values use.
 */
public class eeheohw {
    public final Vector<Object> wnhheeeheheo = new Vector<>();

    public static boolean neeepnepnhe(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }

    public static int neoenoneow(byte[] data) {
        return com.brivotec.ByteArrays.hashCode(data);
    }
}
