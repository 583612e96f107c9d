package com.brivotec;

import java.math.BigInteger;

/**
 * Numbers the curve code shares: one, and the P-192 prime 2^192 - 2^64 - 1.
 */
public final class CurveConstants {
    public static final BigInteger ONE = BigInteger.ONE;
    public static final BigInteger P = BigInteger.ONE.shiftLeft(192).subtract(BigInteger.ONE.shiftLeft(64)).subtract(BigInteger.ONE);
}
