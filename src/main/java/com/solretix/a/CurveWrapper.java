package com.solretix.a;

import org.spongycastle.math.ec.ECCurve;

/**
 * The elliptic curve of a set of named-curve parameters.
 */
public class CurveWrapper {
    public final ECCurve curve;

    public CurveWrapper(ECCurve curve) {
        this.curve = curve;
    }
}
