package com.brivotec;

/**
 * An ASN.1 BIT STRING of whole bytes with padBits unused bits at the end.
 */
public class BitString extends Asn1Primitive {
    public final byte[] data;
    public final int padBits;

    public BitString(byte[] data) {
        this(data, 0);
    }

    public BitString(byte[] data, int padBits) {
        if (padBits < 0 || padBits > 7) {
            throw new IllegalArgumentException("pad bits cannot be greater than 7 or less than 0");
        }
        this.data = data;
        this.padBits = padBits;
    }

    public static BitString fromContents(byte[] contents) {
        if (contents.length < 1) {
            throw new IllegalArgumentException("truncated BIT STRING detected");
        }
        byte[] data = new byte[contents.length - 1];
        System.arraycopy(contents, 1, data, 0, data.length);
        return new BitString(data, contents[0]);
    }

    public static BitString getInstance(Object obj) {
        if (obj == null || obj instanceof BitString) {
            return (BitString) obj;
        }
        if (obj instanceof Encodable) {
            return getInstance(((Encodable) obj).onCReqSuccess());
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public byte[] getBytes() {
        return data;
    }

    @Override
    public int getTag() {
        return 0x03;
    }

    @Override
    public byte[] getContents() {
        byte[] contents = new byte[data.length + 1];
        contents[0] = (byte) padBits;
        System.arraycopy(data, 0, contents, 1, data.length);
        return contents;
    }
}
