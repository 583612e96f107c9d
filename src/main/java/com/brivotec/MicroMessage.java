package com.brivotec;

import java.io.IOException;

/**
 * A protocol-buffer message of the push configuration: it reads its fields from a CodedReader
 * and writes them to the push SDK's writer.
 */
public abstract class MicroMessage {

    public abstract MicroMessage mergeFrom(CodedReader reader) throws IOException;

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
