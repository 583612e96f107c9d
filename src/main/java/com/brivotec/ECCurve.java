package com.brivotec;

import java.math.BigInteger;

/**
 * An elliptic curve over a finite field: its coefficient b, its point at infinity, and how
 * field elements and points are made on it.
 */
public abstract class ECCurve {
    public abstract int getFieldSize();

    public abstract AbstractFieldElement fromBigInteger(BigInteger x);

    public abstract AbstractFieldElement getB();

    public abstract ECPoint getInfinity();

    public abstract ECPoint createPoint(AbstractFieldElement x, AbstractFieldElement y);
}
