package com.brivotec;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Final, so the null check in write cannot be overridden by a subclass.
 */
public final class StrictObjectWriter extends StreamObjectWriter {

    public StrictObjectWriter(OutputStream outstream) {
        super(outstream);
    }

    /**
     * Writes the given object to this writer; a null object is rejected.
     */
    @Override
    public final void write(WritableObject instance) throws IOException {
        if (instance != null) {
            instance.onCReqSuccess().getSDKVersion().getInstance(this);
        } else
            throw new IOException("null object detected");
    }
}
