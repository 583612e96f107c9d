package com.brivotec;

/**
 * A structure that gives its ASN.1 form under one of three names (toASN1Primitive,
 * toAsn1Object or toPrimitive); the other names answer through the one it gives.
 */
public abstract class Asn1Base extends Asn1Object {
    public Asn1Object toASN1Primitive() {
        return toAsn1Object();
    }

    public Asn1Object toAsn1Object() {
        return toPrimitive();
    }

    public Asn1Object toPrimitive() {
        return toASN1Primitive();
    }

    @Override
    public Asn1Primitive toAsn1Primitive() {
        return toPrimitive().toAsn1Primitive();
    }

    public byte[] getEncoded() throws java.io.IOException {
        return toAsn1Primitive().getEncoded();
    }
}
