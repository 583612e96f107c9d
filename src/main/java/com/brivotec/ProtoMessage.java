package com.brivotec;

import java.io.IOException;

/**
 * A protocol-buffer message of the push channel: it reads its fields from a MessageReader and
 * writes them to the push SDK's writer.
 */
public abstract class ProtoMessage {

    public abstract ProtoMessage mergeFrom(MessageReader input) throws IOException;

    /** Skips a field this message doesn't know; false at the end of a group. */
    public boolean parseUnknownField(MessageReader reader, int tag) throws IOException {
        return reader.skipField(tag);
    }

    public abstract int getSerializedSize();

    public abstract int getCachedSize();

    public abstract void writeTo(com.xiaomi.push.c out) throws IOException;

    /** Reads the message from its bytes. */
    public ProtoMessage mergeFrom(byte[] data) throws com.xiaomi.push.d {
        try {
            return mergeFrom(MessageReader.newInstance(data));
        } catch (IOException e) {
            throw new com.xiaomi.push.d(e.getMessage());
        }
    }
}
