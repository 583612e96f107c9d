package com.brivotec;

/**
 * Reduces a number modulo a prime: z = x mod p, all in words.
 */
public final class Reduction {
    public static void reduce(int[] p, int[] x, int[] z) {
        Nat.set(Nat.toBigInteger(x).mod(Nat.toBigInteger(p)), z);
    }
}
