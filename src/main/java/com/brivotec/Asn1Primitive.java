package com.brivotec;

import java.io.IOException;

/**
 * A value in its DER form that can also stand where an element or a tag's object is expected.
 * Subclasses give the contents octets and the tag; the tag and length bytes come from here.
 */
public abstract class Asn1Primitive extends AbstractValue
        implements Asn1Tag {

    public abstract int getTag();

    public abstract byte[] getContents() throws IOException;

    @Override
    public boolean isConstructed() {
        return (getTag() & 0x20) != 0;
    }

    @Override
    public int encodedLength() throws IOException {
        int length = getContents().length;
        return 1 + StreamSizeUtil.uintByteCount(length) + length;
    }

    @Override
    public void encode(OutputWriter writer) throws IOException {
        byte[] contents = getContents();
        writer.writeTag(getTag());
        writer.writeLength(contents.length);
        writer.out.write(contents);
    }

    @Override
    public boolean valueEquals(AbstractValue other) {
        if (!(other instanceof Asn1Primitive)) {
            return false;
        }
        try {
            return ByteArrays.areEqual(getEncoded(), other.getEncoded());
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public String getString() {
        try {
            return HexCodec.encodeToString(getEncoded());
        } catch (IOException e) {
            return "";
        }
    }

    @Override
    public String toString() {
        return getString();
    }

    @Override
    public Asn1Primitive toAsn1Primitive() {
        return this;
    }

    @Override
    public Asn1Primitive toPrimitive() {
        return this;
    }

    public int getEncodedLength() throws IOException {
        return encodedLength();
    }

    public Asn1Primitive toDERObject() {
        return this;
    }

    public Asn1Primitive toEncodedForm() {
        return this;
    }

    public void encodeTo(Asn1OutputStream out) throws IOException {
        out.write(getEncoded());
    }
}
