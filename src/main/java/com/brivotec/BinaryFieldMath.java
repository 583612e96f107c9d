/*
 * Arithmetic on 571-bit binary polynomials held as nine little-endian 64-bit words, with word 8
 * using only its low 59 bits. Reduction folds every bit at or above 571 back down using x^571 =
 * x^10 + x^5 + x^2 + 1, as the shift amounts in reduce and reduceTop show. Addition is XOR, and
 * squaring spreads bits with Interleave before reduce folds the 18-word result. Multiplication
 * takes one operand as a 288-word table from precomputeTable and accumulates an unreduced 18-word
 * product, which multiplyMod, multiplyByTable, invert and decompress then pass to reduce.
 */
package com.brivotec;

import java.math.BigInteger;

import org.spongycastle.math.raw.Interleave;
import org.spongycastle.math.raw.Nat;

public final class BinaryFieldMath {
    /**
     * 571 bits need nine words: 8 × 64 = 512 bits, plus 59 bits in the top word.
     */
    private static final int WORDS = 9;

    /**
     * Keeps the low 59 bits of word 8, so 512 + 59 = 571 bits remain.
     */
    private static final long RM = 0x7FFFFFFFFFFFFFFL;

    /**
     * Nine-word field element that decompress multiplies by the odd-position input bits.
     */
    public static final long[] rowConstants = new long[]{
            3161836309350906777L,
            -7642453882179322845L,
            -3821226941089661423L,
            7312758566309945096L,
            -556661012383879292L,
            8945041530681231562L,
            -4750851271514160027L,
            6847946401097695794L,
            541669439031730457L,
    };

    /**
     * XOR of bit 0 with bits 561 and 569 (bits 49 and 57 of word 8); only the low bit of the
     * combined word is kept.
     */
    public static int traceBit(long[] x) {
        return ((int)(x[0] ^ (x[8]>>>49) ^ (x[8]>>>57))) & 1;
    }

    /**
     * Accepts 0 up to 2^576 − 1, which fits nine words exactly; the value is cut 64 bits at a time
     * from the low end, so zero leaves an all-zero array.
     */
    public static long[] fromBigInteger(BigInteger x) {
        if (x.signum() < 0 || x.bitLength() > 576) {
            throw new IllegalArgumentException();
        }

        final long[] z = new long[WORDS];
        int i = 0;
        while (x.signum() != 0) {
            z[i++] = x.longValue();
            x = x.shiftRight(64);
        }
        // Bits 571 to 575 fold into word 0: for x = 2^571, word 8 has bit 59 set, t1 = 1, word 0
        // becomes 1 ^ 4 ^ 32 ^ 1024 = 0x425 and word 8 becomes 0.
        reduceTop(z, 0);
        return z;
    }

    /**
     * Adding 1 with XOR flips only bit 0; the remaining words are copied, so z may be x itself.
     */
    public static void addOne(long[] x, long[] z) {
        z[0] = x[0] ^ 1L;
        System.arraycopy(x, 1, z, 1, WORDS - 1);
    }

    public static void xorBlocks(long[] x, long[] y, long[] z) {
        for (int i = 0; i < WORDS; ++i) {
            z[i] = x[i] ^ y[i];

        }
    }

    /**
     * y must be a 288-word table from precomputeTable, and x·y is XORed into the 18 words of zz,
     * so zz must start zeroed unless a sum is wanted. Each byte of x picks two entries: its low
     * nibble indexes entries 0–15 (nibble·y) and its high nibble entries 16–31 (nibble·y·x^4), and
     * their sum is byte·y.
     */
    public static void multiply(long[] x, long[] y, long[] zz) {
        int fk;
        int k = 56;

        // odd words first, then even words, one byte of the multiplier per round
        do {
            for (int j = 1; j < WORDS; j += 2) {
                fk = (int) (x[j] >>> k);

                xorMulBlock(y, (fk & 0x0F) * WORDS, y, (((fk >>> 4) & 0x0F) + 16) * WORDS, zz, j - 1);
            }

            // Odd words land one word low and are shifted 8 bits after every round, the last
            // included: a byte at bit k of word j moves k + 8 bits here and 56 more in the even
            // loop, k + 64 in all, which is bit k of word j. Only 16 words need shifting, because
            // j − 1 + 9 ≤ 16.
            Nat.shiftUpBits64(16, zz, 0, 8, 0L);
            k -= 8;
        }
        while (k >= 0);
        k = 56;
        do {
            for (int j = 0; j < WORDS; j += 2) {
                fk = (int) (x[j] >>> k);

                xorMulBlock(y, (fk & 0x0F) * WORDS, y, (((fk >>> 4) & 0x0F) + 16) * WORDS, zz, j);
            }

            // No shift follows the k = 0 round, so an even-word byte at bit k ends up shifted
            // exactly k bits.
            if (k > 0) {
                Nat.shiftUpBits64(WORDS << 1, zz, 0, 8, 0L);
            }

            k -= 8;
        }
        while (k >= 0);
    }

