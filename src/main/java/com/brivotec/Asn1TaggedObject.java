package com.brivotec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A context-specific tagged value of the Asn1OutputStream family; a subclass writes the tag and
 * its object (encode).
 */
public abstract class Asn1TaggedObject extends Asn1Primitive {
    public final boolean explicit;
    public final int tagNo;
    public final boolean empty;
    public final Asn1Tag viewModel;

    public Asn1TaggedObject(boolean explicit, int tagNo, Asn1Tag obj) {
        this.explicit = explicit;
        this.tagNo = tagNo;
        this.empty = obj == null;
        this.viewModel = obj;
    }

    public int getTagNo() {
        return tagNo;
    }

    public Asn1Tag getObject() {
        return viewModel;
    }

    public abstract void encode(Asn1OutputStream out) throws IOException;

    @Override
    public abstract boolean isConstructed();

    public byte[] encodeToBytes() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        encode(new Asn1OutputStream(bytes));
        return bytes.toByteArray();
    }

    @Override
    public void encode(OutputWriter writer) throws IOException {
        writer.out.write(encodeToBytes());
    }

    @Override
    public byte[] getEncoded() throws IOException {
        return encodeToBytes();
    }

    @Override
    public int getTag() {
        return (isConstructed() ? 0xa0 : 0x80) | tagNo;
    }

    @Override
    public byte[] getContents() throws IOException {
        byte[] encoded = encodeToBytes();
        int pos = 1;
        if ((encoded[0] & 0x1f) == 0x1f) {
            while ((encoded[pos] & 0x80) != 0) {
                pos++;
            }
            pos++;
        }
        int length = encoded[pos++] & 0xff;
        if (length > 127) {
            pos += length & 0x7f;
        }
        byte[] contents = new byte[encoded.length - pos];
        System.arraycopy(encoded, pos, contents, 0, contents.length);
        return contents;
    }
}
