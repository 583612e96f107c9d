package com.brivotec;

import java.math.BigInteger;

/**
 * An ASN.1 INTEGER; bytes holds its two's complement contents, most significant byte first.
 */
public class Asn1Integer extends Asn1Primitive {
    public final byte[] bytes;
    /**
     * The same contents under the name that the request parsers read.
     */
    public final byte[] version;

    public Asn1Integer(long value) {
        this(BigInteger.valueOf(value));
    }

    public Asn1Integer(BigInteger value) {
        this.bytes = value.toByteArray();
        this.version = bytes;
    }

    public Asn1Integer(byte[] bytes) {
        if (bytes.length == 0) {
            throw new IllegalArgumentException("malformed integer");
        }
        this.bytes = bytes.clone();
        this.version = this.bytes;
    }

    public static Asn1Integer getInstance(Object obj) {
        if (obj == null || obj instanceof Asn1Integer) {
            return (Asn1Integer) obj;
        }
        if (obj instanceof Encodable) {
            return getInstance(((Encodable) obj).onCReqSuccess());
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static Asn1Integer getValue(Object obj) {
        return getInstance(obj);
    }

    public BigInteger getValue() {
        return new BigInteger(bytes);
    }

    @Override
    public int getTag() {
        return 0x02;
    }

    @Override
    public byte[] getContents() {
        return bytes;
    }

    @Override
    public String getString() {
        return getValue().toString();
    }
}
