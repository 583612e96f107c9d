package com.solretix.a;

/**
 * A bit length that does not fit in an int.
 */
public class setHandwritingBoundsOffsets extends ArithmeticException {
    public setHandwritingBoundsOffsets() {
        super("bit length too large for an int");
    }
}
