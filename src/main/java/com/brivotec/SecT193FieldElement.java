/*
 * Wraps a long-limb value as an element of a 193-bit binary field and implements the
 * AbstractFieldElement operations by delegating to SecT193LongField and SecT193LongLimbs. Each
 * arithmetic call allocates a fresh limb array for its result and returns a new element, leaving
 * the operands untouched. Subtraction, negation and the minus-product form reuse addition, the
 * identity and the plus-product form.
 */
package com.brivotec;

import java.math.BigInteger;

public class SecT193FieldElement extends AbstractFieldElement {
    /**
     * Limb array holding the value. It is shared with whoever passed it to the long[] constructor,
     * since that constructor stores the reference itself.
     */
    public long[] x;

    /**
     * Accepts only non-negative values of at most 193 bits; null, negative or wider input throws
     * IllegalArgumentException. Example: 2^193 has bitLength 194 and is rejected.
     */
    public SecT193FieldElement(BigInteger value) {
        if (value != null && value.signum() >= 0 && value.bitLength() <= 193) {
            this.x = SecT193LongField.fromBigInteger(value);
        } else {
            throw new IllegalArgumentException("x value invalid for SecT193FieldElement");
        }
    }

    public SecT193FieldElement() {
        this.x = SecT193LongLimbs.createLimbs();
    }

    public SecT193FieldElement(long[] x) {
        this.x = x;
    }

    @Override
    public boolean isZero() {
        return SecT193LongLimbs.isZeroLimbs(this.x);
    }

    @Override
    public boolean isOne() {
        return SecT193LongLimbs.isOneLimbs(this.x);
    }

    @Override
    public boolean testBit0() {
        return (this.x[0] & 1L) != 0L;
    }

    @Override
    public BigInteger toBigInteger() {
        return SecT193LongLimbs.limbsToBigInteger(this.x);
    }

    @Override
    public int getFieldSize() {
        return 193;
    }

    @Override
    public AbstractFieldElement add(AbstractFieldElement other) {
        long[] z = SecT193LongLimbs.createLimbs();
        SecT193LongField.add(this.x, ((SecT193FieldElement) other).x, z);
        return new SecT193FieldElement(z);
    }

    @Override
    public AbstractFieldElement addOne() {
        long[] z = SecT193LongLimbs.createLimbs();
        SecT193LongField.addOne(this.x, z);
        return new SecT193FieldElement(z);
    }

    @Override
    public AbstractFieldElement subtract(AbstractFieldElement other) {
        // subtraction equals addition in characteristic 2
        return this.add(other);
    }

    @Override
    public AbstractFieldElement multiply(AbstractFieldElement other) {
        long[] z = SecT193LongLimbs.createLimbs();
        SecT193LongField.multiply(this.x, ((SecT193FieldElement) other).x, z);
        return new SecT193FieldElement(z);
    }

    /**
     * a*b - x*y equals a*b + x*y in this field, so the plus form is reused.
     */
    @Override
    public AbstractFieldElement multiplyMinusProduct(AbstractFieldElement b, AbstractFieldElement first, AbstractFieldElement second) {
        return this.multiplyPlusProduct(b, first, second);
    }

    /**
     * Computes this*b + first*second with one reduction: both wide products are written into the
     * same double-width buffer tt before reduce runs once.
     */
    @Override
    public AbstractFieldElement multiplyPlusProduct(AbstractFieldElement b, AbstractFieldElement first, AbstractFieldElement second) {
        long[] ax = this.x;
        long[] bx = ((SecT193FieldElement) b).x;
        long[] xx = ((SecT193FieldElement) first).x;
        long[] yx = ((SecT193FieldElement) second).x;
        long[] tt = SecT193LongLimbs.createWideLimbs();
        SecT193LongField.multiplyWide(ax, bx, tt);
        SecT193LongField.multiplyWide(xx, yx, tt);
        long[] z = SecT193LongLimbs.createLimbs();
        SecT193LongField.reduce(tt, z);
        return new SecT193FieldElement(z);
    }

    /**
     * Division is multiplication by the inverse, so it costs one inversion plus one multiply.
     */
    @Override
    public AbstractFieldElement divide(AbstractFieldElement other) {
        return this.multiply(other.invert());
    }

    /**
     * Returns this same instance, since -a = a; no copy is made.
     */
    @Override
    public AbstractFieldElement negate() {
        return this;
    }

    @Override
    public AbstractFieldElement square() {
        long[] z = SecT193LongLimbs.createLimbs();
        SecT193LongField.square(this.x, z);
        return new SecT193FieldElement(z);
    }

    /**
     * Computes this^2 + first*second the same way: it squares wide into tt and adds the wide
     * product before a single reduce.
     */
    @Override
    public AbstractFieldElement squarePlusProduct(AbstractFieldElement first, AbstractFieldElement second) {
        long[] ax = this.x;
        long[] xx = ((SecT193FieldElement) first).x;
        long[] yx = ((SecT193FieldElement) second).x;
        long[] tt = SecT193LongLimbs.createWideLimbs();
        SecT193LongField.squareWide(ax, tt);
        SecT193LongField.multiplyWide(xx, yx, tt);
        long[] z = SecT193LongLimbs.createLimbs();
        SecT193LongField.reduce(tt, z);
        return new SecT193FieldElement(z);
    }

    /**
     * pow below 1 returns this same instance with no allocation.
     */
    @Override
    public AbstractFieldElement squarePow(int pow) {
        if (pow < 1) {
            return this;
        } else {
            long[] z = SecT193LongLimbs.createLimbs();
            SecT193LongField.squarePow(this.x, pow, z);
            return new SecT193FieldElement(z);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SecT193FieldElement)) {
            return false;
        } else {
            SecT193FieldElement element = (SecT193FieldElement) other;
            return SecT193LongLimbs.limbsEqual(this.x, element.x);
        }
    }

    /**
     * Hashes the four limbs with BitHelper and mixes in a fixed constant. Equal limbs give equal
     * hashes, consistent with equals.
     */
    @Override
    public int hashCode() {
        return 1930015 ^ BitHelper.hash(this.x, 0, 4);
    }

    @Override
    public AbstractFieldElement invert() {
        long[] z = SecT193LongLimbs.createLimbs();
        SecT193LongField.invert(this.x, z);
        return new SecT193FieldElement(z);
    }

    @Override
    public AbstractFieldElement sqrt() {
        long[] z = SecT193LongLimbs.createLimbs();
        SecT193LongField.sqrt(this.x, z);
        return new SecT193FieldElement(z);
    }
}
