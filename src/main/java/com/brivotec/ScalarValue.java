package com.brivotec;

import java.math.BigInteger;

/**
 * A field element given by one big integer and its dimension over the prime field.
 */
public interface ScalarValue {

    BigInteger getValue();

    int getDimension();
}
