/*
 * Modular arithmetic on little-endian arrays of six 32-bit limbs, with 12-limb arrays for
 * unreduced products. 2^192 minus the modulus equals 2^64 + 1, so adding 2^64 + 1 and dropping the
 * carry out of limb 5 subtracts the modulus once; increment performs that step and most other
 * methods call it after an add, shift or fold. multiplyReduce, square and squareN form a 12-limb
 * product with Nat192 and pass it to reduceWide.
 */
package com.brivotec;

import java.math.BigInteger;

import org.spongycastle.math.raw.Nat;

// Arithmetic on 6-limb (192-bit) values modulo the prime held in "modulus".
public final class FieldMath
{
    public static final int[] modulus = new int[]{
            -1,
            -1,
            -2,
            -1,
            -1,
            -1,
    };

     /**
      * 12-limb threshold that addMod compares wide sums against.
      */
     public static int[] modulusReduction = new int[]{
            1,
            0,
            2,
            0,
            1,
            0,
            -2,
            -1,
            -3,
            -1,
            -1,
            -1,
    };

    /**
     * 9-limb constant that addMod adds when a wide sum overflows or reaches modulusReduction.
     */
    public final static int[] modulusSquared = new int[]
            {
                    -1,
                    -1,
                    -3,
                    -1,
                    -2,
                    -1,
                    1,
                    0,
                    2,
            };


    /**
     * Computes x − y; on a borrow the wrap is undone by subtracting 2^64 + 1 (1 from limb 0 and 1
     * from limb 2, borrows rippling upward), which equals adding the modulus.
     */
    public static void subtractMod(int[] x, int[] y, int[] z) {
        if (Nat192.sub(x, y, z) != 0) {
            long low = ((long)z[0]) & 4294967295L;
            long diff = low - 1;
            z[0] = (int) diff;
            long carry = diff >> 32;
            if (carry != 0) {
                long next = carry + (((long)z[1]) & 4294967295L);
                z[1] = (int) next;
                carry = next >> 32;
            }
            carry += (((long)z[2]) & 4294967295L) - 1;
            z[2] = (int) carry;
            if (carry >> 32 != 0) {
                int i = 3;
                while (i < 6) {
                    int limb = z[i] - 1;
                    z[i] = limb;
                    if (limb != -1) {
                        return;
                    }
                    i++;
                }
            }
        }
    }

    /**
     * Computes 2x modulo the modulus: all six limbs shift up one bit, and if a bit falls out or
     * the result is at least the modulus, increment subtracts the modulus once.
     */
    public static void reduce(int[] x, int[] z)
    {
        if (Nat.shiftUpBit(6, x, 0, z) != 0
                || (z[5] == -1 && Nat192.gte(z, modulus)))
        {
            increment(z);
        }
    }

    /**
     * Squares x n times in a row, so n = 3 gives x^8; n of 1 or less still performs one squaring.
     * tt is scratch reused across rounds.
     */
    public static void squareN(int[] x, int n, int[] z)
    {
        int[] tt = new int[12];
        Nat192.square(x, tt);
        reduceWide(tt, z);
        while (--n > 0)
        {
            Nat192.square(z, tt);
            reduceWide(tt, z);
        }
    }
     /**
      * Subtracts the modulus once when the converted value is at least the modulus; the z[5] == -1
      * test skips the full comparison because any value at or above the modulus has an all-ones
      * top limb.
      */
     public static int[] fromBigInteger(BigInteger bigInteger) {
        int[] b = Nat192.fromBigInteger(bigInteger);
        if (b[5] == -1 && Nat192.gte(b, modulus)) {
            Nat192.subInPlace(modulus, b);
        }
        return b;
    }
    /**
     * Adds 2^64 + 1, with 1 into limb 0 and 1 into limb 2 and carries rippling up to limb 5; the
     * carry out of limb 5 is dropped, so a value at or above the modulus, or a sum that overflowed
     * 2^192, loses one modulus.
     */
    public static void increment(int[] z) {
        long low = ((long)z[0]) & 4294967295L;
        long sum = low + 1;
        z[0] = (int) sum;
        long carry = sum >> 32;
        if (carry != 0) {
            long next = carry + (((long)z[1]) & 4294967295L);
            z[1] = (int) next;
            carry = next >> 32;
        }
        carry += 1 + (((long)z[2]) & 4294967295L);
        z[2] = (int) carry;
        if (carry >> 32 != 0) {
            int i = 3;
            while (i < 6) {
                int limb = z[i] + 1;
                z[i] = limb;
                if (limb != 0) {
                    return;
                }
                i++;
            }
        }
    }

    /**
     * 12-limb sum of two unreduced values; on overflow or on reaching modulusReduction,
     * modulusSquared is added and its carry rippled up through the higher limbs.
     */
    public static void addMod(int[] x, int[] y, int[] z)
    {
        if (Nat.add(12, x, y, z) != 0
                || (z[11] == -1 && Nat.gte(12, z, modulusReduction)))
        {
            if (Nat.addTo(modulusSquared.length, modulusSquared, z) != 0)
            {
                int i = modulusSquared.length;
                while (i < 12 && ++z[i] == 0)
                {
                    ++i;
                }
            }
        }
    }

