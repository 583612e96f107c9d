package com.brivotec;

/**
 * The other form of an authenticator's first element: a sequence of values in place of the
 * challenge identifier.
 */
public class AlternateElement extends Asn1Sequence {
    public AlternateElement(Asn1Sequence sequence) {
        super(sequence.elements);
    }
}
