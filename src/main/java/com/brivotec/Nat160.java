package com.brivotec;

import java.math.BigInteger;

/**
 * 160-bit unsigned numbers as 5 words, least significant first.
 */
public final class Nat160 {
    public static int[] create() {
        return new int[5];
    }

    public static int getBit(int[] x, int bit) {
        return Nat.getBit(x, bit);
    }

    public static boolean eq(int[] x, int[] y) {
        return Nat.isEqual(x, y);
    }

    public static BigInteger toBigInteger(int[] x) {
        return Nat.toBigInteger(x);
    }

    public static boolean isZeroRaw(int[] x) {
        return Nat.isZero(x);
    }

    public static boolean isOneRaw(int[] x) {
        return Nat.isSpecial(x);
    }
}
