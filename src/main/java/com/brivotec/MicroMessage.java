package com.brivotec;

import java.io.IOException;

/**
 * A protocol-buffer message of the push configuration: it reads its fields from a CodedReader
 * and writes them to the push SDK's writer.
 */
public abstract class MicroMessage {

    public abstract MicroMessage mergeFrom(CodedReader reader) throws IOException;

    /** Skips a field this message doesn't know; false at the end of a group. */
    public boolean parseUnknownField(CodedReader reader, int tag) throws IOException {
        return reader.skipField(tag);
    }

    public abstract int getSerializedSize();

    public abstract int computeSerializedSize();

    public abstract void writeTo(com.xiaomi.push.c output) throws IOException;

    /** Reads the message from its bytes. */
    public MicroMessage mergeFromBytes(byte[] bytes) throws com.xiaomi.push.d {
        try {
            return mergeFrom(CodedReader.newInstance(bytes));
        } catch (IOException e) {
            throw new com.xiaomi.push.d(e.getMessage());
        }
    }
}
