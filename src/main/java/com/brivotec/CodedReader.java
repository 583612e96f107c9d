package com.brivotec;

import java.io.IOException;

/**
 * Reads the fields of a protocol-buffer message from its bytes: MessageReader's tags, strings and
 * field skipping, with the typed varint reads that the push payloads use.
 */
public final class CodedReader extends MessageReader {

    private CodedReader(byte[] buffer, int offset, int length) {
        super(buffer, offset, length);
    }

    public static CodedReader newInstance(byte[] bytes) {
        return new CodedReader(bytes, 0, bytes.length);
    }

    public boolean isAtEnd() {
        return position >= limit;
    }

    public int readInt32() throws IOException {
        return readRawVarint32();
    }

    public int readUInt32() throws IOException {
        return readRawVarint32();
    }

    public long readInt64() throws IOException {
        return readRawVarint64();
    }

    public boolean readBool() throws IOException {
        return readRawVarint32() != 0;
    }
}
