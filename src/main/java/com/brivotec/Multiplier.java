package com.brivotec;

/**
 * Multiplies 16-byte blocks by a fixed element of GF(2^128) set with init.
 */
public interface Multiplier {
    void init(byte[] h);

    void multiplyBlock(byte[] x);
}
