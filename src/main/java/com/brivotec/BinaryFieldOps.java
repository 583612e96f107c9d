/*
 * Carry-less arithmetic on 409-bit binary-field elements held in seven longs, six full words plus
 * 25 bits in the last. Multiplication splits both operands into 59-bit limbs, accumulates limb
 * products with gfMulAccumulate, and repacks the 14-limb result into 13 words; squaring instead
 * spreads bits apart with packElements. reduceField folds a 13-word value back to seven words.
 */
package com.brivotec;

import org.spongycastle.math.raw.Interleave;

public final class BinaryFieldOps {

    /**
     * XORs the product of x's seven limbs and the single limb y into z starting at zOff, six bits
     * of each limb per step through two 3-bit lookups in u; h collects the bits shifted past bit
     * 63, since g >>> -k shifts right by 64 - k.
     */
    public static void gfMulAccumulate(long[] x, long y, long[] z, int zOff) {
        long a2 = y << 1;
        long a3 = a2 ^ y;
        long a4 = y << 2;
        long a5 = a4 ^ y;
        long a6 = a3 << 1;
        long a7 = a6 ^ y;

        // u[k] holds the carry-less product of y and k
        long[] u = new long[8];
        u[1] = y;
        u[2] = a2;
        u[3] = a3;
        u[4] = a4;
        u[5] = a5;
        u[6] = a6;
        u[7] = a7;

        for (int i = 0; i < 7; i++) {
            long xi = x[i];
            long h = 0;
            long l = u[(int) xi & 7];

            l ^= u[((int) (xi >>> 3)) & 7] << 3;

            // Steps k = 54, 48, ..., 6 cover bits 6..59 of the limb; bits 0..5 were handled just
            // above.
            for (int k = 54; k > 0; k -= 6) {
                int pos = (int) (xi >>> k);
                long g = u[pos & 7] ^ (u[(pos >>> 3) & 7] << 3);
                l ^= (g << k);
                h ^= (g >>> -k);
            }

            // The low 59 bits stay in limb i and the rest carries into limb i + 1, keeping z in
            // limb form.
            z[zOff + i] ^= l & 0x7ffffffffffffffL;
            z[zOff + i + 1] ^= (h << 5) ^ (l >>> 59);
        }
    }

    /**
     * Accumulates the unreduced 13-word product into z rather than overwriting it, so z must start
     * with the value to add to.
     */
    public static void gfMultiply(long[] x, long[] y, long[] z) {
        long[] tt = new long[14];

        multiplyUnreduced(x, y, tt);

        for (int i = 0; i < 13; i++) {
            z[i] ^= tt[i];
        }
    }

    /**
     * Squares by interleaving zeros between bits; only the low 32 bits of a[6] are expanded, which
     * is enough for its 25 used bits.
     */
    public static void packElements(long[] a, long[] t) {

        int j;

        for (j = 0; j < 6; ++j) {

            Interleave.expand64To128(a[j], t, j << 1);

        }

        t[12] = Interleave.expand32to64((int) a[6]);

    }


    /**
     * reduceField runs before n is tested, so an n of zero or less still squares once.
     */
    public static void powerSquare(long[] x, int n, long[] z) {
        long[] t = new long[13];

        packElements(x, t);

        while (true) {
            reduceField(t, z);
            if (--n <= 0) {
                break;
            }
            packElements(z, t);
        }


    }

    // splits seven 64-bit words into 59-bit limbs
    public static void unpackField(long[] a, long[] r) {
        long a0 = a[0];
        long a1 = a[1];
        long a2 = a[2];
        long a3 = a[3];
        long a4 = a[4];
        long a5 = a[5];
        long a6 = a[6];
        r[0] = a0 & 0x7ffffffffffffffL;
        r[1] = (a0 >>> 59 ^ a1 << 5) & 0x7ffffffffffffffL;
        r[2] = (a1 >>> 54 ^ a2 << 10) & 0x7ffffffffffffffL;
        r[3] = (a2 >>> 49 ^ a3 << 15) & 0x7ffffffffffffffL;
        r[4] = (a3 >>> 44 ^ a4 << 20) & 0x7ffffffffffffffL;
        r[5] = (a4 >>> 39 ^ a5 << 25) & 0x7ffffffffffffffL;
        // Left unmasked: with 25 bits in a[6], this limb holds the remaining 55 bits (409 - 6 *
        // 59).
        r[6] = a5 >>> 34 ^ a6 << 30;
    }

