package com.brivotec;

import java.math.BigInteger;

/**
 * Arithmetic modulo the secp192k1 prime on 6-word field elements.
 */
public final class FieldArithmetic {
    public static final int[] P = Nat.fromBigInteger(6, CurveConstants.P);

    public static BigInteger value(int[] x) {
        return Nat.toBigInteger(x).mod(CurveConstants.P);
    }

    public static int[] fromBigInteger(BigInteger x) {
        if (x.signum() < 0 || x.compareTo(CurveConstants.P) >= 0) {
            throw new IllegalArgumentException("x value invalid for secp192k1 field element");
        }
        return Nat.fromBigInteger(6, x);
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        Nat.set(value(x).multiply(value(y)).mod(CurveConstants.P), z);
    }

    public static void square(int[] x, int[] z) {
        multiply(x, x, z);
    }

    public static void squareN(int[] x, int n, int[] z) {
        BigInteger v = value(x);
        for (int i = 0; i < n; i++) {
            v = v.multiply(v).mod(CurveConstants.P);
        }
        Nat.set(v, z);
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        Nat.set(value(x).subtract(value(y)).mod(CurveConstants.P), z);
    }

    public static void negate(int[] x, int[] z) {
        Nat.set(value(x).negate().mod(CurveConstants.P), z);
    }

    public static void invert(int[] x, int[] z) {
        Nat.set(value(x).modInverse(CurveConstants.P), z);
    }

    public static void divide(int[] x, int[] y, int[] z) {
        Nat.set(value(x).multiply(value(y).modInverse(CurveConstants.P)).mod(CurveConstants.P), z);
    }
}
