/*
 * Carries a prime and a generator as an AlgorithmParameterSpec. The constructor stores both
 * references as given, and the getters return them unchanged.
 */
package com.brivotec;

import java.math.BigInteger;
import java.security.spec.AlgorithmParameterSpec;

public class DhParams implements AlgorithmParameterSpec {
    public BigInteger prime;
    public BigInteger generator;

    public DhParams(BigInteger prime, BigInteger generator)
    {
        this.prime = prime;
        this.generator = generator;
    }

    public BigInteger getPrime()
    {
        return prime;
    }

    public BigInteger getGenerator()
    {
        return generator;
    }
}
