package com.brivotec;

import java.math.BigInteger;

/**
 * An element of the finite field that a curve is defined over. The element classes name some
 * members in one of two ways (fieldSize or getFieldSize, testBit0 or testBitZero, isZeroValue,
 * isOneValue); the other name answers through the one given.
 */
public abstract class AbstractFieldElement {
    public abstract BigInteger toBigInteger();

    public abstract boolean isZero();

    public abstract AbstractFieldElement add(AbstractFieldElement b);

    public abstract AbstractFieldElement subtract(AbstractFieldElement b);

    public abstract AbstractFieldElement multiply(AbstractFieldElement b);

    public abstract AbstractFieldElement divide(AbstractFieldElement b);

    public abstract AbstractFieldElement negate();

    public abstract AbstractFieldElement square();

    public abstract AbstractFieldElement invert();

    public abstract AbstractFieldElement sqrt();

    public boolean isOne() {
        return toBigInteger().bitLength() == 1;
    }

    public boolean isZeroValue() {
        return isZero();
    }

    public boolean isOneValue() {
        return isOne();
    }

    /**
     * True where the element's own representation marks it specially; no element here does.
     */
    public boolean isSpecial() {
        return false;
    }

    public int fieldSize() {
        return getFieldSize();
    }

    public int getFieldSize() {
        return fieldSize();
    }

    public int getBitLength() {
        return getFieldSize();
    }

    public boolean testBit0() {
        return toBigInteger().testBit(0);
    }

    public boolean testBitZero() {
        return testBit0();
    }

    public AbstractFieldElement twice() {
        return add(this);
    }

    /**
     * One more than this element; only fields of characteristic 2 define it.
     */
    public AbstractFieldElement addOne() {
        throw new UnsupportedOperationException("addOne is defined for binary fields only");
    }

    public AbstractFieldElement multiplyMinusProduct(AbstractFieldElement b, AbstractFieldElement x, AbstractFieldElement y) {
        return multiply(b).subtract(x.multiply(y));
    }

    public AbstractFieldElement multiplyPlusProduct(AbstractFieldElement b, AbstractFieldElement x, AbstractFieldElement y) {
        return multiply(b).add(x.multiply(y));
    }

    public AbstractFieldElement combine(AbstractFieldElement b, AbstractFieldElement x, AbstractFieldElement y) {
        return multiplyPlusProduct(b, x, y);
    }

    public AbstractFieldElement squarePlusProduct(AbstractFieldElement x, AbstractFieldElement y) {
        return square().add(x.multiply(y));
    }

    public AbstractFieldElement squarePow(int pow) {
        AbstractFieldElement r = this;
        for (int i = 0; i < pow; ++i) {
            r = r.square();
        }
        return r;
    }

    @Override
    public String toString() {
        return toBigInteger().toString(16);
    }
}
