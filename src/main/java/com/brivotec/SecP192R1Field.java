/*
 * Modular arithmetic on 192-bit numbers held as six 32-bit int words, least significant word
 * first, against the modulus in PRIME. multiply, square and squareN build a 12-word product with
 * Nat192 and pass it to reduce, which folds the upper six words into the lower six. add, addWord,
 * normalize and reduce finish with the same check and call increment when a carry left the top
 * word or the result is at least PRIME. subtract works the other way, calling decrement after a
 * borrow.
 */
package com.brivotec;

import java.math.BigInteger;

public class SecP192R1Field
{
    public static final int[] PRIME = {-1, -1, -2, -1, -1, -1};
    public static final int[] PRIME_REDUCTION = {1, 0, 2, 0, 1, 0, -2, -1, -3, -1, -1, -1};
    public static final int[] REDUCE_CONST = {-1, -1, -3, -1, -2, -1, 1, 0, 2};

    public static void reduceFromProduct(int[] x, int[] y, int[] zz)
    {
        int carry = Nat192.addBoth(x, y, zz);

        // A carry out of the 12-word sum, or a value of at least PRIME_REDUCTION, causes one
        // addition of the nine-word REDUCE_CONST, and any carry continues upward from word 9.
        if (carry != 0 || (zz[11] == -1 && Nat.gte(12, zz, PRIME_REDUCTION)))
        {
            carry = Nat.addTo(REDUCE_CONST.length, REDUCE_CONST, zz);
            if (carry != 0)
            {
                Nat.incrementAt(12, zz, REDUCE_CONST.length);
            }
        }
    }

    public static void multiply(int[] x, int[] y, int[] z)
    {
        int[] product = Nat192.create();
        Nat192.mul(x, y, product);
        reduce(product, z);
    }

    public static void negate(int[] x, int[] z)
    {
        // Zero maps to zero instead of to PRIME minus zero, which keeps the result below PRIME.
        if (Nat192.isZero(x))
        {
            Nat192.zero(z);
        }
        else
        {
            Nat192.sub(PRIME, x, z);
        }
    }

    public static void square(int[] x, int[] z)
    {
        int[] product = Nat192.create();
        Nat192.square(x, product);
        reduce(product, z);
    }

    public static void normalizeCopy(int[] x, int[] z)
    {
        int carry = Nat.addCopy(6, x, z);
        // PRIME's top word has all bits set, so only a value whose top word is -1 can be at least
        // PRIME; the z[5] test is a quick check before the full compare.
        if (carry != 0 || (z[5] == -1 && Nat192.gte(z, PRIME)))
        {
            increment(z);
        }
    }

    public static void add(int[] x, int[] y, int[] z)
    {
        int carry = Nat192.add(x, y, z);
        if (carry != 0 || (z[5] == -1 && Nat192.gte(z, PRIME)))
        {
            increment(z);
        }
    }

    public static void normalize(int[] x, int[] z)
    {
        int carry = Nat.addAt(6, x, 0, z);
        if (carry != 0 || (z[5] == -1 && Nat192.gte(z, PRIME)))
        {
            increment(z);
        }
    }

    public static void addWord(int word, int[] z)
    {
        long carry, sum = 0;
        if (word != 0)
        {
            // Masking with 4294967295L gives the unsigned value of the int as a long, so the sum
            // of two words plus a carry cannot overflow.
            long unsignedWord = word & 4294967295L;

            sum = z[0] & 4294967295L;
            sum += unsignedWord;
            z[0] = (int) sum;
            sum >>= 32;
            if (sum != 0)
            {
                sum += (z[1] & 4294967295L);
                z[1] = (int) sum;
                sum >>= 32;
            }

            // The word is added a second time at word 2, along with any carry that came through
            // words 0 and 1.
            sum += (z[2] & 4294967295L);
            sum += unsignedWord;
            z[2] = (int) sum;
            sum >>= 32;
            carry = sum;
        }
        else
        {
            carry = 0;
        }
        // && binds tighter than ||, so the carry goes into words 3 to 5 first, and increment runs
        // if that also overflowed or if the result is at least PRIME.
        if (carry != 0 && Nat.incrementAt(6, z, 3) != 0 || (z[5] == -1 && Nat192.gte(z, PRIME)))
        {
            increment(z);
        }
    }

    public static int[] fromBigInteger(BigInteger value)
    {
        int[] z = Nat192.fromBigInteger(value);

        // PRIME is subtracted at most once, and only when the top word is all ones.
        if (z[5] == -1)
        {
            int[] prime = PRIME;

            if (Nat192.gte(z, prime))
            {
                Nat192.subInPlace(prime, z);
            }
        }

        return z;
    }

