package com.brivotec;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Collects a push request's payload bytes: a byte array as it is, any other value as its UTF-8
 * text.
 */
public class PacketWriter extends ByteArrayOutputStream {

    public void setPayload(Object payload) {
        reset();
        if (payload == null) {
            return;
        }
        byte[] bytes = payload instanceof byte[] ? (byte[]) payload
                : String.valueOf(payload).getBytes(StandardCharsets.UTF_8);
        write(bytes, 0, bytes.length);
    }
}
