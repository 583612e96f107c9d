package com.brivotec;

import com.solretix.a.GeneratorPoint;
import com.solretix.a.CurveWrapper;

import org.spongycastle.asn1.x9.X9ECParameters;

import java.math.BigInteger;

/**
 * The parameters of a named curve: the curve, its generator, the generator's order, the
 * cofactor and the seed.
 */
public class DomainParameters {
    /**
     * Parameters that a caller has made the default; none unless set.
     */
    public static Object defaults;

    public final CurveWrapper curve;
    public final GeneratorPoint generator;
    public final BigInteger order;
    public final BigInteger cofactor;
    public final byte[] seed;

    public DomainParameters(CurveWrapper curve, GeneratorPoint generator, BigInteger order, BigInteger cofactor, byte[] seed) {
        this.curve = curve;
        this.generator = generator;
        this.order = order;
        this.cofactor = cofactor;
        this.seed = seed;
    }

    public static DomainParameters from(X9ECParameters params) {
        if (params == null) {
            return null;
        }
        return new DomainParameters(new CurveWrapper(params.getCurve()), new GeneratorPoint(params.getG()),
                params.getN(), params.getH(), params.getSeed());
    }
}
