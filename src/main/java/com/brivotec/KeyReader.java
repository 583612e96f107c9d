package com.brivotec;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * Basic interface for classes supporting the generic reading of asymmetric
 * keys in various formats.
 */
public interface KeyReader
{
    /**
     * Builds a public key from the given input. Read failures surface as IOException.
     */
    PublicKey readPublicKey(PublicKeyInput publicKeyInput)
            throws IOException;

    /**
     * Builds a private key from the given input. Read failures surface as IOException.
     */
    PrivateKey readPrivateKey(PrivateKeyInput privateKeyInput)
            throws IOException;
}
