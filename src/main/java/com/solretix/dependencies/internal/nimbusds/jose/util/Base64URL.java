package com.solretix.dependencies.internal.nimbusds.jose.util;

import java.util.Base64;

/**
 * A Base64URL-encoded value (RFC 4648 section 5, without padding).
 */
public class Base64URL {
    public final String value;

    public Base64URL(String value) {
        this.value = value;
    }

    public byte[] decode() {
        return Base64.getUrlDecoder().decode(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
