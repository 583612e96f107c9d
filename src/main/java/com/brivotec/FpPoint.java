/*
 * Implements an ECPoint.AbstractFp point that stores raw X and Y plus a single Z coordinate in
 * zs[0]. The add, twice, subtract and threeTimes methods each check for infinity and a zero X
 * first, and any new FpPoint they build carries this point's withCompression flag. add serves only
 * other points whose Z is one and otherwise falls back to twice().subtract(b), while subtract
 * brings both points to a common Z, or normalizes this point when the other X is zero. getYCoord
 * turns the stored raw Y into the reported Y, and getCompressionYTilde derives the compression bit
 * from raw X and Y.
 */
package com.brivotec;

public class FpPoint extends ECPoint.AbstractFp
{
    /**
     * Creates a point with compression turned off.
     */
    public FpPoint(ECCurve curve, AbstractFieldElement x, AbstractFieldElement y)
    {
        this(curve, x, y, false);
    }

    @Override
    public ECPoint detach()
    {
        // The copy keeps the affine coordinates but no curve, and through the three-argument
        // constructor its compression flag is false.
        return new FpPoint(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    public ECPoint add(ECPoint b)
    {
        if (this.isInfinity())
        {
            return b;
        }
        if (b.isInfinity())
        {
            return twice();
        }

        ECCurve curve = this.getCurve();

        AbstractFieldElement X1 = this.x;
        if (X1.isZero())
        {
            return b;
        }

        // The main path below needs b with a Z of one; otherwise the result is computed as
        // twice().subtract(b).
        AbstractFieldElement X2 = b.getRawXCoord(), Z2 = b.getZCoord(0);
        if (X2.isZero() || !Z2.isOne())
        {
            return twice().subtract(b);
        }

        AbstractFieldElement Y1 = this.y, Z1 = this.zs[0];
        AbstractFieldElement Y2 = b.getRawYCoord();

        AbstractFieldElement X1Squared = X1.square();
        AbstractFieldElement Y1Squared = Y1.square();
        AbstractFieldElement Z1Squared = Z1.square();
        AbstractFieldElement M = Y1Squared.subtract(Y1.multiply(Z1));
        AbstractFieldElement negY2 = Y2.negate();
        // bZ1Squared is -Y2·Z1² - Y1² passed through combine with M, X1² and Z1², and B is the
        // square of X2·Z1² minus M; together they decide the special cases below.
        AbstractFieldElement bZ1Squared = negY2.multiply(Z1Squared).subtract(Y1Squared).combine(M, X1Squared, Z1Squared);
        AbstractFieldElement T = X2.multiply(Z1Squared);
        AbstractFieldElement B = T.subtract(M).square();
        // A zero B returns b.twice() when bZ1Squared is also zero and the curve's infinity
        // otherwise.
        if (B.isZero())
        {
            return bZ1Squared.isZero() ? b.twice() : curve.getInfinity();
        }
        // A zero bZ1Squared yields a point whose X is zero and whose Y is the curve's B.
        if (bZ1Squared.isZero())
        {
            return new FpPoint(curve, bZ1Squared, curve.getB(), withCompression);
        }

        AbstractFieldElement X3 = bZ1Squared.square().multiply(T);
        AbstractFieldElement Z3 = bZ1Squared.multiply(B).multiply(Z1Squared);
        AbstractFieldElement Y3 = bZ1Squared.subtract(B).square().combine(M, negY2, Z3);

        return new FpPoint(curve, X3, Y3, new AbstractFieldElement[]{ Z3 }, this.withCompression);
    }

    @Override
    public boolean getCompressionYTilde()
    {
        AbstractFieldElement X = this.getRawXCoord();
        if (X.isZero())
        {
            return false;
        }

        AbstractFieldElement Y = this.getRawYCoord();

        // The bit is set when the lowest bits of raw X and raw Y differ; a zero X always gives
        // false.
        return Y.testBitZero() != X.testBitZero();
    }

    @Override
    public ECPoint threeTimes()
    {
        if (this.isInfinity() || this.x.isZero())
        {
            return this;
        }

        // The result keeps X and Z and replaces raw Y with Y - Z; infinity and zero-X points come
        // back unchanged.
        return new FpPoint(this.curve, this.x, this.y.subtract(this.zs[0]), new AbstractFieldElement[]{ this.zs[0] }, this.withCompression);
    }

    @Override
    public ECPoint twice()
    {
        if (this.isInfinity())
        {
            return this;
        }

        ECCurve curve = this.getCurve();

        AbstractFieldElement X1 = this.x;
        if (X1.isZero())
        {
            return curve.getInfinity();
        }

        AbstractFieldElement Y1 = this.y, Z1 = this.zs[0];

        boolean z1IsOne = Z1.isOne();

        AbstractFieldElement Z1Squared = Z1;
        // When Z1 is one, squaring is skipped and Z1 itself stands in for Z1², saving field
        // multiplications on affine input.
        if (!z1IsOne)
        {
            Z1Squared = Z1.square();
        }

        AbstractFieldElement T;
        if (z1IsOne)
        {
            T = Y1.square().subtract(Y1);
        }
        else
        {
            T = Y1.subtract(Z1).multiply(Y1);
        }
        // A zero T returns the point with X zero and Y set to the curve's B, instead of computing
        // X3, Y3 and Z3.
        if (T.isZero())
        {
            return new FpPoint(curve, T, curve.getB(), this.withCompression);
        }

        AbstractFieldElement X3 = T.square();
        AbstractFieldElement Z3 = z1IsOne ? T : T.multiply(Z1Squared);
        AbstractFieldElement t1 = Y1.subtract(X1).square();
        AbstractFieldElement t2 = z1IsOne ? Z1 : Z1Squared.square();
        AbstractFieldElement Y3 = t1.subtract(T).subtract(Z1Squared).multiply(t1).subtract(t2).subtract(X3).subtract(Z3);

        return new FpPoint(curve, X3, Y3, new AbstractFieldElement[]{ Z3 }, this.withCompression);
    }

    @Override
    public ECPoint subtract(ECPoint b)
    {
        if (this.isInfinity())
        {
            return b;
        }
        if (b.isInfinity())
        {
            return this;
        }

        ECCurve curve = this.getCurve();

        AbstractFieldElement X1 = this.x;
        AbstractFieldElement X2 = b.getRawXCoord();
        if (X1.isZero())
        {
            if (X2.isZero())
            {
                return curve.getInfinity();
            }

            return b.subtract(this);
        }

        AbstractFieldElement Y1 = this.y, Z1 = this.zs[0];
        AbstractFieldElement Y2 = b.getRawYCoord(), Z2 = b.getZCoord(0);

        boolean z1IsOne = Z1.isOne();
        AbstractFieldElement U2 = X2, S2 = Y2;
        // U2, S2, X1 and S1 are scaled by the other point's Z so A and B compare both points on a
        // common Z; each multiplication is skipped when that Z is one.
        if (!z1IsOne)
        {
            U2 = X2.multiply(Z1);
            S2 = Y2.multiply(Z1);
        }

        boolean z2IsOne = Z2.isOne();
        AbstractFieldElement S1 = Y1;
        if (!z2IsOne)
        {
            X1 = X1.multiply(Z2);
            S1 = Y1.multiply(Z2);
        }

        AbstractFieldElement A = S1.subtract(S2);
        AbstractFieldElement B = X1.subtract(U2);

        // Equal scaled X with equal scaled Y means doubling; equal X with different Y returns
        // infinity.
        if (B.isZero())
        {
            if (A.isZero())
            {
                return twice();
            }

            return curve.getInfinity();
        }

        AbstractFieldElement X3, Y3, Z3;
        if (X2.isZero())
        {
            // The other point has x == 0: work on the affine form of this point
            ECPoint p = this.normalize();
            AbstractFieldElement X1n = p.getXCoord();
            AbstractFieldElement Y1n = p.getYCoord();

            // Affine inputs let this branch use field division and build Z3 from
            // CurveConstants.ONE instead of carrying a projective Z.
            AbstractFieldElement L = Y1n.subtract(Y2).divide(X1n);
            X3 = L.square().subtract(L).subtract(X1n);
            if (X3.isZero())
            {
                return new FpPoint(curve, X3, curve.getB(), this.withCompression);
            }

            Y3 = L.multiply(X1n.subtract(X3)).subtract(X3).subtract(Y1n).divide(X3).subtract(X3);
            Z3 = curve.fromBigInteger(CurveConstants.ONE);
        }
        else
        {
            AbstractFieldElement BSquared = B.square();
            AbstractFieldElement AU1 = A.multiply(X1);
            AbstractFieldElement AU2 = A.multiply(U2);

            X3 = AU1.multiply(AU2);
            if (X3.isZero())
            {
                return new FpPoint(curve, X3, curve.getB(), this.withCompression);
            }

            AbstractFieldElement ABZ2 = A.multiply(BSquared);
            if (!z2IsOne)
            {
                ABZ2 = ABZ2.multiply(Z2);
            }

            Y3 = AU2.subtract(BSquared).squarePlusProduct(ABZ2, Y1.subtract(Z1));

            // Z3 is A·B², times Z2 when Z2 is not one, times Z1 when Z1 is not one.
            Z3 = !z1IsOne ? ABZ2.multiply(Z1) : ABZ2;
        }

        return new FpPoint(curve, X3, Y3, new AbstractFieldElement[]{ Z3 }, this.withCompression);
    }

    @Override
    public AbstractFieldElement getYCoord()
    {
        AbstractFieldElement X = this.x, Y = this.y;
        if (this.isInfinity() || X.isZero())
        {
            return Y;
        }

        AbstractFieldElement Z = this.zs[0];
        AbstractFieldElement u = Y.subtract(X).multiply(X);

        // Returns (Y - X)·X, divided by Z only when Z is not one; infinity or zero X returns raw Y
        // as is.
        return Z.isOne() ? u : u.divide(Z);
    }

    public FpPoint(ECCurve curve, AbstractFieldElement X, AbstractFieldElement Y, boolean withCompression)
    {
        super(curve, X, Y);

        // X and Y must be both null or both set; mixing them throws IllegalArgumentException.
        if ((X == null) != (Y == null))
        {
            throw new IllegalArgumentException("Exactly one of the field elements is null");
        }

        this.withCompression = withCompression;
    }

    public FpPoint(ECCurve curve, AbstractFieldElement X, AbstractFieldElement Y, AbstractFieldElement[] zs, boolean withCompression)
    {
        super(curve, X, Y, zs);

        this.withCompression = withCompression;
    }
}
