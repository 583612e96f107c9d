package com.brivotec;

/**
 * A nonce as its bytes.
 */
public interface NonceHolder {
    byte[] getBytes();
}
