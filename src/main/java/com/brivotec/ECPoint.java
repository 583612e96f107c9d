package com.brivotec;

import java.math.BigInteger;

/**
 * A point on an elliptic curve in projective coordinates (x, y, zs); a point with no x or y is
 * the point at infinity. normalize gives the affine form x / z, y / z.
 */
public abstract class ECPoint {
    public ECCurve curve;
    public AbstractFieldElement x;
    public AbstractFieldElement y;
    public AbstractFieldElement[] zs;
    public boolean withCompression;

    public ECPoint(ECCurve curve, AbstractFieldElement x, AbstractFieldElement y) {
        this(curve, x, y, curve == null
                ? new AbstractFieldElement[0]
                : new AbstractFieldElement[]{curve.fromBigInteger(BigInteger.ONE)});
    }

    public ECPoint(ECCurve curve, AbstractFieldElement x, AbstractFieldElement y, AbstractFieldElement[] zs) {
        this.curve = curve;
        this.x = x;
        this.y = y;
        this.zs = zs;
    }

    public ECCurve getCurve() {
        return curve;
    }

    public boolean isInfinity() {
        return x == null || y == null;
    }

    public boolean isNormalized() {
        return isInfinity() || zs.length == 0 || zs[0].isOne();
    }

    public ECPoint normalize() {
        if (isNormalized()) {
            return this;
        }
        AbstractFieldElement zInv = zs[0].invert();
        return curve.createPoint(x.multiply(zInv), y.multiply(zInv));
    }

    public AbstractFieldElement getXCoord() {
        return x;
    }

    public AbstractFieldElement getYCoord() {
        return y;
    }

    public AbstractFieldElement getRawXCoord() {
        return x;
    }

    public AbstractFieldElement getRawYCoord() {
        return y;
    }

    public AbstractFieldElement getZCoord(int index) {
        return (index < 0 || index >= zs.length) ? null : zs[index];
    }

    public AbstractFieldElement getAffineXCoord() {
        return normalize().getXCoord();
    }

    public AbstractFieldElement getAffineYCoord() {
        return normalize().getYCoord();
    }

    public ECPoint threeTimes() {
        return twice().add(this);
    }

    public abstract ECPoint add(ECPoint b);

    public abstract ECPoint subtract(ECPoint b);

    public abstract ECPoint twice();

    public abstract ECPoint detach();

    public abstract boolean getCompressionYTilde();

    /**
     * A point on a curve over a prime field.
     */
    public abstract static class AbstractFp extends ECPoint {
        public AbstractFp(ECCurve curve, AbstractFieldElement x, AbstractFieldElement y) {
            super(curve, x, y);
        }

        public AbstractFp(ECCurve curve, AbstractFieldElement x, AbstractFieldElement y, AbstractFieldElement[] zs) {
            super(curve, x, y, zs);
        }
    }
}
