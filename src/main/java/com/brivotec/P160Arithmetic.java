package com.brivotec;

import java.math.BigInteger;

/**
 * Arithmetic modulo the secp160r1 prime 2^160 - 2^31 - 1 on 5-word field elements.
 */
public final class P160Arithmetic {
    public static final BigInteger PRIME = BigInteger.ONE.shiftLeft(160).subtract(BigInteger.ONE.shiftLeft(31)).subtract(BigInteger.ONE);
    public static final int[] P = Nat.fromBigInteger(5, PRIME);

    public static BigInteger value(int[] x) {
        return Nat.toBigInteger(x).mod(PRIME);
    }

    public static int[] fromBigInteger(BigInteger x) {
        if (x.signum() < 0 || x.compareTo(PRIME) >= 0) {
            throw new IllegalArgumentException("x value invalid for secp160r1 field element");
        }
        return Nat.fromBigInteger(5, x);
    }

    public static void add(int[] x, int[] y, int[] z) {
        Nat.set(value(x).add(value(y)).mod(PRIME), z);
    }

    public static void twice(int[] x, int[] z) {
        add(x, x, z);
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        Nat.set(value(x).multiply(value(y)).mod(PRIME), z);
    }

    public static void square(int[] x, int[] z) {
        multiply(x, x, z);
    }

    public static void sqr(int[] x, int[] z) {
        square(x, z);
    }

    public static void squareNTimes(int[] x, int n, int[] z) {
        BigInteger v = value(x);
        for (int i = 0; i < n; i++) {
            v = v.multiply(v).mod(PRIME);
        }
        Nat.set(v, z);
    }

    public static void divide(int[] x, int[] y, int[] z) {
        Nat.set(value(x).multiply(value(y).modInverse(PRIME)).mod(PRIME), z);
    }
}
