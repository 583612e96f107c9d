package com.brivotec;

import java.math.BigInteger;

/**
 * 192-bit unsigned numbers as 6 words (least significant first); products take 12 words.
 */
public final class Nat192 {
    public static final BigInteger WORDS6 = BigInteger.ONE.shiftLeft(192);
    public static final BigInteger WORDS12 = BigInteger.ONE.shiftLeft(384);

    public static int[] create() {
        return new int[6];
    }

    public static int[] fromBigInteger(BigInteger value) {
        return Nat.fromBigInteger(6, value);
    }

    public static boolean isZero(int[] x) {
        return Nat.isZero(x);
    }

    public static void zero(int[] z) {
        java.util.Arrays.fill(z, 0, 6, 0);
    }

    public static boolean gte(int[] x, int[] y) {
        return Nat.gte(6, x, y);
    }

    /**
     * z = x + y; returns the carry out.
     */
    public static int add(int[] x, int[] y, int[] z) {
        BigInteger sum = value(x).add(value(y));
        Nat.set(sum, z);
        return sum.testBit(192) ? 1 : 0;
    }

    /**
     * z = x - y; returns -1 on a borrow.
     */
    public static int sub(int[] x, int[] y, int[] z) {
        BigInteger diff = value(x).subtract(value(y));
        Nat.set(diff.mod(WORDS6), z);
        return diff.signum() < 0 ? -1 : 0;
    }

    /**
     * z -= x; returns -1 on a borrow.
     */
    public static int subInPlace(int[] x, int[] z) {
        return sub(z, x, z);
    }

    /**
     * zz = x * y, 12 words.
     */
    public static void mul(int[] x, int[] y, int[] zz) {
        Nat.set(value(x).multiply(value(y)), zz);
    }

    public static void square(int[] x, int[] zz) {
        mul(x, x, zz);
    }

    /**
     * zz += x * y over 12 words; returns the carry out.
     */
    public static int addBoth(int[] x, int[] y, int[] zz) {
        BigInteger sum = Nat.toBigInteger(zz).add(value(x).multiply(value(y)));
        Nat.set(sum, zz);
        return sum.testBit(384) ? 1 : 0;
    }

    public static BigInteger value(int[] x) {
        return Nat.toBigInteger(java.util.Arrays.copyOf(x, 6));
    }
}
