/*
 * Holds a primitive byte string that encodes as tag 25, then a length, then the raw bytes.
 * Equality and hashing depend on the content, and the string form is hex.
 */
package com.brivotec;

import java.io.IOException;

public final class ByteStringValue extends AbstractValue implements Encodable {
    public final byte[] data;

    @Override
    public final boolean isConstructed() {
        return false;
    }

    /**
     * Copies the input so later changes to the caller's array do not alter this value; a null
     * input leaves data null.
     */
    public ByteStringValue(byte[] bytes) {
        byte[] copied = null;
        if (bytes != null) {
            byte[] copy = new byte[bytes.length];
            copied = copy;
            System.arraycopy(bytes, 0, copy, 0, copied.length);
        }
        this.data = copied;
    }

    @Override
    public final int encodedLength() {
        byte[] bytes = this.data;
        // Matches what encode writes: the length-prefix bytes, plus the constant 1 for the tag,
        // plus the payload; for 4 bytes that is uintByteCount(4) + 1 + 4.
        return StreamSizeUtil.uintByteCount(bytes.length) + 1 + bytes.length;
    }

    @Override
    public final void encode(OutputWriter writer) throws IOException {
        byte[] bytes = this.data;
        writer.writeTag(25);
        writer.writeLength(bytes.length);
        writer.out.write(bytes);
    }

    @Override
    public final boolean valueEquals(AbstractValue abstractValue) {
        if (abstractValue instanceof ByteStringValue) {
            return com.solretix.a.ElementVector.areEqual(this.data, ((ByteStringValue) abstractValue).data);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return com.solretix.a.ElementVector.hashOf(this.data);
    }

    @Override
    public final String getString() {
        byte[] bytes = this.data;
        return HexCodec.encodeToString(bytes);
    }
}
