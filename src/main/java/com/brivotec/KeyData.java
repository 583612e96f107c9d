package com.brivotec;

/**
 * The key bytes that a challenge request carries; each holder keeps its own copy.
 */
public class KeyData {
    public final byte[] bytes;

    public KeyData(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] getBytes() {
        return bytes.clone();
    }
}
