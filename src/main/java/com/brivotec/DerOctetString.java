package com.brivotec;

/**
 * An ASN.1 OCTET STRING.
 */
public class DerOctetString extends Asn1Primitive {
    public final byte[] octets;

    public DerOctetString(byte[] octets) {
        if (octets == null) {
            throw new NullPointerException("'string' cannot be null");
        }
        this.octets = octets;
    }

    public static DerOctetString getInstance(Object obj) {
        if (obj == null || obj instanceof DerOctetString) {
            return (DerOctetString) obj;
        }
        if (obj instanceof Encodable) {
            return getInstance(((Encodable) obj).onCReqSuccess());
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public byte[] getOctets() {
        return octets;
    }

    @Override
    public int getTag() {
        return 0x04;
    }

    @Override
    public byte[] getContents() {
        return octets;
    }
}
