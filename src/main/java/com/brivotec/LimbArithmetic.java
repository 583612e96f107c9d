/*
 * Fixed-width arithmetic on 160-bit unsigned integers held as five 32-bit int limbs, least
 * significant first, with 320-bit products in ten limbs. toLimbs and toBigInteger convert to and
 * from BigInteger. The other static methods add, subtract, compare, multiply and square limb
 * arrays in unrolled code that widens each limb to a long masked with M, so signed ints act as
 * unsigned. Carries and borrows are returned rather than stored. reduceHigh and addToLimbs
 * multiply a high part by 2^32 + 21389 and add it into a five-limb value, and incrementScaled does
 * the same with 2^31 + 1.
 */
package com.brivotec;

import java.math.BigInteger;

/*
 * 160-bit unsigned arithmetic on 5 x 32-bit little-endian limbs.
 */
public abstract class LimbArithmetic
{
    /**
     * Applied after widening an int to long, so a limb of -1 reads as 4294967295 instead of a
     * negative number.
     */
    private static final long M = 0xFFFFFFFFL;

    public static int[] toLimbs(BigInteger x)
    {
        // Rejecting negatives and anything over 160 bits keeps the loop below to at most five
        // limbs within the array.
        if (x.signum() < 0 || x.bitLength() > 160)
            throw new IllegalArgumentException();

        int[] result = new int[5];
        int i = 0;
        // intValue keeps the low 32 bits and the shift brings the next limb down. Zero skips the
        // loop and yields five zero limbs; 2^32 + 5 yields [5, 1, 0, 0, 0].
        while (x.signum() != 0)
        {
            result[i++] = x.intValue();
            x = x.shiftRight(32);
        }
        return result;
    }

    public static boolean isGreaterOrEqual(int[] a, int[] b)
    {
        // Scans from the most significant limb and decides at the first limb that differs; equal
        // arrays return true.
        for (int i = 4; i >= 0; --i)
        {
            // Flipping the sign bit maps unsigned order onto signed order: 0xFFFFFFFF becomes
            // 0x7FFFFFFF and 0 becomes Integer.MIN_VALUE, so a plain < compares correctly.
            int c = a[i] ^ Integer.MIN_VALUE;
            int d = b[i] ^ Integer.MIN_VALUE;
            if (c < d)
            {
                return false;
            }
            if (c > d)
            {
                return true;
            }
        }
        return true;
    }

    // r (10 limbs) += x * y; returns the carry out of the top limb
    public static int multiplyAccumulate(int[] x, int[] y, int[] r)
    {
        // Row i adds x[i] times each limb of y into r[i..i+4]. A 32-by-32-bit product plus one
        // limb plus one carry is at most 2^64 - 1, so z cannot overflow.
        long y0 = y[0] & M, y1 = y[1] & M, y2 = y[2] & M, y3 = y[3] & M, y4 = y[4] & M;
        long c = 0L;

        for (int i = 0; i < 5; ++i)
        {
            long x0 = x[i] & M;

            long z = x0 * y0 + (r[i] & M);
            r[i] = (int)z;
            z >>>= 32;

            z += x0 * y1 + (r[i + 1] & M);
            r[i + 1] = (int)z;
            z >>>= 32;

            z += x0 * y2 + (r[i + 2] & M);
            r[i + 2] = (int)z;
            z >>>= 32;

            z += x0 * y3 + (r[i + 3] & M);
            r[i + 3] = (int)z;
            z >>>= 32;

            z += x0 * y4 + (r[i + 4] & M);
            r[i + 4] = (int)z;
            z >>>= 32;

            // c is the carry out of r[i + 4] from the previous row and is added into r[i + 5];
            // after row 4 it is the carry out of r[9] that is returned.
            z += c + (r[i + 5] & M);
            r[i + 5] = (int)z;
            c = z >>> 32;
        }

        return (int)c;
    }

