package com.brivotec;

/** Unsigned 128-bit integer arithmetic on four 32-bit words, least significant word first. */
public abstract class Uint256Math {
    /** Adds a, b and c into c; returns the carry out of the top word. */
    public static int add(int a[], int b[], int c[]) {
        // c is both an addend and the result. LONG_MASK zero-extends each word; without it, a word
        // with bit 31 set would be sign-extended. The carry out is 0, 1 or 2: with every word
        // 0xFFFFFFFF in a, b and c, it returns 2.
        long temp = a[0] & LONG_MASK;
        temp += b[0] & LONG_MASK;
        temp += c[0] & LONG_MASK;
        c[0] = (int) temp;
        temp >>>= 32;
        temp += (a[1] & LONG_MASK);
        temp += (b[1] & LONG_MASK);
        temp += c[1] & LONG_MASK;
        c[1] = (int) temp;
        temp >>>= 32;
        temp += (a[2] & LONG_MASK);
        temp += (b[2] & LONG_MASK);
        temp += c[2] & LONG_MASK;
        c[2] = (int) temp;
        temp >>>= 32;
        temp += (a[3] & LONG_MASK);
        temp += (b[3] & LONG_MASK);
        temp += c[3] & LONG_MASK;
        c[3] = (int) temp;
        temp >>>= 32;
        return (int) temp;
    }

    /** Stores a - b into c; returns the borrow (0 or -1). */
    public static int subtract(int a[], int b[], int c[]) {
        // The arithmetic shift keeps the borrow at 0 or -1, where >>> would turn -1 into a large
        // positive value. Each word is read before it is written, so c may be the same array as a
        // or b. For example, {0,0,0,0} minus {1,0,0,0} gives all words 0xFFFFFFFF and returns -1.
        long temp = a[0] & LONG_MASK;
        temp -= b[0] & LONG_MASK;
        c[0] = (int) temp;
        temp >>= 32;
        temp += (a[1] & LONG_MASK);
        temp -= (b[1] & LONG_MASK);
        c[1] = (int) temp;
        temp >>= 32;
        temp += (a[2] & LONG_MASK);
        temp -= (b[2] & LONG_MASK);
        c[2] = (int) temp;
        temp >>= 32;
        temp += (a[3] & LONG_MASK);
        temp -= (b[3] & LONG_MASK);
        c[3] = (int) temp;
        temp >>= 32;
        return (int) temp;
    }

    /** Return {@code true} if first unsigned argument is greater than or equal to second. */
    public static boolean isGreaterOrEqual(int[] a, int[] b) {
        // Starts at the most significant word, and the first unequal word decides. Flipping bit 31
        // turns 0xFFFFFFFF into 0x7FFFFFFF and 0 into 0x80000000, so the former compares higher,
        // as it should unsigned.
        for (int n = 3; n >= 0; n--) {
            // Interpret sign bit as part of the number by inverting it.
            int an = a[n] ^ 0x80000000;
            int bn = 0x80000000 ^ b[n];
            if (an < bn) return false;
            if (an > bn) return true;
        }
        return true;
    }

    /**
     * Multiplies two 128-bit numbers as if they are unsigned, writing the full 256-bit product.
     *
     * @param a operand to multiply
     * @param b operand to multiply
     * @param c result, eight words
     */
    public static void multiply(int a[], int b[], int c[]) {
        // Break the words into unsigned long integers. They'll still be less than 2^64-1.
        long b0 = b[0] & LONG_MASK, b1 = b[1] & LONG_MASK, b2 = b[2] & LONG_MASK, b3 = b[3] & LONG_MASK;

        // Trivial case.
        long carry = a[0] & LONG_MASK;
        // c needs eight words and must not be the same array as a, because a[1..3] are read after
        // c[0..4] are written. b is copied to locals first. Each word of c is written before it is
        // read, so c needs no clearing beforehand.
        carry *= b0;
        c[0] = (int) carry;
        carry >>>= 32;
        carry += (a[0] & LONG_MASK) * b1;
        c[1] = (int) carry;
        carry >>>= 32;
        carry += (a[0] & LONG_MASK) * b2;
        c[2] = (int) carry;
        carry >>>= 32;
        carry += (a[0] & LONG_MASK) * b3;
        c[3] = (int) carry;
        c[4] = (int) (carry >>> 32);

        long a1, a2, a3;
        // Each pass adds a[n] times b into c, starting at word n. A carry plus a word plus
        // (2^32-1)^2 is at most 2^64-1, so >>> keeps it exact. For example, {0xFFFFFFFF,0,0,0}
        // times itself gives c[0] = 1, c[1] = 0xFFFFFFFE and zero above.
        for (int n = 1; n < 4; n++) {
            carry = (a[n] & LONG_MASK);
            a1 = a[n] & LONG_MASK;
            a2 = a[n] & LONG_MASK;
            a3 = a[n] & LONG_MASK;

            carry *= b0;
            carry += c[n] & LONG_MASK;
            c[n] = (int) carry;
            carry >>>= 32;

            carry += (c[n + 1] & LONG_MASK) + a1 * b1;
            c[n + 1] = (int) carry;
            carry >>>= 32;
            carry += (c[n + 2] & LONG_MASK) + a2 * b2;
            c[n + 2] = (int) carry;
            carry >>>= 32;
            carry += (c[n + 3] & LONG_MASK) + a3 * b3;
            c[n + 3] = (int) carry;
            c[n + 4] = (int) (carry >>> 32);
        }
    }

