package com.brivotec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BufferingStream extends EventCallback {
    public ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public BufferingStream(EventCallback callback) {
        super(callback);
    }

    /**
     * The argument is ignored. Returns everything written since the last call and starts a fresh
     * buffer, so each byte is handed out once, or an empty array if nothing was written.
     */
    @Override
    public byte[] takeBytes(byte[] data) {
        byte[] result = buffer.toByteArray();
        try {
            buffer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        buffer = new ByteArrayOutputStream();
        return result;
    }

    @Override
    public void write(byte[] input) {
        // Write failures are printed and swallowed, so the caller is never told.
        try {
            buffer.write(input);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
