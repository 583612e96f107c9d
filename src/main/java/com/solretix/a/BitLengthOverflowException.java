package com.solretix.a;

/**
 * A bit length that does not fit in an int.
 */
public class BitLengthOverflowException extends ArithmeticException {
    public BitLengthOverflowException() {
        super("bit length too large for an int");
    }
}
