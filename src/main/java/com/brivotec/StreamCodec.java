package com.brivotec;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Encodes binary data to text and back, writing the result to a stream; both return the number
 * of bytes written.
 */
public interface StreamCodec {
    int encode(byte[] data, int off, int length, OutputStream out) throws IOException;

    int decode(String data, OutputStream out) throws IOException;
}
