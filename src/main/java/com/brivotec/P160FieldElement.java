/*
 * Wraps an int-array residue modulo the prime Q and implements the AbstractFieldElement operations
 * by calling P160Arithmetic, Nat160 and ModHelper. Each operation allocates a fresh result array
 * and returns a new element, so the receiver's array is not written by these methods. The
 * BigInteger constructor is the validating entry point, while the int[] constructor trusts its
 * input.
 */
package com.brivotec;

import java.math.BigInteger;

public class P160FieldElement extends AbstractFieldElement
{
	public static final BigInteger Q = P160Arithmetic.PRIME;

	public int[] value;

	public P160FieldElement()
	{
		this.value = Nat160.create();
	}

	public P160FieldElement(BigInteger x)
	{
		// Only 0 <= x < Q is accepted, so every element built this way is already reduced.
		if (x == null || x.signum() < 0 || x.compareTo(Q) >= 0)
		{
			throw new IllegalArgumentException("x value invalid for SecP160R1FieldElement");
		}

		this.value = P160Arithmetic.fromBigInteger(x);
	}

	public P160FieldElement(int[] x)
	{
		// Keeps the caller's array itself, so later writes to that array change this element.
		this.value = x;
	}

	@Override
	public boolean isZero()
	{
		return Nat160.isZeroRaw(value);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof P160FieldElement))
		{
			return false;
		}

		P160FieldElement o = (P160FieldElement)obj;
		return Nat160.eq(value, o.value);
	}

	@Override
	public int hashCode()
	{
		// Mixes the field modulus with a hash of the first five words of the value.
		return Q.hashCode() ^ BitHelper.hash(value, 0, 5);
	}

	@Override
	public int getFieldSize()
	{
		return Q.bitLength();
	}

	@Override
	public BigInteger toBigInteger()
	{
		return Nat160.toBigInteger(this.value);
	}

	@Override
	public AbstractFieldElement negate()
	{
		int[] z = Nat160.create();
		// Computes P minus the value into a new array.
		ModHelper.subtract(P160Arithmetic.P, value, z);
		return new P160FieldElement(z);
	}

	@Override
	public AbstractFieldElement multiply(AbstractFieldElement b)
	{
		int[] z = Nat160.create();
		P160Arithmetic.multiply(value, ((P160FieldElement)b).value, z);
		return new P160FieldElement(z);
	}

	@Override
	public AbstractFieldElement invert()
	{
		int[] z = Nat160.create();
		// Inversion is done as division of the encoded value one by this value.
		P160Arithmetic.divide(P160Arithmetic.fromBigInteger(BigInteger.ONE), value, z);
		return new P160FieldElement(z);
	}

	@Override
	public AbstractFieldElement divide(AbstractFieldElement b)
	{
		int[] z = Nat160.create();
		P160Arithmetic.divide(value, ((P160FieldElement)b).value, z);
		return new P160FieldElement(z);
	}

	@Override
	public AbstractFieldElement add(AbstractFieldElement b)
	{
		int[] z = Nat160.create();
		P160Arithmetic.add(value, ((P160FieldElement)b).value, z);
		return new P160FieldElement(z);
	}

	@Override
	public AbstractFieldElement subtract(AbstractFieldElement b)
	{
		int[] z = Nat160.create();
		// Forms a - b as a + (P - b), reusing z as both input and output of the addition.
		ModHelper.subtract(P160Arithmetic.P, ((P160FieldElement)b).value, z);
		P160Arithmetic.add(z, value, z);
		return new P160FieldElement(z);
	}

	@Override
	public AbstractFieldElement twice()
	{
		int[] z = Nat160.create();
		P160Arithmetic.twice(value, z);
		return new P160FieldElement(z);
	}

	@Override
	public AbstractFieldElement square()
	{
		int[] z = Nat160.create();
		P160Arithmetic.sqr(value, z);
		return new P160FieldElement(z);
	}

	@Override
	public boolean isZeroValue()
	{
		return Nat160.isZeroRaw(value);
	}

	@Override
	public boolean isOneValue()
	{
		return Nat160.isOneRaw(value);
	}

	@Override
	public AbstractFieldElement sqrt()
	{
		int[] x = value;
		// Zero and one are their own square roots, so they skip the exponentiation chain.
		if (Nat160.isOneRaw(x) || Nat160.isZeroRaw(x))
		{
			return this;
		}

		// Build the root candidate by repeated squaring, then verify it by squaring back
		int[] y = Nat160.create();
		// Each step squares the running value a fixed number of times and multiplies by the
		// previous stage, which builds a fixed power of x.
		P160Arithmetic.square(x, y);
		P160Arithmetic.multiply(y, x, y);
		int[] y2 = Nat160.create();
		P160Arithmetic.squareNTimes(y, 2, y2);
		P160Arithmetic.multiply(y2, y, y2);

		P160Arithmetic.squareNTimes(y2, 4, y);
		P160Arithmetic.multiply(y, y2, y);

		P160Arithmetic.squareNTimes(y, 8, y2);
		P160Arithmetic.multiply(y2, y, y2);

		P160Arithmetic.squareNTimes(y2, 16, y);
		P160Arithmetic.multiply(y, y2, y);

		P160Arithmetic.squareNTimes(y, 32, y2);
		P160Arithmetic.multiply(y2, y, y2);

		P160Arithmetic.squareNTimes(y2, 64, y);
		P160Arithmetic.multiply(y, y2, y);

		// The last squarings give the candidate in y2, and squaring it once more into y allows the
		// check below.
		P160Arithmetic.square(y, y2);
		P160Arithmetic.multiply(y2, x, y2);
		P160Arithmetic.squareNTimes(y2, 29, y2);
		P160Arithmetic.square(y2, y);

		// Returns null when the candidate squared differs from x, that is, when x has no square
		// root in this field.
		return Nat160.eq(x, y) ? new P160FieldElement(y2) : null;
	}
}
