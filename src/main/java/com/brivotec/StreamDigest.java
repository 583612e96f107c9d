/*
 * Declares a byte-input contract: update calls add bytes, and doFinal writes output at an offset.
 */
package com.brivotec;

public interface StreamDigest {
    int getDigestSize();

    String getAlgorithmName();

    void reset();

    void update(byte in);

    void update(byte[] in, int inOff, int len);

    int doFinal(byte[] out, int outOff);
}
