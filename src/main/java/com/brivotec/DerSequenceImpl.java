package com.brivotec;

/**
 * The sequence that SequenceSetFactory builds from a vector.
 */
public class DerSequenceImpl extends DerSequence {
    public DerSequenceImpl(Asn1EncodableVector vector) {
        super(vector);
    }
}
