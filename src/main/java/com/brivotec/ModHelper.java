package com.brivotec;

/**
 * Modular subtraction from the prime: z = (p - x) mod p, the negation of x.
 */
public final class ModHelper {
    public static void subtract(int[] p, int[] x, int[] z) {
        java.math.BigInteger prime = Nat.toBigInteger(p);
        Nat.set(prime.subtract(Nat.toBigInteger(x).mod(prime)).mod(prime), z);
    }
}
