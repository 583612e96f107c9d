package com.brivotec;

import java.math.BigInteger;

/**
 * An ASN.1 ENUMERATED value.
 */
public class Asn1Enumerated extends Asn1Primitive {
    public final byte[] bytes;

    public Asn1Enumerated(BigInteger value) {
        this.bytes = value.toByteArray();
    }

    public static Asn1Enumerated getInstance(Object obj) {
        if (obj == null || obj instanceof Asn1Enumerated) {
            return (Asn1Enumerated) obj;
        }
        if (obj instanceof Encodable) {
            return getInstance(((Encodable) obj).onCReqSuccess());
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public BigInteger getValue() {
        return new BigInteger(bytes);
    }

    @Override
    public int getTag() {
        return 0x0a;
    }

    @Override
    public byte[] getContents() {
        return bytes;
    }
}
