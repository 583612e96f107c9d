/*
 * Pairs a security provider with a random source; the no-argument constructor leaves both null.
 */
package com.brivotec;

import java.security.Provider;
import java.security.SecureRandom;

public class SecureConfig {
    public Provider provider;
    public SecureRandom random;

    public SecureConfig() {
        this(null, null);
    }

    public SecureConfig(Provider provider, SecureRandom random) {
        this.provider = provider;
        this.random = random;
    }
}
