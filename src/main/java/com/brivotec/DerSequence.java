package com.brivotec;

/**
 * A SEQUENCE built from a vector of elements.
 */
public class DerSequence extends com.solretix.a.SequenceValue {
    public DerSequence() {
    }

    public DerSequence(Asn1EncodableVector vector) {
        super(vector.items);
    }

    public DerSequence(ItemList list) {
        super(list.items);
    }
}
