package com.brivotec;

/**
 * The seed and counter with which Diffie-Hellman domain parameters were generated.
 */
public class DhValidationParams {
    public final byte[] seed;
    public final int counter;

    public DhValidationParams(byte[] seed, int counter) {
        this.seed = seed;
        this.counter = counter;
    }
}
