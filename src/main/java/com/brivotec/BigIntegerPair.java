/*
 * Holds two BigInteger values as a pair whose final references are set once by the constructor.
 */
package com.brivotec;

import java.math.BigInteger;

public class BigIntegerPair {
 public final BigInteger first;
 public final BigInteger second;

 public BigIntegerPair(BigInteger first, BigInteger second) {
  this.first = first;
  this.second = second;
 }
}
