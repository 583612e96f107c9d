package com.brivotec;

import java.io.IOException;

/**
 * A public key request made under a protocol: the key's ASN.1 value, which getBytes encodes.
 */
public class PublicKeyRequest {
    public final Protocol protocol;
    public final Asn1Tag key;

    public PublicKeyRequest(Protocol protocol, Asn1Tag key) {
        this.protocol = protocol;
        this.key = key;
    }

    public byte[] getBytes(String encoding) throws IOException {
        return key.toPrimitive().getEncoded(encoding);
    }
}
