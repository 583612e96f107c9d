/*
 * Extends SecureConfig with three separate security providers, for keys, MACs and hashing, next to
 * the base provider and random source.
 */
package com.brivotec;

import java.security.Provider;
import java.security.SecureRandom;

public final class ProviderConfig2 extends SecureConfig
{
    public Provider keyProvider;
    public Provider macProvider;
    public Provider hashProvider;

    public ProviderConfig2()
    {
        // The default configuration leaves every provider and the random source null.
        this(null, null, null, null, null);
    }

    public ProviderConfig2(Provider provider, Provider provider1, Provider provider2, Provider provider3, SecureRandom securerandom)
    {
        super(provider, securerandom);
        keyProvider = provider1;
        macProvider = provider2;
        hashProvider = provider3;
    }
}
