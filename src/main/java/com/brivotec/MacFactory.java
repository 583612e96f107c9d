/*
 * Builds an initialized javax.crypto Mac for a secret key, looking the algorithm up by the key's
 * own algorithm name, through the given Provider when one is passed, and turning lookup or key
 * failures into JOSEException that keeps the original cause.
 */
package com.brivotec;

import com.solretix.dependencies.internal.nimbusds.jose.JOSEException;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;
import javax.crypto.SecretKey;

public final class MacFactory {

    public static Mac createMac(final SecretKey key, final Provider provider)
            throws JOSEException {

        try {

            Mac hmac;

            if (provider != null) {
                hmac = Mac.getInstance(key.getAlgorithm(), provider);
            } else {
                // Use default provider
                hmac = Mac.getInstance(key.getAlgorithm());
            }

            // init binds the key, so the returned Mac is ready for update and doFinal.
            hmac.init(key);

            return hmac;



        } catch (NoSuchAlgorithmException e) {

            throw new JOSEException("Unsupported HMAC algorithm: " + e.getMessage(), e);
        } catch (InvalidKeyException e) {

            throw new JOSEException("Invalid HMAC key: " + e.getMessage(), e);
        }
    }

}
