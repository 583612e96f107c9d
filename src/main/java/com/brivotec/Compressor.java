package com.brivotec;

/**
 * Packs log data before it is sent.
 */
public abstract class Compressor {
    public abstract byte[] compress(byte[] content);
}
