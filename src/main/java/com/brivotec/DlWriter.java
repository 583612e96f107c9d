package com.brivotec;

import java.io.OutputStream;

/**
 * Writes values in their definite-length encoding.
 */
public class DlWriter extends ObjectWriter {
    public DlWriter(OutputStream out) {
        super(out);
    }
}
