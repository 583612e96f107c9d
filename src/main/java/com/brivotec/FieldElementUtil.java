/*
 * Converts non-negative integers of up to 576 bits to and from arrays of nine 64-bit limbs, least
 * significant limb first, and tests such arrays for equality, zero and one.
 */
package com.brivotec;

import java.math.BigInteger;

public abstract class FieldElementUtil
{
    public static long[] fromBigInteger(BigInteger x)
    {
        // 576 bits is exactly nine 64-bit limbs; larger or negative values would not fit the
        // unsigned layout.
        if (x.signum() < 0 || x.bitLength() > 576)
        {
            throw new IllegalArgumentException();
        }
        long[] z = newElement();
        int i = 0;
        while (x.signum() != 0)
        {
            // longValue keeps the low 64 bits; for example 2^64 + 5 gives z[0] = 5, then the shift
            // leaves 1, giving z[1] = 1.
            z[i++] = x.longValue();
            x = x.shiftRight(64);
        }
        return z;
    }

    public static long[] newElement() { return new long[9]; }
    public static boolean equal(long[] a, long[] b)
    {
        for (int i = 8; i >= 0; --i)
        {
            if (a[i] != b[i])
            {
                return false;
            }
        }
        return true;
    }
    /**
     * Double-length array of 18 limbs, twice the size of a normal element.
     */
    public static long[] newWideElement() { return new long[18]; }

    public static BigInteger toBigInteger(long[] x)
    {
        byte[] bytes = new byte[72];
        for (int i = 0; i < 9; ++i)
        {
            long xi = x[i];
            if (xi != 0)
            {
                // Limb i goes to byte offset (8 - i) * 8, so limb 0 fills the last eight bytes and
                // the buffer is big-endian overall.
                BigEndianPacker.writeLongBE(xi, bytes, (8 - i) << 3);
            }
        }
        // Signum 1 makes the top bit count as magnitude, never as a sign.
        return new BigInteger(1, bytes);
    }

    public static boolean isOne(long[] x)
    {
        if (x[0] != 1)
        {
            return false;
        }
        for (int i = 1; i < 9; ++i)
        {
            if (x[i] != 0)
            {
                return false;
            }
        }
        return true;
    }

    public static boolean isZero(long[] x)
    {
        for (int i = 0; i < 9; ++i)
        {
            if (x[i] != 0)
            {
                return false;
            }
        }
        return true;
    }
}
