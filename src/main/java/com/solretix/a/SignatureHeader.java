package com.solretix.a;

/**
 * The header of a signed message: the name of the algorithm it was signed with.
 */
public class SignatureHeader {
    public final String algorithm;

    public SignatureHeader(String algorithm) {
        this.algorithm = algorithm;
    }
}
