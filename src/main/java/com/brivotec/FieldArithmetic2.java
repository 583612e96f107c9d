/*
 * Modular arithmetic on 160-bit values held as five 32-bit limbs, least significant first, plus
 * one routine for ten-limb sums. Products and squares are built at double width by LimbArithmetic
 * and passed to squareMod, which folds them back to five limbs. Sums, doubling, increments and
 * scalar folds all end with the same correction: after a carry out of the top limb, or a result
 * not below modulus, Nat.add33To with 21389 wraps the value back. The methods share only the
 * static tables and allocate their own ten-limb scratch.
 */
package com.brivotec;

import java.math.BigInteger;

import org.spongycastle.math.raw.Nat;

/** Arithmetic on field elements held as five 32-bit limbs. **/
public final class FieldArithmetic2
{
    /**
     * The top limb is all ones, so any five-limb value at or above modulus must also have z[4] ==
     * 0xffffffff; every comparison below tests that limb first as a cheap filter.
     */
    public static final int[] modulus = new int[] { 0xffffac73, 0xfffffffe, 0xffffffff, 0xffffffff, 0xffffffff };

    /**
     * Ten-limb threshold used only by multiply: a sum at or above it is corrected by adding
     * negModulus.
     */
    public static int[] constantTable = new int[] { 0x1b44bba9, 0x0000a71a, 1, 0, 0, 0xffff58e6, 0xfffffffd, 0xffffffff,
            0xffffffff, 0xffffffff };

    /**
     * Seven-limb correction added in multiply; its carry out is rippled through limbs 7 to 9 by
     * hand.
     */
    public static final int[] negModulus = new int[] { 0xe4bb4457, 0xffff58e5, 0xfffffffe, 0xffffffff, 0xffffffff,
            0x0000a719, 0x00000002 };

    /**
     * Writes modulus - x, except that zero maps to zero rather than to modulus; ORing every limb
     * detects zero.
     */
    public static void negate(int[] x, int[] z)
    {
        int nonZero = 0;
        for (int i = 0; i < 5; i++)
        {
            nonZero |= x[i];
        }
        if (nonZero != 0)
        {
            LimbArithmetic.subtract(modulus, x, z);
        }
        else
        {
            z[0] = 0;
            z[1] = 0;
            z[2] = 0;
            z[3] = 0;
            z[4] = 0;
        }
    }

    /**
     * Squares and reduces squareCount times; the body runs before the count is tested, so 0 or
     * less still squares once, and 3 yields x^8.
     */
    public static void squareRepeated(int[] x, int squareCount, int[] z)
    {
        int[] rp = new int[10];
        LimbArithmetic.square(x, rp);
        for (;;)
        {
            FieldArithmetic2.squareMod(rp, z);
            if (--squareCount <= 0)
            {
                break;
            }
            LimbArithmetic.square(z, rp);
        }
    }

    /**
     * Adds two ten-limb values; on a carry out of limb 9, or a sum at or above constantTable, adds
     * negModulus and increments higher limbs until one does not wrap to zero.
     */
    public static void multiply(int[] x, int[] y, int[] z)
    {
        if (Nat.add(10, x, y, z) != 0
                || ((z[9] == ~0) && Nat.gte(10, z, constantTable)))
        {
            if (Nat.addTo(negModulus.length, negModulus, z) != 0)
            {
                for (int i = negModulus.length; i < 10; i++)
                {
                    if (++z[i] != 0)
                    {
                        break;
                    }
                }
            }
        }
    }

    /**
     * Forms the full ten-limb product of x and y in rp, then squareMod reduces it into z.
     */
    public static void add(int[] x, int[] y, int[] z)
    {
        int[] rp = new int[10];
        LimbArithmetic.multiply(x, y, rp);
        FieldArithmetic2.squareMod(rp, z);
    }

    public static void subtract(int[] x, int[] y, int[] z)
    {
        // A borrow means the result wrapped below zero, so Nat.sub33From with 21389 adjusts z.
        int c = LimbArithmetic.subtract(x, y, z);
        if (c != 0)
        {
            Nat.sub33From(5, 21389, z);
        }
    }

    public static void square(int[] x, int[] z)
    {
        int[] rp = new int[10];
        LimbArithmetic.square(x, rp);
        FieldArithmetic2.squareMod(rp, z);
    }

    public static void multiplyMod(int[] x, int[] y, int[] z)
    {
        int c = LimbArithmetic.add(x, y, z);
        if (c != 0 || (z[4] == 0xffffffff && LimbArithmetic.isGreaterOrEqual(z, modulus)))
        {
            Nat.add33To(5, 21389, z);
        }
    }

    /**
     * reduceHigh folds the ten-limb x into z and returns a carry word, addToLimbs adds that word
     * back, then the usual final correction runs.
     */
    public static void squareMod(int[] x, int[] z)
    {
        long cc = LimbArithmetic.reduceHigh(x, x, z);
        int c = LimbArithmetic.addToLimbs(cc, z);
        if (c != 0 || (z[4] == 0xffffffff && LimbArithmetic.isGreaterOrEqual(z, modulus)))
        {
            Nat.add33To(5, 21389, z);
        }
    }

    public static int[] fromBigInteger(BigInteger x)
    {
        int[] z = LimbArithmetic.toLimbs(x);
        // Only one subtraction, so a reduced result needs input below twice modulus.
        if (z[4] == -1 && LimbArithmetic.isGreaterOrEqual(z, modulus))
        {
            LimbArithmetic.subtractInPlace(modulus, z);
        }
        return z;
    }

    public static void normalize(int[] x, int[] z)
    {
        // z = x + 1; incrementing modulus - 1 reaches modulus and triggers the correction.
        int c = Nat.inc(5, x, z);
        if (c != 0 || (z[4] == 0xffffffff && LimbArithmetic.isGreaterOrEqual(z, modulus)))
        {
            Nat.add33To(5, 21389, z);
        }
    }

    public static void reduce(int[] xx, int[] z)
    {
        // Doubles xx; the bit shifted out of limb 4 is the carry.
        int c = Nat.shiftUpBit(5, xx, 0, z);
        if (c != 0 || (z[4] == 0xffffffff && LimbArithmetic.isGreaterOrEqual(z, modulus)))
        {
            Nat.add33To(5, 21389, z);
        }
    }

    /**
     * Adds scalar*21389 to limb 0 and scalar to limb 1, rippling the carry upward; a carry leaving
     * limb 4 is folded back and returns at once. A zero scalar only runs the final check.
     */
    public static void multiplyScalar(int scalar, int[] z)
    {
        if (scalar != 0)
        {
            long m = scalar & 0xffffffffL;
            long c = 0;
            // m < 2^32 and 21389 < 2^15, so the sum stays below 2^48 and cannot overflow the long.
            c += m * (21389L) + (z[0] & 0xffffffffL);
            z[0] = (int)c;
            c >>>= 32;
            c += m + (z[1] & 0xffffffffL);
            z[1] = (int)c;
            c >>>= 32;
            c += (z[2] & 0xffffffffL);
            z[2] = (int)c;
            c >>>= 32;

            if (c != 0L)
            {
                int i = 3;
                do
                {
                    if (++z[i] != 0)
                    {
                        break;
                    }
                }
                while (++i < 5);

                // carry ran out of the top limb
                if (i >= 5)
                {
                    Nat.add33To(5, 21389, z);
                    return;
                }
            }
        }
        if (z[4] == 0xffffffff && LimbArithmetic.isGreaterOrEqual(z, modulus))
        {
            Nat.add33To(5, 21389, z);
        }
    }
}
