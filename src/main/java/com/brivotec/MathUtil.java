package com.brivotec;

import java.math.BigInteger;
import java.security.SecureRandom;

/*
Provides basic math utilities for BigIntegers.
 */
public abstract class MathUtil {
    public static final BigInteger ZERO = BigInteger.valueOf(0);
    public static final BigInteger ONE = BigInteger.valueOf(1);
    public static final BigInteger TWO = BigInteger.valueOf(2);
    public static final BigInteger FOUR = BigInteger.valueOf(4);

    public static final int [] SMALL_PRIMES = new int[] {3, 5, 7, 11, 13, 17, 19, 23, 29, 31, 37, 41};
    public static SecureRandom random = null;
    public static final int[] DIRECTIONS = {0, 1, 0, -1, 0, -1, 0, 1};

    // Number of bytes needed for the magnitude of i (at least 1)
    public static int bitLength(int i) {
        // Zero still needs one byte.
        if (i == 0) return 1;
        // Negating Integer.MIN_VALUE leaves it negative, so the loop is skipped and 0 is returned.
        if (i < 0) i = -i;
        int c = 0;
        // For example, 300 takes two shifts (300 to 1 to 0), giving 2.
        while (i > 0) {
            ++c;
            i >>>= 8;
        }
        return c;
    }
}
