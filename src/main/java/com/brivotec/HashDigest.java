package com.brivotec;

import org.spongycastle.crypto.digests.SHA512tDigest;

/**
 * SHA-512/t, SHA-512 truncated to the given bit length, from spongycastle.
 */
public class HashDigest extends SHA512tDigest {
    public HashDigest(int bitLength) {
        super(bitLength);
    }
}
