/*
 * Holds Diffie-Hellman group values: modulus p, generator g, optional subgroup order q, the sizes
 * m and l, plus j and validation data. Every constructor chains into the seven-argument one, which
 * checks l against p and m before storing anything. Equality and hashing look only at p, g and q.
 */
package com.brivotec;

import java.math.BigInteger;

public class DhParameters
        implements CryptoParameters {
    public BigInteger g;
    public BigInteger p;
    public BigInteger q;
    public int m;
    public int l;
    public BigInteger j;
    public DhValidationParams validationParams;

    public DhParameters(BigInteger p, BigInteger g) {
        // Passes q null and l 0, so m becomes 160 and the l checks are skipped.
        this(p,g,null,0);
    }

    public DhParameters(
            BigInteger p,
            BigInteger g,
            BigInteger q,
            int l) {
        // m follows l: l 0 gives m 160, l 120 gives m 120, l 200 gives m 160, so on this path l is
        // never below m.
        this(p, g, q, normalizeM(l), l, null, null);
    }

    /**
     * Derives the value for m from l.
     * @param m the value of l.
     * @return 160 if the value is 0 or at least 160, otherwise the value itself.
     */
    public static int normalizeM(int m)
    {
        if (m == 0)
        {
            return 160;
        }

        if (m < 160)
        {
            return m;
        }

        return 160;
    }

    public DhParameters(
            BigInteger p,
            BigInteger g,
            BigInteger q,
            BigInteger j,
            DhValidationParams validationParams) {
        // m is fixed at 160 and l at 0, so the l checks in the main constructor are skipped.
        this(p, g, q, 160, 0, j, validationParams);
    }

    public DhParameters(
            BigInteger p,
            BigInteger g,
            BigInteger q,
            int m,
            int l,
            BigInteger j,
            DhValidationParams validationParams) {
        // l of 0 means unset and skips both checks; for example l 2048 with a 1024-bit p throws,
        // as does l 100 with m 160.
        if (l != 0) {
            if (l > p.bitLength()) {
                throw new IllegalArgumentException("when l value specified, it must satisfy 2^(l-1) <= p");
            }

            if (l < m) {
                throw new IllegalArgumentException("when l value specified, it may not be less than m value");
            }
        }

        this.g = g;
        this.p = p;
        this.q = q;
        this.m = m;
        this.l = l;
        this.j = j;
        this.validationParams = validationParams;
    }

    public BigInteger getP() {
        return p;
    }

    public BigInteger getG() {
        return g;
    }

    public BigInteger getQ() {
        return q;
    }

    public int getL()
    {
        return l;
    }

    public boolean equals(
            Object obj) {
        if (!(obj instanceof DhParameters)) {
            return false;
        }

        DhParameters pm = (DhParameters) obj;

        // q is compared null-aware, requiring both null or both equal; m, l, j and
        // validationParams play no part.
        if (this.getQ() != null) {
            if (!this.getQ().equals(pm.getQ())) {
                return false;
            }
        }
        else
        {
            if (pm.getQ() != null)
            {
                return false;
            }
        }

        return pm.getP().equals(p) && pm.getG().equals(g);
    }

    public int hashCode() {
        // XOR of the p, g and q hashes, with 0 for a null q, so it agrees with equals.
        return (getP().hashCode() ^ getG().hashCode()) ^ (this.getQ() != null ? this.getQ().hashCode() : 0);
    }
}
