/*
 * Performs arithmetic modulo p = 2^521 - 1 on 17-word int arrays, least significant word first,
 * with only the low 9 bits of word 16 in use. Because 2^521 is congruent to 1 mod p, bits above
 * bit 520 are folded in by adding them to the low part. A final conditional subtraction of p ends
 * each operation. multiply, square and squareN build a 33-word product with implMultiply or
 * implSquare, then reduce it; inputs are expected to be reduced already.
 */
package com.brivotec;

import java.math.BigInteger;

import org.spongycastle.math.raw.Nat;
import org.spongycastle.math.raw.Nat512;

public class P521Field
{
    public static final int[] modulus = {-1, -1, -1, -1, -1, -1, -1, -1,
            -1, -1, -1, -1, -1, -1, -1, -1, 0x01FF };

    private static final int P521_WORDS = 17;
    private static final int P521_WORDS_REDUCE = 16;

    public static void add(int[] x, int[] y, int[] z)
    {
        int c = Nat.add(P521_WORDS_REDUCE, x, y, z) + x[P521_WORDS_REDUCE] + y[P521_WORDS_REDUCE];
        // The sum is at least p when c exceeds 0x1FF, or equals it with all lower words ones;
        // adding 1 and masking to 9 bits subtracts p. For example, a sum of exactly p gives zero
        // low words, carry 1, c = 0x200, masked to 0.
        if (c > 0x01FF || ((c == 0x01FF) && Nat.gte(P521_WORDS_REDUCE, z, modulus)))
        {
            c += Nat.inc(P521_WORDS_REDUCE, z);
            c &= 0x01FF;
        }
        z[P521_WORDS_REDUCE] = c;
    }

    public static void addOne(int[] x, int[] z)
    {
        int c = Nat.inc(P521_WORDS_REDUCE, x, z) + x[P521_WORDS_REDUCE];
        if (c > 0x01FF || ((c == 0x01FF) && Nat.gte(P521_WORDS_REDUCE, z, modulus)))
        {
            c += Nat.inc(P521_WORDS_REDUCE, z);
            c &= 0x01FF;
        }
        z[P521_WORDS_REDUCE] = c;
    }

    public static int[] fromBigInteger(BigInteger x)
    {
        int[] z = Nat.fromBigInteger(521, x);
        // A 521-bit value reaches p only by equalling it, and p is stored as zero.
        if (Nat.gte(P521_WORDS, z, modulus))
        {
            Nat.zero(P521_WORDS, z);
        }
        return z;
    }

    public static void subtract(int[] x, int[] y, int[] z)
    {
        int c = Nat.sub(P521_WORDS_REDUCE, x, y, z) + x[P521_WORDS_REDUCE] - y[P521_WORDS_REDUCE];
        // On a borrow, p is added back by decrementing and then masking to 9 bits. For 0 - 1, the
        // low words become all ones and c = -1; after dec and masking, the top word is 0x1FF,
        // giving p - 1.
        if (c < 0)
        {
            c += Nat.dec(P521_WORDS_REDUCE, z);
            c &= 0x01FF;
        }
        z[P521_WORDS_REDUCE] = c;
    }

    public static void multiply(int[] x, int[] y, int[] z)
    {
        int[] tt = Nat.create(P521_WORDS * 2 - 1);
        implMultiply(x, y, tt);
        reduce(tt, z);
    }

    public static void negate(int[] x, int[] z)
    {
        // Zero stays zero, because p - 0 would give the unreduced value p.
        if (Nat.isZero(P521_WORDS, x))
        {
            Nat.zero(P521_WORDS, z);
        }
        else
        {
            Nat.sub(P521_WORDS, modulus, x, z);
        }
    }

    public static void square(int[] x, int[] z)
    {
        int[] tt = Nat.create(P521_WORDS * 2 - 1);
        implSquare(x, tt);
        reduce(tt, z);
    }

    public static void reduce(int[] xx, int[] z)
    {
        int xx32 = xx[32];

        // 高位部分右移 9 位后与低 16 个字相加
        int c = Nat.shiftDownBits(
                P521_WORDS_REDUCE,
                xx,
                P521_WORDS_REDUCE,
                9,
                xx32,
                z,
                0) >>> 23;
        // c gathers the top 9 bits of the low 521-bit half, the top of the high half and then the
        // carry from adding the two halves.
        c += (xx32 >>> 9);
        c += Nat.addTo(P521_WORDS_REDUCE, xx, z);

        if (c > 0x01FF || ((c == 0x01FF) && Nat.gte(P521_WORDS_REDUCE, z, modulus)))
        {
            c += Nat.inc(P521_WORDS_REDUCE, z);
            c &= 0x01FF;
        }
        z[P521_WORDS_REDUCE] = c;
    }

    public static void reduceInPlace(int[] z)
    {
        int z16 = z[P521_WORDS_REDUCE];

        // Bits of word 16 above bit 8 are multiples of 2^521, so each counts as 1 added to the low
        // words.
        int c = Nat.addWordTo(P521_WORDS_REDUCE, z16 >>> 9, z) + (z16 & 0x01FF);

        if (c > 0x01FF || ((c == 0x01FF) && Nat.gte(P521_WORDS_REDUCE, z, modulus)))
        {
            c += Nat.inc(P521_WORDS_REDUCE, z);
            c &= 0x01FF;
        }
        z[P521_WORDS_REDUCE] = c;
    }

    public static void squareN(int[] x, int n, int[] z)
    {
        int[] tt = Nat.create(P521_WORDS * 2 - 1);
        implSquare(x, tt);
        reduce(tt, z);

        // The first squaring is unconditional, so an n of zero or less still squares once.
        while (--n > 0)
        {
            implSquare(z, tt);
            reduce(tt, z);
        }
    }

    public static void twice(int[] x, int[] z)
    {
        // Doubling modulo 2^521 - 1 is a 521-bit left rotation: c << 23 feeds bit 520 into bit 0
        // of word 0.
        int c = x[P521_WORDS_REDUCE];

        // Shift left by 1 bit
        c = Nat.shiftUpBit(P521_WORDS_REDUCE, x, c << 23, z) | (c << 1);

        z[P521_WORDS_REDUCE] = c & 0x01FF;
    }

    public static void implMultiply(int[] x, int[] y, int[] zz)
    {
        Nat512.mul(x, y, zz);

        int x16 = x[P521_WORDS_REDUCE], y16 = y[P521_WORDS_REDUCE];
        // The 9-bit top words add cross terms at word 16 and x16 * y16 at word 32; that product
        // stays below 2^18, so it fits an int.
        zz[P521_WORDS * 2 - 2] = Nat.mul31BothAdd(P521_WORDS_REDUCE, x16, y, y16, x, zz, P521_WORDS_REDUCE) + x16 * y16;
    }

    public static void implSquare(int[] x, int[] zz)
    {
        Nat512.square(x, zz);

        int x16 = x[P521_WORDS_REDUCE];
        zz[P521_WORDS * 2 - 2] = Nat.mulWordAddTo(P521_WORDS_REDUCE, x16 << 1, x, 0, zz, P521_WORDS_REDUCE) + x16 * x16;
    }
}
