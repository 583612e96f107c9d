package com.brivotec;

import java.math.BigInteger;

/**
 * Binary polynomials of up to 256 bits as 4 longs (8 for double-length products), least
 * significant first.
 */
public final class SecT193LongLimbs {
    public static long[] createLimbs() {
        return new long[4];
    }

    public static long[] createWideLimbs() {
        return new long[8];
    }

    public static boolean isZeroLimbs(long[] x) {
        for (long w : x) {
            if (w != 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean isOneLimbs(long[] x) {
        if (x[0] != 1L) {
            return false;
        }
        for (int i = 1; i < x.length; i++) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean limbsEqual(long[] x, long[] y) {
        return java.util.Arrays.equals(x, y);
    }

    public static BigInteger limbsToBigInteger(long[] x) {
        BigInteger v = BigInteger.ZERO;
        for (int i = x.length - 1; i >= 0; i--) {
            v = v.shiftLeft(64).or(new BigInteger(Long.toUnsignedString(x[i])));
        }
        return v;
    }

    public static void set(BigInteger v, long[] z) {
        for (int i = 0; i < z.length; i++) {
            z[i] = v.shiftRight(64 * i).longValue();
        }
    }
}
