package com.brivotec;

import java.math.BigInteger;

/**
 * Unsigned multi-word numbers held as 32-bit words, least significant word first; create gives
 * the 6 words of a 192-bit field element.
 */
public final class Nat {
    public static final long M = 0xFFFFFFFFL;

    public static int[] create() {
        return new int[6];
    }

    public static BigInteger toBigInteger(int[] x) {
        byte[] bytes = new byte[x.length * 4];
        for (int i = 0; i < x.length; i++) {
            BigEndianPacker.writeIntBE(x[i], bytes, (x.length - 1 - i) * 4);
        }
        return new BigInteger(1, bytes);
    }

    /**
     * Writes the low words of a non-negative value into z.
     */
    public static void set(BigInteger value, int[] z) {
        for (int i = 0; i < z.length; i++) {
            z[i] = value.shiftRight(32 * i).intValue();
        }
    }

    public static int[] fromBigInteger(int words, BigInteger value) {
        if (value.signum() < 0 || value.bitLength() > words * 32) {
            throw new IllegalArgumentException();
        }
        int[] z = new int[words];
        set(value, z);
        return z;
    }

    public static boolean isZero(int[] x) {
        for (int word : x) {
            if (word != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * True for the value one.
     */
    public static boolean isSpecial(int[] x) {
        if (x[0] != 1) {
            return false;
        }
        for (int i = 1; i < x.length; i++) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean isEqual(int[] x, int[] y) {
        return java.util.Arrays.equals(x, y);
    }

    public static int getBit(int[] x, int bit) {
        int w = bit >>> 5;
        if (w >= x.length) {
            return 0;
        }
        return (x[w] >>> (bit & 31)) & 1;
    }

    public static boolean gte(int len, int[] x, int[] y) {
        for (int i = len - 1; i >= 0; i--) {
            int a = x[i] ^ Integer.MIN_VALUE;
            int b = y[i] ^ Integer.MIN_VALUE;
            if (a < b) {
                return false;
            }
            if (a > b) {
                return true;
            }
        }
        return true;
    }

    /**
     * z += x over len words; returns the carry out.
     */
    public static int addTo(int len, int[] x, int[] z) {
        long c = 0;
        for (int i = 0; i < len; i++) {
            c += (x[i] & M) + (z[i] & M);
            z[i] = (int) c;
            c >>>= 32;
        }
        return (int) c;
    }

    /**
     * z = x + x (one bit up) over len words; returns the bit shifted out.
     */
    public static int addCopy(int len, int[] x, int[] z) {
        int c = 0;
        for (int i = 0; i < len; i++) {
            int next = x[i];
            z[i] = (next << 1) | c;
            c = next >>> 31;
        }
        return c;
    }

    /**
     * z = x + word over len words; returns the carry out.
     */
    public static int addAt(int len, int[] x, int word, int[] z) {
        long c = word & M;
        for (int i = 0; i < len; i++) {
            c += x[i] & M;
            z[i] = (int) c;
            c >>>= 32;
        }
        return (int) c;
    }

    /**
     * Adds one to z from word zPos on; returns the carry out of the top word.
     */
    public static int incrementAt(int len, int[] z, int zPos) {
        for (int i = zPos; i < len; i++) {
            if (++z[i] != 0) {
                return 0;
            }
        }
        return 1;
    }

    /**
     * Subtracts one from z from word zPos on; returns -1 on a borrow out of the top word.
     */
    public static int decrementAt(int len, int[] z, int zPos) {
        for (int i = zPos; i < len; i++) {
            if (--z[i] != -1) {
                return 0;
            }
        }
        return -1;
    }
}
