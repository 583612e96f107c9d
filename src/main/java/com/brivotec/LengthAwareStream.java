package com.brivotec;

import org.spongycastle.asn1.ASN1InputStream;

/**
 * An ASN.1 object reader over a byte array that reports the array's length.
 */
public class LengthAwareStream extends ASN1InputStream {

    private final int length;

    public LengthAwareStream(byte[] data, boolean lazyEvaluate) {
        super(data, lazyEvaluate);
        this.length = data.length;
    }

    public int length() {
        return length;
    }
}
