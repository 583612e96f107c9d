package com.brivotec;

/**
 * The set that SequenceSetFactory builds from a vector.
 */
public class DerSetImpl extends Asn1Set {
    public DerSetImpl(Asn1EncodableVector vector) {
        super(vector);
    }
}
