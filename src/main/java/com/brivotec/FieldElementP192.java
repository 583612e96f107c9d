/*
 * Represents an element of the prime field modulo CurveConstants.P as an int limb array made by
 * Nat.create. Each arithmetic method allocates a fresh limb array, hands this element's limbs and
 * the operand's limbs to FieldArithmetic or Reduction, and wraps the result in a new instance. The
 * methods shown write only into these new arrays, so existing elements are not changed. Operands
 * are cast to FieldElementP192, so passing another AbstractFieldElement subclass throws
 * ClassCastException.
 */
package com.brivotec;

import java.math.BigInteger;

public class FieldElementP192
        extends AbstractFieldElement {

    public static final BigInteger MODULUS = CurveConstants.P;

    /**
     * Public, and the int[] constructor stores the caller's array as is, so a change made through
     * either reference is seen by the other.
     */
    public int[] limbs;

    public FieldElementP192() {
        this.limbs = Nat.create();
    }

    /**
     * Only values in the range [0, MODULUS) are accepted; null, negative or too-large values throw
     * before any conversion happens.
     */
    public FieldElementP192(BigInteger knownFormatx) {
        if (knownFormatx == null || knownFormatx.signum() < 0 || knownFormatx.compareTo(MODULUS) >= 0) {
            throw new IllegalArgumentException("x value invalid for SecP192K1FieldElement");
        }

        this.limbs = FieldArithmetic.fromBigInteger(knownFormatx);
    }

    /**
     * No range check is done here; the array becomes this element's limbs as given.
     */
    public FieldElementP192(int[] x) {
        this.limbs = x;
    }

    @Override
    public boolean isZero() {
        return Nat.isZero(this.limbs);
    }

    @Override
    public boolean isOne() {
        // Checks for one by converting the limbs to a BigInteger and comparing, rather than by
        // looking at the limbs directly.
        return Nat.toBigInteger(this.limbs).equals(BigInteger.ONE);
    }

    @Override
    public BigInteger toBigInteger() {
        return Nat.toBigInteger(this.limbs);
    }

    @Override
    public int fieldSize() {
        // Gives the bit length of the modulus, not of this element's value.
        return MODULUS.bitLength();
    }

    @Override
    public AbstractFieldElement add(AbstractFieldElement b) {
        int[] z = Nat.create();
        int[] nb = Nat.create();
        FieldArithmetic.negate(((FieldElementP192) b).limbs, nb);
        FieldArithmetic.subtract(this.limbs, nb, z);
        return new FieldElementP192(z);
    }

    @Override
    public AbstractFieldElement twice() {
        int[] z = Nat.create();
        Reduction.reduce(FieldArithmetic.P, this.limbs, z);
        return new FieldElementP192(z);
    }

    @Override
    public AbstractFieldElement multiply(AbstractFieldElement b) {
        int[] z = Nat.create();
        Reduction.reduce(FieldArithmetic.P, ((FieldElementP192) b).limbs, z);
        FieldArithmetic.multiply(z, this.limbs, z);
        return new FieldElementP192(z);
    }

    @Override
    public AbstractFieldElement subtract(AbstractFieldElement b) {
        int[] z = Nat.create();
        FieldArithmetic.subtract(this.limbs, ((FieldElementP192) b).limbs, z);
        return new FieldElementP192(z);
    }

    @Override
    public AbstractFieldElement negate() {

        int[] z = Nat.create();
        FieldArithmetic.negate(this.limbs, z);
        return new FieldElementP192(z);

    }

    @Override
    public AbstractFieldElement square() {
        int[] z = Nat.create();
        FieldArithmetic.square(this.limbs, z);
        return new FieldElementP192(z);
    }

    @Override
    public AbstractFieldElement divide(AbstractFieldElement b) {
        int[] z = Nat.create();
        FieldArithmetic.divide(this.limbs, ((FieldElementP192) b).limbs, z);
        return new FieldElementP192(z);
    }

    @Override
    public boolean isSpecial() {
        return Nat.isSpecial(this.limbs);
    }

    @Override
    public AbstractFieldElement invert() {

        int[] z = Nat.create();
        FieldArithmetic.invert(this.limbs, z);
        return new FieldElementP192(z);

    }

    @Override
    public AbstractFieldElement sqrt() {

        // Zero, and any value Nat.isSpecial accepts, is returned unchanged as its own root.
        int[] x1 = this.limbs;
        if (Nat.isZero(x1) || Nat.isSpecial(x1)) {
            return this;
        }

        // A fixed chain of squarings and multiplications raises x1 to one exponent. It starts with
        // x2 = x1^2 * x1 = x1^3 and x3 = (x1^3)^2 * x1 = x1^7.
        int[] x2 = Nat.create();
        FieldArithmetic.square(x1, x2);
        FieldArithmetic.multiply(x2, x1, x2);
        int[] x3 = Nat.create();
        FieldArithmetic.square(x2, x3);
        FieldArithmetic.multiply(x3, x1, x3);

        int[] t1 = Nat.create();
        // Squaring x1^7 three times gives x1^56, and multiplying by x3 gives x1^63. Two more
        // squarings give x1^252, and multiplying by x2 gives x1^255.
        FieldArithmetic.squareN(x3, 3, t1);
        FieldArithmetic.multiply(t1, x3, t1);
        FieldArithmetic.squareN(t1, 2, t1);
        FieldArithmetic.multiply(t1, x2, t1);
        // From here on, x2, t1 and t2 are reused as scratch buffers, and each squareN overwrites
        // its target. Reordering these steps changes which power each multiply picks up.
        FieldArithmetic.squareN(t1, 8, x2);
        FieldArithmetic.multiply(x2, t1, x2);
        FieldArithmetic.squareN(x2, 3, t1);
        FieldArithmetic.multiply(t1, x3, t1);

        int[] t2 = Nat.create();
        FieldArithmetic.squareN(t1, 16, t2);
        FieldArithmetic.multiply(t2, x2, t2);
        FieldArithmetic.squareN(t2, 35, x2);
        FieldArithmetic.multiply(x2, t2, x2);
        FieldArithmetic.squareN(x2, 70, t2);
        FieldArithmetic.multiply(t2, x2, t2);
        FieldArithmetic.squareN(t2, 19, x2);
        FieldArithmetic.multiply(x2, t1, x2);
        FieldArithmetic.squareN(x2, 20, x2);
        FieldArithmetic.multiply(x2, t1, x2);
        FieldArithmetic.squareN(x2, 4, x2);
        FieldArithmetic.multiply(x2, x3, x2);
        FieldArithmetic.squareN(x2, 6, x2);
        FieldArithmetic.multiply(x2, x3, x2);
        FieldArithmetic.square(x2, x2);

        // Square the candidate root and compare it with the input.
        FieldArithmetic.square(x2, x3);

        // Not every element has a square root. When the candidate's square differs from the input,
        // null is returned instead of an element, so callers must check for it.
        if (Nat.isEqual(x1, x3)) {
            return new FieldElementP192(x2);
        }

        return null;
    }

    @Override
    public boolean equals(Object other) {
        // Equality depends only on the limbs matching under Nat.isEqual, not on identity.
        if (other == this) {
            return true;
        }
        if (!(other instanceof FieldElementP192)) {
            return false;
        }
        FieldElementP192 o = (FieldElementP192) other;
        return Nat.isEqual(this.limbs, o.limbs);
    }

    @Override
    public int hashCode() {
        // Mixes the modulus hash with BitHelper's hash over the limb array, so elements with equal
        // limbs get equal hashes, matching equals.
        return MODULUS.hashCode() ^ BitHelper.hash(this.limbs, 0, 6);
    }
}
