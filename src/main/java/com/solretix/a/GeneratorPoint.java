package com.solretix.a;

import org.spongycastle.math.ec.ECPoint;

/**
 * The base point (generator) of a set of named-curve parameters.
 */
public class GeneratorPoint {
    public final ECPoint point;

    public GeneratorPoint(ECPoint point) {
        this.point = point;
    }
}
