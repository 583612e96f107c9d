package com.brivotec;

import java.math.BigInteger;

/**
 * Arithmetic in GF(2^193) with the reduction polynomial x^193 + x^15 + 1, on 4-long elements:
 * addition is XOR, products are carry-less and then reduced.
 */
public final class SecT193LongField {
    public static final BigInteger F = BigInteger.ONE.shiftLeft(193).or(BigInteger.ONE.shiftLeft(15)).or(BigInteger.ONE);

    public static long[] fromBigInteger(BigInteger x) {
        if (x.signum() < 0 || x.bitLength() > 193) {
            throw new IllegalArgumentException("x value invalid for sect193 field element");
        }
        long[] z = SecT193LongLimbs.createLimbs();
        SecT193LongLimbs.set(x, z);
        return z;
    }

    public static BigInteger clmul(BigInteger a, BigInteger b) {
        BigInteger r = BigInteger.ZERO;
        for (int i = 0; i < b.bitLength(); i++) {
            if (b.testBit(i)) {
                r = r.xor(a.shiftLeft(i));
            }
        }
        return r;
    }

    public static BigInteger mod(BigInteger a) {
        int fl = F.bitLength();
        while (a.bitLength() >= fl) {
            a = a.xor(F.shiftLeft(a.bitLength() - fl));
        }
        return a;
    }

    public static BigInteger value(long[] x) {
        return SecT193LongLimbs.limbsToBigInteger(x);
    }

    public static void add(long[] x, long[] y, long[] z) {
        for (int i = 0; i < 4; i++) {
            z[i] = x[i] ^ y[i];
        }
    }

    public static void addOne(long[] x, long[] z) {
        z[0] = x[0] ^ 1L;
        for (int i = 1; i < 4; i++) {
            z[i] = x[i];
        }
    }

    public static void multiply(long[] x, long[] y, long[] z) {
        SecT193LongLimbs.set(mod(clmul(value(x), value(y))), z);
    }

    /**
     * tt ^= x * y, unreduced.
     */
    public static void multiplyWide(long[] x, long[] y, long[] tt) {
        SecT193LongLimbs.set(value(tt).xor(clmul(value(x), value(y))), tt);
    }

    /**
     * tt ^= x * x, unreduced.
     */
    public static void squareWide(long[] x, long[] tt) {
        multiplyWide(x, x, tt);
    }

    public static void reduce(long[] tt, long[] z) {
        SecT193LongLimbs.set(mod(value(tt)), z);
    }

    public static void square(long[] x, long[] z) {
        multiply(x, x, z);
    }

    public static void squarePow(long[] x, int n, long[] z) {
        BigInteger v = value(x);
        for (int i = 0; i < n; i++) {
            v = mod(clmul(v, v));
        }
        SecT193LongLimbs.set(v, z);
    }

    /**
     * x^(2^193 - 2), the inverse of a non-zero x.
     */
    public static void invert(long[] x, long[] z) {
        if (SecT193LongLimbs.isZeroLimbs(x)) {
            throw new IllegalStateException();
        }
        BigInteger base = value(x);
        BigInteger result = BigInteger.ONE;
        for (int i = 1; i < 193; i++) {
            base = mod(clmul(base, base));
            result = mod(clmul(result, base));
        }
        SecT193LongLimbs.set(result, z);
    }

    /**
     * x^(2^192), the square root in a field of characteristic 2.
     */
    public static void sqrt(long[] x, long[] z) {
        squarePow(x, 192, z);
    }
}
