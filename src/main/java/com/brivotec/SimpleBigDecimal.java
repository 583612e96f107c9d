/*
 * Binary fixed-point number: the value is unscaledValue divided by 2^scale, so unscaledValue 5
 * with scale 1 means 2.5. Instances are immutable; add and subtract require equal scales and throw
 * otherwise, while setScale converts by shifting.
 */
package com.brivotec;

import java.math.BigInteger;

public class SimpleBigDecimal {
    public final BigInteger unscaledValue;
    public final int scale;

    /**
     * Negative scales are rejected with IllegalArgumentException.
     */
    public SimpleBigDecimal(BigInteger unscaledValue, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("scale may not be negative");
        }
        this.unscaledValue = unscaledValue;
        this.scale = scale;
    }

    public int getScale() {
        return this.scale;
    }

    public BigInteger floor() {
        // Arithmetic right shift rounds toward negative infinity: 5 at scale 1 gives 2, and −5
        // gives −3.
        return this.unscaledValue.shiftRight(this.scale);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleBigDecimal)) {
            return false;
        }
        SimpleBigDecimal other = (SimpleBigDecimal) obj;
        if (this.unscaledValue.equals(other.unscaledValue) && this.scale == other.scale) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return this.unscaledValue.hashCode() ^ this.scale;
    }

    public SimpleBigDecimal negate() {
        return new SimpleBigDecimal(this.unscaledValue.negate(), this.scale);
    }

    /**
     * Scales the integer up to this scale before subtracting: 2.5 (5, scale 1) minus 1 gives
     * unscaled 3, that is 1.5.
     */
    public SimpleBigDecimal subtractRaw(BigInteger value) {
        return new SimpleBigDecimal(this.unscaledValue.subtract(value.shiftLeft(this.scale)), this.scale);
    }

    /**
     * Exact only when the scale grows; a smaller scale shifts right and drops low bits, e.g. 5 at
     * scale 1 moved to scale 0 gives 2.
     */
    public SimpleBigDecimal setScale(int newScale) {
        if (newScale < 0) {
            throw new IllegalArgumentException("scale may not be negative");
        } else if (newScale == this.scale) {
            return this;
        } else {
            return new SimpleBigDecimal(this.unscaledValue.shiftLeft(newScale - this.scale), newScale);
        }
    }

    public SimpleBigDecimal subtract(SimpleBigDecimal other) {
        return add(other.negate());
    }

    /**
     * Compares with an integer brought to this scale, returning the sign of this minus value.
     */
    public int compareRaw(BigInteger value) {
        return this.unscaledValue.compareTo(value.shiftLeft(this.scale));
    }

    public final void checkScale(SimpleBigDecimal other) {
        if (this.scale != other.scale) {
            throw new IllegalArgumentException("Only SimpleBigDecimal of same scale allowed in arithmetic operations");
        }
    }

    /**
     * Prints the integer part in decimal and the fraction as exactly scale binary digits. For
     * negatives the fraction is taken from 2^scale and the floor moved up by one: −5 at scale 1
     * gives floor −3 and fraction 1, printed as "-2.1".
     */
    public String toString() {
        if (this.scale == 0) {
            return this.unscaledValue.toString();
        }
        BigInteger floor = floor();
        BigInteger fraction = this.unscaledValue.subtract(floor.shiftLeft(this.scale));
        if (this.unscaledValue.signum() == -1) {
            fraction = BigInteger.ONE.shiftLeft(this.scale).subtract(fraction);
        }
        if (floor.signum() == -1 && !fraction.equals(BigInteger.ZERO)) {
            floor = BigInteger.ONE.add(floor);
        }
        String integerPart = floor.toString();
        char[] digits = new char[this.scale];
        String fractionBits = fraction.toString(2);
        int length = fractionBits.length();
        int padLength = this.scale - length;
        for (int i = 0; i < padLength; i++) {
            digits[i] = '0';
        }
        for (int i = 0; i < length; i++) {
            digits[padLength + i] = fractionBits.charAt(i);
        }
        return new StringBuffer(integerPart).append(".").append(new String(digits)).toString();
    }

    /**
     * Adds one half (1 at scale 1, rescaled) before flooring, so 2.5 gives 3 and 2.25 gives 2; at
     * scale 0 the half shifts to 0 and the value is returned unchanged.
     */
    public BigInteger ceil() {
        return add(new SimpleBigDecimal(BigInteger.ONE, 1).setScale(this.scale)).floor();
    }

    /**
     * Throws IllegalArgumentException through checkScale when the scales differ.
     */
    public SimpleBigDecimal add(SimpleBigDecimal other) {
        checkScale(other);
        return new SimpleBigDecimal(this.unscaledValue.add(other.unscaledValue), this.scale);
    }
}
