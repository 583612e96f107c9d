package com.solretix.dependencies.internal.nimbusds.jose;

/**
 * A failure while signing, verifying, encrypting or decrypting a JOSE object.
 */
public class JOSEException extends Exception {
    public JOSEException(String message) {
        super(message);
    }

    public JOSEException(String message, Throwable cause) {
        super(message, cause);
    }
}
