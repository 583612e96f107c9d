package com.brivotec;

import org.spongycastle.crypto.digests.SHAKEDigest;

/**
 * SHAKE extendable-output digest of the given strength (128 or 256), from spongycastle.
 */
public class XofDigest extends SHAKEDigest {
    public XofDigest(int bitLength) {
        super(bitLength);
    }
}
