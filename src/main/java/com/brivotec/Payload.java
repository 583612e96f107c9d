package com.brivotec;

import java.io.IOException;

/**
 * A value made of a body of bytes and a one-byte type, written by the subclass.
 */
public abstract class Payload {
    public final byte[] body;
    public final int type;

    public Payload(byte[] body, int type) {
        this.body = body;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public abstract int getEncodedSize();

    public abstract boolean isCompressed();

    public abstract void writeTo(Asn1OutputStream out) throws IOException;
}
