package com.brivotec;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes ASN.1 values to a stream: a value writes its tag, its length and then its contents.
 */
public class ObjectWriter {
    public final OutputStream output;

    public ObjectWriter(OutputStream output) {
        this.output = output;
    }

    public void writeTag(int tag) throws IOException {
        output.write(tag);
    }

    /**
     * DER length: one byte below 128, else 0x80 plus the count of the big-endian bytes that
     * follow.
     */
    public void writeLength(int length) throws IOException {
        if (length < 128) {
            output.write(length);
            return;
        }
        int size = 1;
        for (int v = length >>> 8; v != 0; v >>>= 8) {
            size++;
        }
        output.write(0x80 | size);
        for (int shift = (size - 1) * 8; shift >= 0; shift -= 8) {
            output.write(length >> shift);
        }
    }
}