    public static void increment(int[] z)
    {
        // Adds 1 at word 0 and 1 at word 2, carrying upward like addWord with a word of 1; a carry
        // out of word 2 goes through words 3 to 5, and the return value of incrementAt is ignored.
        long sum, i = 1;

        sum = (z[0] & 4294967295L);
        sum +=i;
        z[0] = (int) sum;
        sum >>= 32;
        if (sum != 0)
        {
            sum += (z[1] & 4294967295L);
            z[1] = (int) sum;
            sum >>= 32;
        }

        sum += (z[2] & 4294967295L);
        sum +=i;
        z[2] = (int) sum;
        sum >>= 32;
        if (sum != 0)
        {
            Nat.incrementAt(6, z, 3);
        }
    }

    public static void reduce(int[] product, int[] z)
    {
        long xx06 = product[6] & 4294967295L;
        long xx07 = product[7] & 4294967295L;
        long xx08 = product[8] & 4294967295L;
        long xx09 = product[9] & 4294967295L;
        long xx10 = product[10] & 4294967295L;
        long xx11 = product[11] & 4294967295L;
        // Traced through the steps below, word 0 gets xx06 + xx10, word 1 xx07 + xx11, word 2 xx06
        // + xx08 + xx10, word 3 xx07 + xx09 + xx11, word 4 xx08 + xx10 and word 5 xx09 + xx11,
        // each added to the product's own word and the running carry.
        long evenFold = xx10 + xx06;
        long oddFold = xx11 + xx07;

        long sum;
        sum = (product[0] & 4294967295L);
        long val1 = evenFold + sum;
        int z0 = (int) val1;
        sum = (val1 >> 32);
        sum += (product[1] & 4294967295L);
        sum +=oddFold;
        int z1 = (z[1] = (int) sum);
        sum >>= 32;
        evenFold += xx08;
        oddFold += xx09;
        sum += (product[2] & 4294967295L);
        sum +=evenFold;
        // The low 32 bits of sum hold word 2, which is written only at the end, once the top carry
        // has been folded in.
        long val04 = (sum >> 32);
        val04 += (product[3] & 4294967295L);
        val04 +=oddFold;
        z[3] = (int) val04;
        val04 >>= 32;
        val04 += (product[4] & 4294967295L);
        val04 +=evenFold;
        val04 -=xx06;
        z[4] = (int) val04;
        val04 >>= 32;
        val04 += (product[5] & 4294967295L);
        val04 +=oddFold;
        val04 -=xx07;
        z[5] = (int) val04;
        val04 >>= 32;
        // the carry out of the top word is folded back into words 0 and 2
        val1 = (sum & 4294967295L) + val04;
        val04 += (z0 & 4294967295L);
        z[0] = (int) val04;
        val04 >>= 32;
        // Word 1 is rewritten only when the fold into word 0 carried, and that carry is then
        // passed on to word 2 through val1.
        if (val04 != 0)
        {
            val04 += (z1 & 4294967295L);
            z[1] = (int) val04;
            val1 += val04 >> 32;
        }
        z[2] = (int) val1;
        // A carry out of word 2 goes into words 3 to 5, and increment runs if that also overflowed
        // or if the result is at least PRIME.
        if (val1 >> 32 != 0 && Nat.incrementAt(6, z, 3) != 0
                || z[5] == -1 && Nat192.gte(z, PRIME))
        {
            increment(z);
        }
    }

    public static void decrement(int[] z)
    {
        long sum;
        long i = 1;

        sum = (z[0] & 4294967295L);
        sum-=i;
        z[0] = (int) sum;
        sum >>= 32;
        if (sum != 0)
        {
            sum += (z[1] & 4294967295L);
            z[1] = (int) sum;
            sum >>= 32;
        }

        sum += (z[2] & 4294967295L);
        sum-=i;
        z[2] = (int) sum;
        sum >>= 32;
        if (sum != 0)
        {
            Nat.decrementAt(6, z, 3);
        }
    }

    public static void subtract(int[] x, int[] y, int[] z)
    {
        int carry = Nat192.sub(x, y, z);
        // A borrow means the difference wrapped below zero; decrement then takes 1 from word 0 and
        // 1 from word 2, borrowing upward.
        if (carry != 0)
        {
            decrement(z);
        }
    }

    public static void squareN(int[] x, int n, int[] z)
    {
        int[] product = Nat192.create();
        Nat192.square(x, product);

        reduce(product, z);
        // The first squaring happens before the loop, so n = 1 squares once and n = 3 squares
        // three times, while n of 0 or less still squares once.
        while (--n > 0)
        {
            Nat192.square(z, product);
            reduce(product, z);
        }
    }
}