    public static BigInteger toBigInteger(int[] xs)
    {
        // Limb i goes to byte offset (4 - i) * 4, giving a 20-byte big-endian image with limb 4
        // first. Zero limbs are skipped because the new array is already zero, and signum 1 reads
        // the bytes as a non-negative magnitude.
        byte[] bs = new byte[20];
        for (int i = 0; i < 5; ++i)
        {
            int x = xs[i];
            if (x != 0)
            {
                BigEndianPacker.writeIntBE(x, bs, (4 - i) << 2);
            }
        }
        return new BigInteger(1, bs);
    }

    // y -= x; returns the borrow (0 or -1)
    public static int subtractInPlace(int[] x, int[] y)
    {
        // c is signed and shifted with >>, so a borrow stays -1 into the next limb. For example,
        // y[0] = 0 and x[0] = 1 gives y[0] = 0xFFFFFFFF and c = -1.
        long c = 0L;

        c += (y[0] & M) - (x[0] & M);
        y[0] = (int)c;
        c >>= 32;

        c += (y[1] & M) - (x[1] & M);
        y[1] = (int)c;
        c >>= 32;

        c += (y[2] & M) - (x[2] & M);
        y[2] = (int)c;
        c >>= 32;

        c += (y[3] & M) - (x[3] & M);
        y[3] = (int)c;
        c >>= 32;

        c += (y[4] & M) - (x[4] & M);
        y[4] = (int)c;
        c >>= 32;

        return (int)c;
    }

    // r (10 limbs) = x * y
    public static void multiply(int[] x, int[] y, int[] r)
    {
        // Same row schedule as multiplyAccumulate, but row 0 writes r[0..5] outright, so r's
        // earlier contents never matter. Each later row stores r[i + 5] directly because no
        // earlier row wrote it.
        long y0 = y[0] & M, y1 = y[1] & M, y2 = y[2] & M, y3 = y[3] & M, y4 = y[4] & M;

        {
            long x0 = x[0] & M;

            long z = x0 * y0;
            r[0] = (int)z;
            z >>>= 32;

            z += x0 * y1;
            r[1] = (int)z;
            z >>>= 32;

            z += x0 * y2;
            r[2] = (int)z;
            z >>>= 32;

            z += x0 * y3;
            r[3] = (int)z;
            z >>>= 32;

            z += x0 * y4;
            r[4] = (int)z;
            z >>>= 32;

            r[5] = (int)z;
        }

        for (int i = 1; i < 5; ++i)
        {
            long x0 = x[i] & M;

            long z = x0 * y0 + (r[i] & M);
            r[i] = (int)z;
            z >>>= 32;

            z += x0 * y1 + (r[i + 1] & M);
            r[i + 1] = (int)z;
            z >>>= 32;

            z += x0 * y2 + (r[i + 2] & M);
            r[i + 2] = (int)z;
            z >>>= 32;

            z += x0 * y3 + (r[i + 3] & M);
            r[i + 3] = (int)z;
            z >>>= 32;

            z += x0 * y4 + (r[i + 4] & M);
            r[i + 4] = (int)z;
            z >>>= 32;

            r[i + 5] = (int)z;
        }
    }

    public static int add(int[] x, int[] y, int[] z)
    {
        // Each limb is read before it is written, so z may be the same array as x or y; the
        // returned carry is 0 or 1.
        long c = 0L;

        c += (x[0] & M) + (y[0] & M);
        z[0] = (int)c;
        c >>>= 32;

        c += (x[1] & M) + (y[1] & M);
        z[1] = (int)c;
        c >>>= 32;

        c += (x[2] & M) + (y[2] & M);
        z[2] = (int)c;
        c >>>= 32;

        c += (x[3] & M) + (y[3] & M);
        z[3] = (int)c;
        c >>>= 32;

        c += (x[4] & M) + (y[4] & M);
        z[4] = (int)c;
        c >>>= 32;

        return (int)c;
    }

