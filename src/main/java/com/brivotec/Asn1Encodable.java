package com.brivotec;

import java.io.IOException;

/**
 * A value that writes itself to an Asn1OutputStream. Its encoded length is known by either of
 * two names; a value gives one and the other answers through it.
 */
public interface Asn1Encodable {
    boolean asn1Equals(Asn1Object other);

    String getString();

    boolean isConstructed();

    void encode(Asn1OutputStream out) throws IOException;

    default int encodedLength() throws IOException {
        return getEncodedLength();
    }

    default int getEncodedLength() throws IOException {
        return encodedLength();
    }
}
