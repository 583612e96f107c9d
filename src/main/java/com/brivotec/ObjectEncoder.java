/*
 * Writes each tag by converting it to its primitive form, then to its encoded form, which encodes
 * itself onto this stream. reset and finish do nothing and return this same stream.
 */
package com.brivotec;

import java.io.IOException;
import java.io.OutputStream;

/*
Output stream that writes objects in their encoded form.
 */

public class ObjectEncoder extends Asn1OutputStream {

    public ObjectEncoder(OutputStream out) {
        super(out);
    }

    @Override
    public void write(Asn1Tag tag) throws IOException {
        // A null tag fails before any bytes are written.
        if (tag == null) {
            throw new IOException("null object detected");
        }
        tag.toPrimitive().toEncodedForm().encodeTo(this);
    }


    @Override
    public Asn1OutputStream reset() {
        return this;
    }


    @Override
    public Asn1OutputStream finish() {
        return this;
    }
}
