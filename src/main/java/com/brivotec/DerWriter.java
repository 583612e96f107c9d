package com.brivotec;

import java.io.OutputStream;

/**
 * Writes values in their DER (distinguished) encoding.
 */
public class DerWriter extends ObjectWriter {
    public DerWriter(OutputStream out) {
        super(out);
    }
}
