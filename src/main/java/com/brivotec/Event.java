package com.brivotec;

import java.nio.ByteBuffer;

/**
 * A message of the event channel: a command with its argument and code, and the payload that is
 * written out when it is encoded.
 */
public class Event {
    private String command;
    private String commandTarget;
    private String argument;
    private int code;
    private byte[] payload = new byte[0];

    public void setCommand(String command, String target) {
        this.command = command;
        this.commandTarget = target;
    }

    public void setArgument(String argument) {
        this.argument = argument;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public byte[] getPayload() {
        return payload;
    }

    public int getEncodedLength() {
        return payload.length;
    }

    /** Writes the payload into the buffer and returns the buffer. */
    public ByteBuffer encode(ByteBuffer byteBuffer) {
        byteBuffer.put(payload);
        return byteBuffer;
    }
}