    public static void xorMulBlock(long[] a, int aOff, long[] b, int bOff, long[] z, int zOff) {
        for (int i = 0; i < WORDS; ++i) {
            z[zOff+i] ^= a[aOff+i] ^ b[bOff+i];
        }
    }

    /**
     * Squaring a GF(2) polynomial only puts a zero between bits, so expanding each word to 128
     * bits gives the unreduced 18-word square.
     */
    public static void addSquare(long[] x, long[] zz) {
        final long[] z = new long[18];
        for (int i = 0; i < WORDS; i++) {
            Interleave.expand64To128(x[i], z, i << 1);
        }
        for (int i = 0; i < (WORDS << 1); i++) {
            zz[i] ^= z[i];
        }
    }

    public static void xorAccumulate(long[] x, long[] y, long[] z) {
        for (int i = 0; i < WORDS; i++) {
            z[i] ^= x[i] ^ y[i];
        }
    }

    /**
     * Builds 32 entries of nine words. Entry k (0–15) at offset 9k holds k·y reduced, with the
     * 4-bit k read as a polynomial; entry 16 + k holds entry k shifted left 4 bits. Entry 0 stays
     * zero and entry 1 is y. Each of the seven passes doubles entry n into entry 2n (a one-bit
     * shift, then reduceTop) and sets entry 2n + 1 to entry 2n ^ y.
     */
    public static long[] precomputeTable(long[] y) {
        long[] t = new long[288];
        System.arraycopy(y, 0, t, WORDS, WORDS);
        long m;
        int xOff = 0;
        for (int i = 7; i > 0; --i) {
            int tOff = xOff + (WORDS << 1);
            int sOff = tOff >>> 1;

            m = 0;
            for (int j = 0; j < WORDS; ++j) {
                long m0 = t[sOff + j];
                t[tOff + j] = (m0 << 1) | (m >>> 63);
                m = m0;
            }
            reduceTop(t, tOff);
            xOff = tOff;
            tOff += WORDS;

            for (int j = 0; j < WORDS; ++j) {
                t[tOff + j] = t[WORDS + j] ^ t[xOff + j];
            }
        }
        m = 0;
        // The 144 words of entries 0–15 are shifted as one run; each reduced entry has word 8
        // below 2^59, so no bits cross entries and the shifted top word stays below 2^63, left
        // unreduced.
        for (int i = 0; i < (WORDS << 4); ++i) {
            long m0 = t[i];
            t[(WORDS << 4) + i] = (m0 << 4) | (m >>> 60);
            m = m0;
        }
        return t;
    }

