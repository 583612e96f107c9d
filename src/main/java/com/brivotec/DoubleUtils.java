package com.brivotec;

import com.google.common.base.Preconditions;

public abstract class DoubleUtils {

  /**
   * Returns {@code true} if {@code value} represents a real number. This is equivalent to, but not
   * necessarily implemented as, {@code !(Double.isInfinite(value) || Double.isNaN(value))}.
   */
  public static boolean isFinite(double value) {
    // NaN and both infinities have exponent MAX_EXPONENT + 1, so only finite values pass.
    return Math.getExponent(value) <= Double.MAX_EXPONENT;
  }

  /**
   * If {@code value} is non-negative, returns {@code value}. Otherwise, returns positive zero.
   * NaN is rejected.
   */
  public static double nonNegative(double value) {
    Preconditions.checkArgument(!Double.isNaN(value));
    // Math.max(-0.0, 0.0) is +0.0, so negative zero also becomes positive zero.
    return Math.max(value, 0.0);
  }

  /**
   * Returns the significand bits of a finite {@code value}, including the implicit leading bit
   * for normal values; subnormal values are shifted left by one instead.
   */
  public static long doubleToMantissa(double value) {
    Preconditions.checkArgument(isFinite(value), "not a normal value");

    int exponent = Math.getExponent(value);
    // The low 52 bits are the stored fraction. For 1.0 the fraction is 0 and the result is
    // 0x10000000000000, which is 2^52.
    long mantissa = Double.doubleToRawLongBits(value) & 0xfffffffffffffL;

    // an exponent of -1023 marks zero or a subnormal value
    return (exponent == -1023) ? mantissa << 1 : mantissa | 0x10000000000000L;
  }
}