    /**
     * Shifts words 7..12 down into lower words by offsets of 39, 25/62 and 2 bits, then folds c,
     * the bits of the adjusted word 6 above bit 25, once more into z[0] and z[1].
     */
    public static void reduceField(long[] m, long[] z) {
        long m0 = m[0];
        long m1 = m[1];
        long m2 = m[2];
        long m3 = m[3];
        long m4 = m[4];
        long m5 = m[5];
        long m6 = m[6];
        long m7 = m[7];
        long m12 = m[12];
        long m7Ex = m7 ^ (m12 >>> 2);
        long m11 = m[11];
        long m6Ex = m6 ^ (m12 >>> 25 ^ m12 << 62) ^ (m11 >>> 2);
        long m10 = m[10];
        long m9 = m[9];
        long m8 = m[8];
        long c = m6Ex >>> 25;
        z[0] = m0 ^ c ^ (m7Ex << 39);
        z[1] = m1 ^ (m8 << 39) ^ (m7Ex >>> 25 ^ m7Ex << 62) ^ (c << 23);
        z[2] = m2 ^ (m9 << 39) ^ (m8 >>> 25 ^ m8 << 62) ^ (m7Ex >>> 2);
        z[3] = m3 ^ (m10 << 39) ^ (m9 >>> 25 ^ m9 << 62) ^ (m8 >>> 2);
        z[4] = m4 ^ (m11 << 39) ^ (m10 >>> 25 ^ m10 << 62) ^ (m9 >>> 2);
        z[5] = m5 ^ (m12 << 39) ^ (m11 >>> 25 ^ m11 << 62) ^ (m10 >>> 2);
        z[6] = m6Ex & 0x1FFFFFFL;
    }

    /**
     * zz needs 14 words that start zeroed, because each row is XORed in at limb offset i and
     * reaches index i + 7.
     */
    public static void multiplyUnreduced(long[] x, long[] y, long[] zz) {
        long[] tx = new long[7];
        long[] ty = new long[7];

        unpackField(x, tx);
        unpackField(y, ty);

        for (int i = 0; i < 7; i++) {
            gfMulAccumulate(tx, ty[i], zz, i);
        }

        reduceHigh(zz);

    }


    // joins the 59-bit limbs back into 64-bit words
    public static void reduceHigh(long[] m) {
        long m0 = m[0];
        long m1 = m[1];
        long m2 = m[2];
        long m3 = m[3];
        long m4 = m[4];
        long m5 = m[5];
        long m6 = m[6];
        long m7 = m[7];
        long m8 = m[8];
        long m9 = m[9];
        long m10 = m[10];
        long m11 = m[11];
        long m12 = m[12];
        long m13 = m[13];
        m[0] = m0 ^ m1 << 59;
        m[1] = m1 >>> 5 ^ m2 << 54;
        m[2] = m2 >>> 10 ^ m3 << 49;
        m[3] = m3 >>> 15 ^ m4 << 44;
        m[4] = m4 >>> 20 ^ m5 << 39;
        m[5] = m5 >>> 25 ^ m6 << 34;
        m[6] = m6 >>> 30 ^ m7 << 29;
        m[7] = m7 >>> 35 ^ m8 << 24;
        m[8] = m8 >>> 40 ^ m9 << 19;
        m[9] = m9 >>> 45 ^ m10 << 14;
        m[10] = m10 >>> 50 ^ m11 << 9;
        m[11] = (m12 << 4 ^ m13 << 63) ^ (m11 >>> 55);
        m[12] = m12 >>> 60 ^ m13 >>> 1;
        m[13] = 0;
    }


}