    // z = y + x[5..9] * (2^32 + 21389); returns the remaining high part
    public static long reduceHigh(int[] x, int[] y, int[] z)
    {
        // Multiplying by 2^32 + 21389 is computed as the high limbs times 21389 plus the same
        // limbs moved up one place. Limb k therefore adds x[5+k] * 21389 and the previous high
        // limb, with no second multiply.
        long z0 = x[5] & M;
        {
            long c = z0 * 21389L + (y[0] & M);
            z[0] = (int)c;
            c >>>= 32;

            long z1 = x[6] & M;
            c += z1 * 21389L + z0 + (y[1] & M);
            z[1] = (int)c;
            c >>>= 32;

            long z2 = x[7] & M;
            c += z2 * 21389L + z1 + (y[2] & M);
            z[2] = (int)c;
            c >>>= 32;

            long z3 = x[8] & M;
            c += z3 * 21389L + z2 + (y[3] & M);
            z[3] = (int)c;
            c >>>= 32;

            long z4 = x[9] & M;
            c += z4 * 21389L + z3 + (y[4] & M);
            z[4] = (int)c;
            c >>>= 32;

            // z4 moved up one limb lies above limb 4, so it joins the final carry. The returned
            // value is everything above 160 bits and can exceed 32 bits.
            c += z4;
            return c;
        }
    }

    // z += x + y
    public static int addThree(int[] x, int[] y, int[] z)
    {
        // Three limbs plus a carry of at most 2 fit easily in a long, so the returned carry is 0,
        // 1 or 2.
        long c = 0L;

        c += (x[0] & M) + (y[0] & M) + (z[0] & M);
        z[0] = (int)c;
        c >>>= 32;

        c += (x[1] & M) + (y[1] & M) + (z[1] & M);
        z[1] = (int)c;
        c >>>= 32;

        c += (x[2] & M) + (y[2] & M) + (z[2] & M);
        z[2] = (int)c;
        c >>>= 32;

        c += (x[3] & M) + (y[3] & M) + (z[3] & M);
        z[3] = (int)c;
        c >>>= 32;

        c += (x[4] & M) + (y[4] & M) + (z[4] & M);
        z[4] = (int)c;
        c >>>= 32;

        return (int)c;
    }

    // r += addend * (2^32 + 21389); returns the carry out of the top limb
    public static int addToLimbs(long addend, int[] r)
    {
        // Split into halves x0 and x1, the addend times 2^32 + 21389 adds x0 * 21389 to limb 0, x1
        // * 21389 + x0 to limb 1 and x1 to limb 2. Only a carry then ripples upward.
        long x0 = addend & M, x1 = addend >>> 32, T = 21389L;
        long c = x0 * T + (r[0] & M);
        r[0] = (int)c;
        c >>>= 32;

        c += x1 * T + x0 + (r[1] & M);
        r[1] = (int)c;
        c >>>= 32;

        c += x1 + (r[2] & M);
        r[2] = (int)c;
        c >>>= 32;

        c += r[3] & M;
        r[3] = (int)c;
        c >>>= 32;

        if (c == 0L)
            return 0;

        // A carry out of limb 3 increments limb 4; if limb 4 wraps to 0, the carry out of the
        // whole number is returned as 1.
        return ++r[4] == 0 ? 1 : 0;
    }

    /**
     * Unlike subtractInPlace, the minuend comes first and the result goes to a third array; the
     * borrow returned is 0 or -1.
     */
    public static int subtract(int[] x, int[] y, int[] z)
    {
        long c = 0L;

        c += (x[0] & M) - (y[0] & M);
        z[0] = (int)c;
        c >>= 32;

        c += (x[1] & M) - (y[1] & M);
        z[1] = (int)c;
        c >>= 32;

        c += (x[2] & M) - (y[2] & M);
        z[2] = (int)c;
        c >>= 32;

        c += (x[3] & M) - (y[3] & M);
        z[3] = (int)c;
        c >>= 32;

        c += (x[4] & M) - (y[4] & M);
        z[4] = (int)c;
        c >>= 32;

        return (int)c;
    }

