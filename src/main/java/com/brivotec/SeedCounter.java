package com.brivotec;

import com.solretix.a.DerVectorSequence;
import com.solretix.a.SequenceValue;

/**
 * SeedCounter is a two-element sequence containing a seed and a counter.
 */
public final class SeedCounter extends DerEncodable {
    /**
     * Both fields are non-final and public, so they can be replaced after construction without any
     * null check.
     */
    public BitString seed;
    public Asn1Integer counter;

    /**
     * Creates an object with the given seed and counter.
     * @param seed The seed of this object. Cannot be null.
     * @param counter The counter of this object.
     */
    public SeedCounter(byte[] seed, int counter) {
        if (seed == null) {
            throw new IllegalArgumentException("'seed' cannot be null");
        }
        this.seed = new BitString(seed);
        this.counter = new Asn1Integer(counter);
    }

    /**
     * @param sequence A sequence of exactly two elements: seed, then counter.
     */
    public SeedCounter(SequenceValue sequence) {
        // Any other size is rejected before either element is read.
        if (sequence.cca_continue() != 2) {
            throw new IllegalArgumentException("Bad sequence size: " + sequence.cca_continue());
        }

        // Index 0 is always read as the seed and index 1 as the counter, the same order
        // onCReqSuccess writes.
        this.seed = BitString.getInstance(sequence.init(0));
        this.counter = Asn1Integer.getInstance(sequence.init(1));
    }

    /**
     * Creates a primitive object containing the seed and the counter.
     *
     * @return A primitive object containing this SeedCounter instance.
     */
    @Override
    public final AbstractValue onCReqSuccess() {
        com.solretix.a.ElementVector v = new com.solretix.a.ElementVector();

        // The seed must be added first to keep the order the sequence constructor expects.
        v.elements.addElement(this.seed);
        v.elements.addElement(this.counter);
        return new DerVectorSequence(v);
    }
}
