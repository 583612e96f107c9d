package com.brivotec;

import com.solretix.a.GeneratorPoint;
import com.solretix.a.CurveWrapper;

import java.math.BigInteger;

/**
 * The parameters of a curve together with its name.
 */
public class NamedCurveSpec {
    public final String name;
    public final CurveWrapper curve;
    public final GeneratorPoint g;
    public final BigInteger h;
    public final BigInteger n;
    public final byte[] seed;

    public NamedCurveSpec(String name, CurveWrapper curve, GeneratorPoint g, BigInteger h, BigInteger n, byte[] seed) {
        this.name = name;
        this.curve = curve;
        this.g = g;
        this.h = h;
        this.n = n;
        this.seed = seed;
    }
}
