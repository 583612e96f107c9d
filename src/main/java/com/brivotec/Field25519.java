package com.brivotec;

import java.math.BigInteger;

// Arithmetic modulo P = 2^255 - 19 on eight little-endian 32-bit words.
public final class Field25519 {
    public static final int[] P = new int[]{-19, -1, -1, -1, -1, -1, -1, Integer.MAX_VALUE};
    public static final int[] PExt = new int[]{};

    public static void shiftLeftReduce(int x, int[] z) {
        int z7 = z[7];
        z[7] = (z7 & Integer.MAX_VALUE) + MultiWord.addWordTo(7, (x << 1 | z7 >>> 31) * 19, z);
        if (Word256.greaterOrEqual(z, P)) {
            subtractP(z);
        }
    }

    public static int[] fromBigInteger(BigInteger x) {
        int[] z = Word256.fromBigInteger(x);

        while (Word256.greaterOrEqual(z, P)) {
            Word256.subtractFrom(P, z);
        }

        return z;
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        int[] tt = new int[16];
        Word256.multiply(x, y, tt);
        reduceMultiply(tt, z);
    }

    public static void addOne(int[] x, int[] z) {
        MultiWord.increment(8, x, z);
        if (Word256.greaterOrEqual(z, P)) {
            subtractP(z);
        }
    }

    public static void square(int[] x, int[] z) {
        int[] tt = new int[16];
        Word256.square(x, tt);
        reduceMultiply(tt, z);
    }

    public static void squareRepeated(int[] x, int n, int[] z) {
        int[] tt = new int[16];
        Word256.square(x, tt);
        while (true) {
            reduceMultiply(tt, z);
            if (--n <= 0) {
                break;
            }

            Word256.square(z, tt);
        }
    }

    public static void reduceDouble(int[] x, int[] z) {
        MultiWord.shiftUpBit(8, x, 0, z);
        if (Word256.greaterOrEqual(z, P)) {
            subtractP(z);
        }
    }

    public static void subtractReduce(int[] x, int[] y, int[] z) {
        if (Word256.subtract(x, y, z) != 0) {
            // a borrow occurred, so add P back
            long c = ((long) z[0] & 4294967295L) - 19L;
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

            z[7] = (int) (carry + ((0xffffffffL & (long) z[7]) + 2147483648L));
        }
    }

    public static void add(int[] x, int[] y, int[] z) {
        Word256.add(x, y, z);
        if (Word256.greaterOrEqual(z, P)) {
            subtractP(z);
        }
    }

    public static void addExt(int[] xx, int[] yy, int[] zz) {
        Word256.addExt(xx, yy, zz);
        int[] pExt = PExt;
        if (MultiWord.greaterOrEqual(16, zz, pExt)) {
            long c = ((long) zz[0] & 4294967295L) - ((long) pExt[0] & 4294967295L);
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

            c = carry + ((0xffffffffL & (long) zz[8]) + 19L);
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

            zz[15] = (int) (carry + ((0xffffffffL & (long) zz[15]) - (0xffffffffL & (long) (PExt[15] + 1))));
        }
    }

    public static void negate(int[] x, int[] z) {
        for (int i = 0; i < 8; ++i) {
            if (x[i] != 0) {
                Word256.subtract(P, x, z);
                return;
            }
        }

        Word256.zero(z);
    }

    public static int subtractP(int[] z) {
        long c = ((long) z[0] & 4294967295L) + 19L;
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

        c = carry + ((0xffffffffL & (long) z[7]) - 2147483648L);
        z[7] = (int) c;
        return (int) (c >> 32);
    }

    public static void reduceMultiply(int[] xx, int[] z) {
        int xx7 = xx[7];
        MultiWord.shiftUpBitExt(xx, xx7, z);
        int c = Word256.mulAddTo(xx, z) << 1;
        int z7 = z[7];
        z[7] = (z7 & Integer.MAX_VALUE) + MultiWord.addWordTo(7, (c + ((z7 >>> 31) - (xx7 >>> 31))) * 19, z);
        if (Word256.greaterOrEqual(z, P)) {
            subtractP(z);
        }
    }
}
