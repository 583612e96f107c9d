/*
 * Keeps 256-bit field elements below P in caller-supplied 8-word arrays. Each operation computes
 * with the spongycastle Nat and Nat256 word routines. It then restores the range with one
 * conditional subtractP or, for 16-word products, with reduceMultiply, which folds high bits back
 * using 2^255 ≡ 19 (mod P). The single conditional subtraction suffices only when inputs are
 * already below P.
 */
package com.brivotec;

import java.math.BigInteger;

import org.spongycastle.math.raw.Nat;
import org.spongycastle.math.raw.Nat256;

// Arithmetic modulo P = 2^255 - 19 on eight little-endian 32-bit words.
public final class Field25519 {
    public static final int[] P = new int[]{-19, -1, -1, -1, -1, -1, -1, Integer.MAX_VALUE};
    /**
     * Sixteen-word constant that addExt subtracts once when a double-width sum reaches it.
     */
    public static final int[] PExt = new int[]{361, 0, 0, 0, 0, 0, 0, 0, -19, -1, -1, -1, -1, -1, -1, 0x3FFFFFFF};

    /**
     * Bits from 2^255 upward, (x << 1 | top bit of z[7]), each count 19 since 2^255 ≡ 19, so they
     * are multiplied by 19 and added while bit 255 is cleared. Example: x = 0 with z[7]'s top bit
     * set adds 19.
     */
    public static void shiftLeftReduce(int x, int[] z) {
        int z7 = z[7];
        z[7] = (z7 & Integer.MAX_VALUE) + Nat.addWordTo(7, (x << 1 | z7 >>> 31) * 19, z);
        if (Nat256.gte(z, P)) {
            subtractP(z);
        }
    }

    /**
     * Loops because a 256-bit value can exceed 2P, and needs at most two passes. Example: 2^256 -
     * 1 becomes 2^255 + 18, then 37.
     */
    public static int[] fromBigInteger(BigInteger x) {
        int[] z = Nat256.fromBigInteger(x);

        while (Nat256.gte(z, P)) {
            Nat256.subFrom(P, z);
        }

        return z;
    }

    /**
     * The full product goes to scratch space first, so z may alias x or y: the inputs are read
     * before z is written.
     */
    public static void multiply(int[] x, int[] y, int[] z) {
        int[] tt = new int[16];
        Nat256.mul(x, y, tt);
        reduceMultiply(tt, z);
    }

    public static void addOne(int[] x, int[] z) {
        Nat.inc(8, x, z);
        if (Nat256.gte(z, P)) {
            subtractP(z);
        }
    }

    public static void square(int[] x, int[] z) {
        int[] tt = new int[16];
        Nat256.square(x, tt);
        reduceMultiply(tt, z);
    }

    /**
     * The loop squares at least once, so n ≤ 0 acts like n = 1. Example: n = 3 yields x^8.
     */
    public static void squareRepeated(int[] x, int n, int[] z) {
        int[] tt = new int[16];
        Nat256.square(x, tt);
        while (true) {
            reduceMultiply(tt, z);
            if (--n <= 0) {
                break;
            }

            Nat256.square(z, tt);
        }
    }

    /**
     * The bit shifted out of word 7 is dropped, which is harmless only for x < 2^255.
     */
    public static void reduceDouble(int[] x, int[] z) {
        Nat.shiftUpBit(8, x, 0, z);
        if (Nat256.gte(z, P)) {
            subtractP(z);
        }
    }

    /**
     * On a borrow (x < y), P is added back: 19 is taken from word 0 with the borrow rippled
     * through words 1 to 6, and 2^31 is added to word 7.
     */
    public static void subtractReduce(int[] x, int[] y, int[] z) {
        if (Nat256.sub(x, y, z) != 0) {
            // a borrow occurred, so add P back
            long c = (z[0] & 4294967295L) - 19L;
            z[0] = (int) c;
            long carry = c >> 32;
            if (carry != 0) {
                int i = 1;

                while (true) {
                    if (i >= 7) {
                        carry = -1L;
                        break;
                    }

                    z[i]--;
                    if (z[i] != -1) {
                        carry = 0L;
                        break;
                    }

                    ++i;
                }
            }

            z[7] = (int) (carry + ((0xffffffffL & z[7]) + 2147483648L));
        }
    }

    /**
     * Two reduced inputs sum below 2P < 2^256, so the carry out of Nat256.add can be ignored and
     * one conditional subtractP finishes.
     */
    public static void add(int[] x, int[] y, int[] z) {
        Nat256.add(x, y, z);
        if (Nat256.gte(z, P)) {
            subtractP(z);
        }
    }

    public static void addExt(int[] xx, int[] yy, int[] zz) {
        Nat.add(16, xx, yy, zz);
        int[] pExt = PExt;
        if (Nat.gte(16, zz, pExt)) {
            long c = (zz[0] & 4294967295L) - (pExt[0] & 4294967295L);
            zz[0] = (int) c;
            long carry = c >> 32;
            if (carry != 0) {
                int i = 1;

                while (true) {
                    if (i >= 8) {
                        carry = -1L;
                        break;
                    }

                    zz[i]--;
                    if (zz[i] != -1) {
                        carry = 0L;
                        break;
                    }

                    ++i;
                }
            }

            c = carry + ((0xffffffffL & zz[8]) + 19L);
            zz[8] = (int) c;
            carry = c >> 32;
            if (carry != 0L) {
                int i = 9;

                while (true) {
                    if (i >= 15) {
                        carry = 1L;
                        break;
                    }

                    ++zz[i];
                    if (zz[i] != 0) {
                        carry = 0L;
                        break;
                    }

                    ++i;
                }
            }

            zz[15] = (int) (carry + ((0xffffffffL & zz[15]) - (0xffffffffL & (PExt[15] + 1))));
        }
    }

    /**
     * Zero stays zero rather than becoming P.
     */
    public static void negate(int[] x, int[] z) {
        for (int i = 0; i < 8; ++i) {
            if (x[i] != 0) {
                Nat256.sub(P, x, z);
                return;
            }
        }

        Nat256.zero(z);
    }

    /**
     * z - P = z + 19 - 2^255, so this adds 19 with carry and removes 2^31 from word 7. Callers
     * ignore the returned top carry because they call it only when z ≥ P.
     */
    public static int subtractP(int[] z) {
        long c = (z[0] & 4294967295L) + 19L;
        z[0] = (int) c;
        long carry = c >> 32;
        if (carry != 0) {
            int i = 1;

            while (true) {
                if (i >= 7) {
                    carry = 1L;
                    break;
                }

                ++z[i];
                if (z[i] != 0) {
                    carry = 0L;
                    break;
                }

                ++i;
            }
        }

        c = carry + ((0xffffffffL & z[7]) - 2147483648L);
        z[7] = (int) c;
        return (int) (c >> 32);
    }

    /**
     * The part from bit 255 up is shifted one bit into z, taking xx[7]'s top bit as carry-in, then
     * combined with the low words at multiplier 19. The leftover top bits are multiplied by 19
     * once more before a final conditional subtractP.
     */
    public static void reduceMultiply(int[] xx, int[] z) {
        int xx7 = xx[7];
        Nat.shiftUpBit(8, xx, 8, xx7, z, 0);
        int c = Nat256.mulByWordAddTo(19, xx, z) << 1;
        int z7 = z[7];
        z[7] = (z7 & Integer.MAX_VALUE) + Nat.addWordTo(7, (c + ((z7 >>> 31) - (xx7 >>> 31))) * 19, z);
        if (Nat256.gte(z, P)) {
            subtractP(z);
        }
    }
}