    /**
     * Full 12-limb product into scratch, then folded to a reduced 6-limb result.
     */
    public static void multiplyReduce(int[] x, int[] y, int[] z)
    {
        int[] tt = new int[12];

        Nat192.mul(x, y, tt);

        reduceWide(tt, z);
    }

    public static void square(int[] x, int[] z)
    {
        int[] tt = new int[12];

        Nat192.square(x, tt);

        reduceWide(tt, z);
    }

    // Folds a 12-limb value into 6 limbs modulo the prime.
    public static void reduceWide(int[] xx, int[] z)
    {
        // High limbs 6 to 11 are folded down using 2^192 ≡ 2^64 + 1 modulo the modulus, so each
        // high limb contributes to several low positions at once.
        long x_6 = ((long)xx[6]) & 4294967295L;
        long x_7 = ((long)xx[7]) & 4294967295L;
        long x_8 = ((long)xx[8]) & 4294967295L;
        long x_9 = ((long)xx[9]) & 4294967295L;
        long x_10 = ((long)xx[10]) & 4294967295L;
        long x_11 = ((long)xx[11]) & 4294967295L;

        long xx_5 = x_10 + x_6;
        long xx_6 = x_11 + x_7;

        long t = 0;

        t += (((long)xx[0]) & 4294967295L) + xx_5;
        int za_0 = (int)t;
        t >>= 32;

        t += (((long)xx[1]) & 4294967295L) + xx_6;
        int za_1 = (int)t;
        z[1] = za_1;
        t >>= 32;

        long xx_7 = x_8 + xx_5;
        long xx_8 = x_9 + xx_6;

        t += (((long)xx[2]) & 4294967295L) + xx_7;
        long za_2 = t & 4294967295L;
        t >>= 32;

        t += (((long)xx[3]) & 4294967295L) + xx_8;
        z[3] = (int)t;
        t >>= 32;

        t += (((long)xx[4]) & 4294967295L) + (xx_7 - x_6);
        z[4] = (int)t;
        t >>= 32;

        t += (((long)xx[5]) & 4294967295L) + (xx_8 - x_7);
        z[5] = (int)t;

        // cc is the carry out of limb 5, worth cc·2^192, and is folded back as cc·(2^64 + 1) by
        // adding it to limb 0 and to limb 2.
        long cc = t >> 32;

        t = cc + (((long)za_0) & 4294967295L);

        cc += za_2;

        z[0] = (int)t;
        if ((t >>= 32) != 0)
        {
            t += (((long)za_1) & 4294967295L);
            z[1] = (int)t;
            cc += t >> 32;
        }
        z[2] = (int)cc;
        // A carry out of limb 2 ripples into limbs 3 to 5; if it runs off the top it is worth
        // 2^192, and increment adds back its equivalent 2^64 + 1.
        if (cc >> 32 != 0)
        {
            int i = 3;
            while (i < 6 && ++z[i] == 0)
            {
                ++i;
            }
            if (i >= 6)
            {
                increment(z);
                return;
            }
        }
        // Final conditional subtraction leaves the result below the modulus.
        if (z[5] == -1
                && Nat192.gte(z, modulus))
        {
            increment(z);
        }
    }

    /**
     * Computes the additive negation, modulus − x; zero maps to zero rather than to the modulus,
     * which would be out of range.
     */
    public static void invertOrZero(int[] x, int[] z)
    {
        for (int i = 0; i < 6; ++i)
        {
            if (x[i] != 0)
            {
                Nat192.sub(modulus, x, z);
                return;
            }
        }
        z[0] = 0;
        z[1] = 0;
        z[2] = 0;
        z[3] = 0;
        z[4] = 0;
        z[5] = 0;
    }

    /**
     * Computes x + 1 modulo the modulus: Nat.inc adds one, then an overflow or a result at or
     * above the modulus is reduced by increment.
     */
    public static void doubleMod(int[] x, int[] z) {
        if (Nat.inc(6, x, z) != 0
                || (z[5] == -1 && Nat192.gte(z, modulus))) {
            increment(z);
        }
    }

     /**
      * Adds x·(2^64 + 1), putting x into limb 0 and limb 2, the same folding used for a carry
      * worth x·2^192; x = 1 gives the same result as increment. The result is then reduced once.
      */
     public static void addSmall(int x, int[] z) {
        long carry;
        if (x != 0) {
            long addend = x & 4294967295L;
            long sum = (((long) z[0]) & 4294967295L) + addend;
            z[0] = (int) sum;
            sum >>= 32;
            if (sum != 0) {
                sum += ((long) z[1]) & 4294967295L;
                z[1] = (int) sum;
                sum >>= 32;
            }
            sum += addend + (((long) z[2]) & 4294967295L);
            z[2] = (int) sum;
            carry = sum >> 32;
        } else {
            carry = 0;
        }
        if (carry != 0) {
            int i = 3;
            while (i < 6 && ++z[i] == 0) {
                i++;
            }
            if (i >= 6) {
                increment(z);
                return;
            }
        }
        if (z[5] == -1 && Nat192.gte(z, modulus)) {
            increment(z);
        }
    }

    /**
     * For inputs below the modulus, one subtraction suffices because the sum stays below twice the
     * modulus.
     */
    public static void reduceSum(int[] x, int[] y, int[] z) {
        if (Nat192.add(x, y, z) != 0
                || (z[5] == -1 && Nat192.gte(z, modulus))) {
            increment(z);
        }
    }
}
