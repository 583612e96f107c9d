/*
 * ASN.1 two-element sequence. It reads a ChallengeElement from seq.init(0) and an arbitrary
 * encodable body from seq.init(1), and onCReqSuccess writes them back in the same order as a DER
 * sequence.
 */
package com.brivotec;

import com.solretix.a.DerVectorSequence;
import com.solretix.a.SequenceValue;

public final class PairRequest
        extends DerEncodable {
    public ChallengeElement challenge;
    public Encodable body;

    public PairRequest(SequenceValue seq) {
        // The cast throws ClassCastException if element 0 is not a ChallengeElement.
        this.challenge = (ChallengeElement) seq.init(0);
        this.body = seq.init(1);
    }

    /**
     * Returns an existing PairRequest as is and rejects null. Anything else is parsed through
     * SequenceValue.getInstance.
     */
    public static PairRequest getInstance3(Object obj) {
        if (obj instanceof PairRequest) {
            return (PairRequest) obj;
        }
        if (obj == null) {
            throw new IllegalArgumentException("null value in getInstance()");
        }
        return new PairRequest(SequenceValue.getInstance(obj));
    }

    @Override
    public final AsnObject onCReqSuccess() {
        com.solretix.a.ElementVector vector = new com.solretix.a.ElementVector();
        vector.elements.addElement(this.challenge);
        vector.elements.addElement(this.body);
        return new DerVectorSequence(vector);
    }
}
