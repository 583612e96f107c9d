/*
 * Wraps one BigInteger as a one-dimensional ScalarValue, with equality and hashing delegated to
 * the wrapped value.
 */
package com.brivotec;

import java.math.BigInteger;

public class BigIntegerScalar implements ScalarValue {
    public final BigInteger value;

    public BigIntegerScalar(BigInteger input) {
        this.value = input;
    }

    /**
     * Equal only to another BigIntegerScalar whose wrapped value is equal to this one's.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BigIntegerScalar)) {
            return false;
        }
        BigIntegerScalar that = (BigIntegerScalar) other;
        return this.value.equals(that.value);
    }

    public int hashCode() {
        return this.value.hashCode();
    }

     @Override
     public BigInteger getValue() {
        return this.value;
    }

      /**
       * Always 1, since the scalar holds a single value.
       */
      @Override
      public int getDimension() {
        return 1;
    }
}
