package com.brivotec;

import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream whose remaining bytes can be read at once.
 */
public class RawInputStream extends FilterInputStream {

    public RawInputStream(InputStream in) {
        super(in);
    }

    /** A read failure comes out unchecked, as StreamEncodable reads these bytes without a handler. */
    public byte[] readBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        try {
            while ((n = read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
