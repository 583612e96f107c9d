package com.brivotec;

/**
 * A public key as its encoded bytes.
 */
public interface KeyHolder {
    byte[] getEncoded();
}
