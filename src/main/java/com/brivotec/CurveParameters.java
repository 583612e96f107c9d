package com.brivotec;

import com.solretix.a.GeneratorPoint;
import com.solretix.a.CurveWrapper;

import org.spongycastle.crypto.params.ECDomainParameters;

import java.math.BigInteger;

/**
 * Elliptic curve domain parameters: the curve, its generator, the generator's order (n) and
 * the cofactor (h), and the seed the curve was made from. generator, order and cofactor are the
 * same values as g, n and h.
 */
public class CurveParameters {
    public final CurveWrapper curve;
    public final GeneratorPoint g;
    public final GeneratorPoint generator;
    public final BigInteger n;
    public final BigInteger order;
    public final BigInteger h;
    public final BigInteger cofactor;
    public final byte[] seed;

    public CurveParameters(CurveWrapper curve, GeneratorPoint g, BigInteger n, BigInteger h, byte[] seed) {
        this.curve = curve;
        this.g = g;
        this.generator = g;
        this.n = n;
        this.order = n;
        this.h = h;
        this.cofactor = h;
        this.seed = seed;
    }

    public static CurveParameters from(ECDomainParameters params) {
        if (params == null) {
            return null;
        }
        return new CurveParameters(new CurveWrapper(params.getCurve()), new GeneratorPoint(params.getG()),
                params.getN(), params.getH(), params.getSeed());
    }
}