    /**
     * Computes the square of a 128-bit number as if it is unsigned, writing the full 256-bit result.
     *
     * @param a operand to be squared
     * @param b result, eight words
     */
    public static void square(int a[], int b[]) {
        // b needs eight words and must not be the same array as a, because a[1..3] are read again
        // after b[2..7] are written. Each word of b is written before it is read.
        long a0 = a[0] & LONG_MASK;
        int out = 8;
        int low = 0;
        // Squares of the upper words, stored halved; the bit shifted out moves into the next word up.
        for (int n = 3; n > 0; n--) {
            long word = a[n] & LONG_MASK;
            long sq = word * word;
            // The halved square is split into sq >>> 33 and sq >>> 1. Bit 0 of the square one word
            // up, held in low, enters as bit 31; low is 0 for the top word.
            b[out - 1] = low << 31 | (int) (sq >>> 33);
            out -= 2;
            b[out] = (int) (sq >>> 1);
            low = (int) sq;
        }

        // Add the cross products and double the whole result.
        long sq0 = a0 * a0;
        // The low word of a0^2 goes out undoubled and bit 32 becomes bit 0 of b[1]; the rest is
        // halved into the sums. For example, a = {0xFFFFFFFF,0,0,0} gives b[0] = 1, b[1] =
        // 0xFFFFFFFE and zero above.
        b[0] = (int) sq0;
        long a1 = a[1] & LONG_MASK;
        long bz2 = b[2] & LONG_MASK;
        long carry1 = (sq0 >>> 33 | low << 31 & LONG_MASK) + a1 * a0;
        int w1 = (int) carry1;
        // Doubling is done word by word: each output word is its sum shifted left one bit, with
        // bit 31 of the word below carried in.
        b[1] = w1 << 1 | (int) (sq0 >>> 32) & 1;
        long a2 = a[2] & LONG_MASK;
        int bz3 = b[3];
        long bz4 = b[4] & LONG_MASK;
        long carry2 = bz2 + (carry1 >>> 32) + a2 * a0;
        int w2 = (int) carry2;
        b[2] = w2 << 1 | w1 >>> 31;
        long carry3 = (bz3 & LONG_MASK) + ((carry2 >>> 32) + a2 * a1);
        long carry4 = bz4 + (carry3 >>> 32);
        long a3 = a[3] & LONG_MASK;
        long carry5 = (b[5] & LONG_MASK) + (carry4 >>> 32);
        int bz6 = b[6];
        long sum3 = (carry3 & LONG_MASK) + a0 * a3;
        int w3 = (int) sum3;
        b[3] = w3 << 1 | w2 >>> 31;
        long sum4 = (carry4 & LONG_MASK) + ((sum3 >>> 32) + a1 * a3);
        long sum5 = (carry5 & LONG_MASK) + ((sum4 >>> 32) + a3 * a2);
        long sum6 = (bz6 & LONG_MASK) + (carry5 >>> 32) + (sum5 >>> 32);
        int w4 = (int) sum4;
        b[4] = w4 << 1 | w3 >>> 31;
        int w5 = (int) (sum5 & LONG_MASK);
        b[5] = w5 << 1 | w4 >>> 31;
        int w6 = (int) sum6;
        b[6] = w5 >>> 31 | w6 << 1;
        b[7] = w6 >>> 31 | b[7] + (int) (sum6 >>> 32) << 1;
    }

    private static final long LONG_MASK = 0xffffffffL;
}
