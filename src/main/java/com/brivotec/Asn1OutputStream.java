package com.brivotec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes ASN.1 values: tag bytes (high tag numbers in base 128), DER lengths and contents.
 */
public class Asn1OutputStream extends OutputStream {
    public final OutputStream os;

    public Asn1OutputStream(OutputStream os) {
        this.os = os;
    }

    @Override
    public void write(int b) throws IOException {
        os.write(b);
    }

    public void writeByte(int b) throws IOException {
        os.write(b);
    }

    public void writeLength(int length) throws IOException {
        if (length > 127) {
            int size = 1;
            for (int v = length >>> 8; v != 0; v >>>= 8) {
                size++;
            }
            write(size | 0x80);
            for (int i = (size - 1) * 8; i >= 0; i -= 8) {
                write(length >> i);
            }
        } else {
            write(length);
        }
    }

    public void writeEncoded(int tag, byte[] bytes) throws IOException {
        write(tag);
        writeLength(bytes.length);
        write(bytes);
    }

    public void write(int tag, byte[] bytes) throws IOException {
        writeEncoded(tag, bytes);
    }

    public void writeTag(int flags, int tagNo) throws IOException {
        if (tagNo < 31) {
            write(flags | tagNo);
            return;
        }
        write(flags | 0x1f);
        if (tagNo < 128) {
            write(tagNo);
            return;
        }
        byte[] stack = new byte[5];
        int pos = stack.length;
        stack[--pos] = (byte) (tagNo & 0x7f);
        do {
            tagNo >>= 7;
            stack[--pos] = (byte) (tagNo & 0x7f | 0x80);
        } while (tagNo > 127);
        write(stack, pos, stack.length - pos);
    }

    public void writeTagged(int flags, int tagNo, byte[] bytes) throws IOException {
        writeTag(flags, tagNo);
        writeLength(bytes.length);
        write(bytes);
    }

    public void encodeObject(Asn1Object object) throws IOException {
        object.encode(this);
    }

    /**
     * Writes the object without its own tag: its length and contents follow the tag already
     * written.
     */
    public void writeImplicitObject(Asn1Object object) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        object.encode(new Asn1OutputStream(bytes));
        byte[] encoded = bytes.toByteArray();
        int pos = 1;
        if ((encoded[0] & 0x1f) == 0x1f) {
            while ((encoded[pos] & 0x80) != 0) {
                pos++;
            }
            pos++;
        }
        write(encoded, pos, encoded.length - pos);
    }

    public void write(Asn1Tag tag) throws IOException {
        if (tag == null) {
            throw new IOException("null object detected");
        }
        tag.toPrimitive().encodeTo(this);
    }

    public void writeObject(Asn1Tag tag) throws IOException {
        write(tag);
    }

    public Asn1OutputStream reset() {
        return this;
    }

    public Asn1OutputStream finish() {
        return this;
    }
}