    /**
     * Word i (i ≥ 9) starts 64(i − 9) + 5 bits above bit 571, so it is XORed into word i − 9
     * shifted left 5, 7, 10 and 15, and into word i − 8 shifted right 59, 57, 54 and 49.
     */
    public static void reduce(long[] xx, long[] z) {
        long xx09     = xx[9];
        long x58      = xx[17];
        // xx[17] is folded first because its high part lands in word 9, itself above the field;
        // that sum x9 is folded last, after words 16 to 10.
        long x9       = xx09 ^ (x58 >>> 59) ^ (x58 >>> 57) ^ (x58 >>> 54) ^ (x58 >>> 49);
        long t1       = xx[8] ^ (x58 << 5) ^ (x58 << 7) ^ (x58 << 10) ^ (x58 << 15);

        // t1 holds result word i − 8 before xx[i]'s right-shifted part is added; each step
        // finishes that word and starts word i − 9.
        for (int i = 16; i >= 10; --i) {
            long xVal = xx[i];
            z[i - 8] = t1 ^ (xVal >>> 59) ^ (xVal >>> 57) ^ (xVal >>> 54) ^ (xVal >>> 49);
            t1 = xx[i - 9] ^ (xVal << 5) ^ (xVal << 7) ^ (xVal << 10) ^ (xVal << 15);
        }
        z[1] = t1 ^ (x9 >>> 59) ^ (x9 >>> 57) ^ (x9 >>> 54) ^ (x9 >>> 49);
        long x0     = xx[0] ^ (x9 << 5) ^ (x9 << 7) ^ (x9 << 10) ^ (x9 << 15);
        // The folds can leave bits above 58 in word 8, so those are folded into word 0 once more,
        // as in reduceTop.
        long x1 = z[8];
        long t5 = (x1 >>> 59);
        z[0] = x0 ^ t5 ^ (t5 << 2) ^ (t5 << 5) ^ (t5 << 10);
        z[8] = x1 & RM;
    }

    /**
     * Handles only the 5 bits from 571 to 575 of a nine-word value, so the input must have no
     * higher words.
     */
    public static void reduceTop(long[] zz, int zOff) {
        long t0 = zz[zOff+8];
        long t1 = t0 >>> 59;
        zz[zOff] ^= t1 ^ (t1 << 2) ^ (t1 << 5) ^ (t1 << 10);
        zz[zOff+8] = t0 & RM;
    }

    public static void square(long[] x, long[] z) {
        final long[] t = new long[18];
        for (int i = 0; i < WORDS; i++) {
            Interleave.expand64To128(x[i], t, i << 1);
        }
        reduce(t, z);
    }

    /**
     * Squares n times; n ≤ 0 still squares once. x is fully expanded before z is written, so x and
     * z may be the same array, as invert relies on.
     */
    public static void squareN(long[] x, int n, long[] z) {
        final long[] t = new long[18];
        for (int i = 0; i < WORDS; i++) {
            Interleave.expand64To128(x[i], t, i << 1);
        }
        while (true) {
            reduce(t, z);
            --n;
            if (n <= 0) {
                break;
            }

            for (int i = 0; i < WORDS; i++) {
                Interleave.expand64To128(z[i], t, i << 1);
            }
        }
    }

    /**
     * Zero has no inverse and throws; otherwise the result comes from a fixed chain of squarings
     * and table multiplications whose shape does not depend on x.
     */
    public static void invert(long[] x, long[] z) {
        boolean allZeroes = true;
        for (int i = 0; i < WORDS; i++) {
            if (x[i] != 0L) {
                allZeroes = false;
                break;
            }
        }
        if (allZeroes) {
            throw new IllegalStateException();
        }
        long[] t2 = new long[WORDS];
        long[] t4 = new long[WORDS];
        long[] u = new long[WORDS];

        long[] b8 = new long[(WORDS << 1)];
        for (int i = 0; i < WORDS; ++i) {
            Interleave.expand64To128(x[i], b8, i << 1);
        }
        // u = x² here; it feeds the multiply at the chain's middle and is later replaced by the
        // value whose table ends the chain.
        reduce(b8, u);
        long[] b1 = new long[(WORDS << 1)];
        for (int i = 0; i < WORDS; i++) {
            Interleave.expand64To128(u[i], b1, i << 1);
        }
        reduce(b1, t2);
        long[] b2 = new long[(WORDS << 1)];
        for (int i = 0; i < WORDS; i++) {
            Interleave.expand64To128(t2[i], b2, i << 1);
        }

        reduce(b2, t4);
        long[] b4 = new long[(WORDS << 1)];
        multiply(t2, precomputeTable(t4), b4);
        reduce(b4, t2);
        squareN(t2, 2, t4);
        long[] b8x = new long[(WORDS << 1)];
        multiply(t2, precomputeTable(t4), b8x);
        reduce(b8x, t2);
        long[] b16 = new long[(WORDS << 1)];
        multiply(t2, precomputeTable(u), b16);
        reduce(b16, t2);
        squareN(t2, 5, t4);
        long[] b32 = new long[(WORDS << 1)];
        multiply(t2, precomputeTable(t4), b32);
        reduce(b32, t2);
        squareN(t4, 5, t4);
        long[] b64 = new long[(WORDS << 1)];
        multiply(t2, precomputeTable(t4), b64);
        reduce(b64, t2);

        squareN(t2, 15, t4);
        long[] b128 = new long[(WORDS << 1)];
        multiply(t2, precomputeTable(t4), b128);
        reduce(b128, u);
        squareN(u, 30, t2);
        squareN(t2, 30, t4);
        long[] b256 = new long[(WORDS << 1)];
        multiply(t2, precomputeTable(t4), b256);
        reduce(b256, t2);
        squareN(t2, 60, t4);
        long[] b512 = new long[(WORDS << 1)];
        multiply(t2, precomputeTable(t4), b512);
        reduce(b512, t2);
        squareN(t4, 60, t4);
        long[] b1024 = new long[(WORDS << 1)];
        multiply(t2, precomputeTable(t4), b1024);
        reduce(b1024, t2);
        squareN(t2, 180, t4);
        long[] b2048 = new long[(WORDS << 1)];
        multiply(t2, precomputeTable(t4), b2048);
        reduce(b2048, t2);
        squareN(t4, 180, t4);
        long[] b4096 = new long[(WORDS << 1)];
        multiply(t2, precomputeTable(t4), b4096);
        reduce(b4096, t2);
        long[] b8192 = new long[(WORDS << 1)];
        multiply(t2, precomputeTable(u), b8192);
        reduce(b8192, z);
    }

