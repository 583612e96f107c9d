package com.solretix.a;

import org.spongycastle.math.ec.ECCurve;

/**
 * The elliptic curve of a set of named-curve parameters.
 */
public class wweepphew {
    public final ECCurve curve;

    public wweepphew(ECCurve curve) {
        this.curve = curve;
    }
}
