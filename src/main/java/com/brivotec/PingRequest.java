/*
 * Builds a PING event with argument "0" and code 0 that writes nothing when its payload is empty.
 */
package com.brivotec;

import java.nio.ByteBuffer;

/**
 * PING 请求
 */
public final class PingRequest extends Event {

    public PingRequest() {
        setCommand("PING", null);
        setArgument("0");
        setCode(0);
    }

    @Override
    public ByteBuffer encode(ByteBuffer byteBuffer) {
        // With an empty payload the buffer is returned untouched, and getEncodedLength reports 0
        // to match.
        return getPayload().length == 0 ? byteBuffer : super.encode(byteBuffer);
    }

    @Override
    public int getEncodedLength() {
        return getPayload().length == 0 ? 0 : super.getEncodedLength();
    }

}
