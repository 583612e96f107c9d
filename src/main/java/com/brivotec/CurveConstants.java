package com.brivotec;

import java.math.BigInteger;

/**
 * Numbers the curve code shares: one, and the secp192k1 prime 2^192 - 2^32 - 4553.
 */
public final class CurveConstants {
    public static final BigInteger ONE = BigInteger.ONE;
    public static final BigInteger P = BigInteger.ONE.shiftLeft(192).subtract(BigInteger.ONE.shiftLeft(32)).subtract(BigInteger.valueOf(4553));
}