    /**
     * y is read as a precomputeTable table, as in multiply; tt starts zeroed, so z receives
     * exactly x·y reduced.
     */
    public static void multiplyMod(long[] x, long[] y, long[] z) {
        final long[] tt = new long[18];
        multiply(x, y, tt);
        reduce(tt, z);
    }

    /**
     * T is a plain nine-word element; its table is rebuilt on every call.
     */
    public static void multiplyByTable(long[] x, long[] T, long[] z) {
        final long[] tt = new long[18];
        multiply(x, precomputeTable(T), tt);
        reduce(tt, z);
    }

    /**
     * Leaves the product unreduced, so several products can be summed in zz before one reduce.
     */
    public static void multiplyAccumulate(long[] x, long[] y, long[] zz) {
        final long[] tt = new long[18];
        multiply(x, y, tt);
        for (int i = 0; i < 18; ++i) {
            zz[i] ^= tt[i];
        }
    }

    public static void multiplyTableAccumulate(long[] x, long[] T, long[] zz) {
        final long[] tt = new long[18];
        multiply(x, precomputeTable(T), tt);
        for (int i = 0; i < 18; ++i) {
            zz[i] ^= tt[i];
        }
    }

    /**
     * Interleave.unshuffle moves each word's even-position bits to its low 32 bits and
     * odd-position bits to its high 32, so bit 2m of rv becomes bit m of p0 and bit 2m + 1 becomes
     * bit m of p1; x ends as p0 ^ p1·rowConstants, reduced.
     */
    public static void decompress(long[] rv, long[] x) {
        long[] p0 = new long[WORDS];
        long[] p1 = new long[WORDS];
        int j = 0;
        for (int i = 0; i < 4; ++i) {
            long x0 = Interleave.unshuffle(rv[j++]);
            long x1 = Interleave.unshuffle(rv[j++]);
            p0[i] = (x0 & 0xFFFFFFFFL) | (x1 << 32);
            p1[i] = (x0 >>> 32) | (x1 & 0xFFFFFFFF00000000L);
        }
        {
            // Word 8 gives 32 bits to each half, ending p0 and p1 at word 4.
            long x8 = Interleave.unshuffle(rv[j]);
            p0[4] = x8 & 0xFFFFFFFFL;
            p1[4] = (x8 >>> 32);
        }

        long[] tt = new long[18];
        multiply(p1, precomputeTable(rowConstants), tt);
        reduce(tt, x);

        // p0 is added after the reduce, which is enough because it has bits only in words 0 to 4.
        for (int i = 0; i < WORDS; i++) {
            x[i] ^= p0[i];
        }
    }
}
