package com.brivotec;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Anything that has an ASN.1 form. Its primitive (DER) value is named onCReqSuccess, or
 * toByteArray by a value read from a stream; one answers through the other, getByteArray gives
 * the loaded value and getInputStream its encoding.
 */
public interface Encodable {
    default AbstractValue onCReqSuccess() {
        return toByteArray().toAsn1Primitive();
    }

    default Asn1Object toByteArray() {
        return onCReqSuccess();
    }

    default Asn1Object getByteArray() {
        return toByteArray();
    }

    default InputStream getInputStream() {
        try {
            return new ByteArrayInputStream(onCReqSuccess().getEncoded());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
