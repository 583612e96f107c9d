package com.brivotec;

import java.math.BigInteger;

/**
 * A protocol field that holds a big integer: its kind, and its value.
 */
public interface BigIntegerSource {

    int Cardinal();

    BigInteger configure();
}
