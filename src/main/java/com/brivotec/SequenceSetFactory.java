/*
 * Builds ASN.1 sets and sequences from an Asn1EncodableVector. An empty vector gives the shared
 * EMPTY_SET or EMPTY_SEQUENCE, and any other a new DerSetImpl or DerSequenceImpl, so every empty
 * result is the same object.
 */
package com.brivotec;

public abstract class SequenceSetFactory {
    public static final Asn1Sequence EMPTY_SEQUENCE = new DerSequence();
    public static final Asn1Set EMPTY_SET = new EmptySet();

    public static Asn1Set createSet(Asn1EncodableVector asn1EncodableVector) {
        if (asn1EncodableVector.getSize() < 1) {
            return EMPTY_SET;
        }
        return new DerSetImpl(asn1EncodableVector);
    }

    public static Asn1Sequence createSequence(Asn1EncodableVector asn1EncodableVector) {
        if (asn1EncodableVector.getSize() < 1) {
            return EMPTY_SEQUENCE;
        }
        return new DerSequenceImpl(asn1EncodableVector);
    }
}