    // limbs += scale * (2^31 + 1); returns the carry out of the top limb
    public static int incrementScaled(int scale, int[] limbs)
    {
        // For any unsigned 32-bit scale, scale * (2^31 + 1) is below 2^64, which is why >>> is
        // used. It lands only in limbs 0 and 1, and a leftover carry increments limbs 2 to 4 until
        // one stops wrapping to 0.
        long mx = scale & M;

        long c = mx * 2147483649L + (limbs[0] & M);
        limbs[0] = (int)c;
        c >>>= 32;

        c += limbs[1] & M;
        limbs[1] = (int)c;
        c >>>= 32;

        if (c == 0L)
            return 0;

        for (int i = 2; i < 5; ++i)
        {
            if (++limbs[i] != 0)
                return 0;
        }
        return 1;
    }

    // r (10 limbs) = x^2
    public static void square(int[] x, int[] r)
    {
        // x^2 is the sum of the squares x[i]^2 plus twice each cross product x[i] * x[j] for i <
        // j. The loop writes the squares of x[4]..x[1] into r[2..9] as one number shifted right
        // one bit. Each limb's dropped bit passes through c to the top of the next lower limb.
        long x0 = x[0] & M;
        int c = 0;

        // diagonal squares of x[4]..x[1], stored halved
        int j = 10, i = 4;
        for (;;)
        {
            long xi = x[i] & M;
            long z = xi * xi;
            r[--j] = (c << 31) | (int)(z >>> 33);
            r[--j] = (int)(z >>> 1);
            c = (int)z;

            if (--i <= 0)
                break;
        }

        {
            // x0^2's low word goes straight to r[0]. Its high half enters the halved sum as sq0
            // >>> 33, and bit 32 is restored when r[1] is doubled.
            long sq0 = x0 * x0;
            r[0] = (int)sq0;

            long x1 = x[1] & M;
            long r2 = r[2] & M;
            long t1 = ((sq0 >>> 33) | ((c << 31) & M)) + x1 * x0;
            int w1 = (int)t1;
            r[1] = (w1 << 1) | ((int)(sq0 >>> 32) & 1);

            long x2 = x[2] & M;
            long r3 = r[3] & M;
            int r4 = r[4];
            long t2 = r2 + (t1 >>> 32) + x2 * x0;
            int w2 = (int)t2;
            r[2] = (w2 << 1) | (w1 >>> 31);

            long t3 = r3 + ((t2 >>> 32) + x2 * x1);
            long t4 = (r4 & M) + (t3 >>> 32);
            long x3 = x[3] & M;
            long t5 = (r[5] & M) + (t4 >>> 32);
            int r6 = r[6];
            long u3 = (t3 & M) + x3 * x0;
            int w3 = (int)u3;
            r[3] = (w3 << 1) | (w2 >>> 31);

            long u4 = (t4 & M) + ((u3 >>> 32) + x3 * x1);
            long u5 = (t5 & M) + ((u4 >>> 32) + x3 * x2);
            long u6 = (r6 & M) + (t5 >>> 32) + (u5 >>> 32);
            long x4 = x[4] & M;
            long t7 = (r[7] & M) + (u6 >>> 32);
            int r8 = r[8];
            long v4 = (u4 & M) + x0 * x4;
            int w4 = (int)v4;
            r[4] = (w3 >>> 31) | (w4 << 1);

            long v5 = (u5 & M) + ((v4 >>> 32) + x4 * x1);
            long v6 = (u6 & M) + ((v5 >>> 32) + x4 * x2);
            long v7 = (t7 & M) + ((v6 >>> 32) + x4 * x3);
            long v8 = (r8 & M) + (t7 >>> 32) + (v7 >>> 32);
            int w5 = (int)v5;
            r[5] = (w4 >>> 31) | (w5 << 1);
            int w6 = (int)v6;
            r[6] = (w5 >>> 31) | (w6 << 1);
            int w7 = (int)v7;
            r[7] = (w6 >>> 31) | (w7 << 1);
            int w8 = (int)v8;
            r[8] = (w7 >>> 31) | (w8 << 1);
            // The cross products are added onto the halved limbs, then each limb is shifted left
            // one bit, taking the previous limb's top bit. This doubles the cross products and
            // restores the squares, and r[9] first absorbs the final carry in v8.
            r[9] = (w8 >>> 31) | ((r[9] + (int)(v8 >>> 32)) << 1);
        }
    }
}
