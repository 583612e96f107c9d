package com.brivotec;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes objects to an output stream.
 */
public abstract class StreamObjectWriter {

    public final OutputStream out;

    public StreamObjectWriter(OutputStream out) {
        this.out = out;
    }

    public abstract void write(WritableObject instance) throws IOException;
}
