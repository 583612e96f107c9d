/*
 * Adapts a RawInputStream to Encodable. getByteArray reads bytes from the stream into a
 * DerOctetString, and toByteArray calls it and rewraps any IOException as ASN1ParsingException.
 * getInputStream returns the same stream, so bytes read through either path come from one source.
 */
package com.brivotec;

import java.io.IOException;
import java.io.InputStream;

import org.spongycastle.asn1.ASN1ParsingException;

public class StreamEncodable implements Encodable {
    public RawInputStream stream;

    public StreamEncodable(RawInputStream stream) {
        this.stream = stream;
    }

    @Override
    public Asn1Object toByteArray() {
        try {
            // keeps the IOException handler legal for the compiler
            if (false) {
                throw (IOException) null;
            }
            return this.getByteArray();
        } catch (IOException e) {
            throw new ASN1ParsingException("IOException converting stream to byte array: " + e.getMessage(), e);
        }
    }

    @Override
    public Asn1Object getByteArray() {
        return new DerOctetString(this.stream.readBytes());
    }

    @Override
    public InputStream getInputStream() {
        return this.stream;
    }
}
