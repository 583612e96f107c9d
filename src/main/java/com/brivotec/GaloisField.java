package com.brivotec;

/**
 * Arithmetic in GF(2^8) built from the primitive polynomial x^8 + x^4 + x^3 + x^2 + 1 (0x11D),
 * the field of QR code error correction; addition is XOR, multiplication goes through the log
 * and exponent tables.
 */
public final class GaloisField {
    public static final GaloisField FIELD_256 = new GaloisField(0x011D, 256);

    public final int[] expTable;
    public final int[] logTable;
    public final int size;
    public final GaloisPolynomial zero;
    public final GaloisPolynomial one;

    public GaloisField(int primitive, int size) {
        this.size = size;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new GaloisPolynomial(this, new int[]{0});
        one = new GaloisPolynomial(this, new int[]{1});
    }

    public GaloisPolynomial getZero() {
        return zero;
    }

    public GaloisPolynomial getOne() {
        return one;
    }

    public GaloisPolynomial buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GaloisPolynomial(this, coefficients);
    }

    public int add(int a, int b) {
        return a ^ b;
    }

    public int exp(int a) {
        return expTable[a % (size - 1)];
    }

    public int log(int a) {
        if (a == 0) {
            throw new IllegalArgumentException();
        }
        return logTable[a];
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return expTable[size - 1 - logTable[a]];
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    public int getSize() {
        return size;
    }
}
