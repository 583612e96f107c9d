/*
 * Holds one required ChallengeElement and an optional second element. It can be built directly or
 * read from a SequenceValue, and onCReqSuccess writes them back as a DER vector sequence in the
 * same order, with the second element left out when it is null.
 */
package com.brivotec;

import com.solretix.a.ElementVector;
import com.solretix.a.DerVectorSequence;
import com.solretix.a.SequenceValue;

public final class ServiceSequence extends DerEncodable {
    public ChallengeElement firstStage;
    public Encodable secondStage;

    public ServiceSequence(ChallengeElement firstStage, Encodable secondStage) {
        this.firstStage = firstStage;
        this.secondStage = secondStage;
    }

    public ServiceSequence(SequenceValue sequence) {
        // Example: a value of 0 or 3 throws IllegalArgumentException with that number in the
        // message; only 1 or 2 is accepted.
        if (sequence.cca_continue() <= 0 || sequence.cca_continue() > 2) {
            StringBuilder stringBuilder = new StringBuilder("Bad sequence size: ");
            stringBuilder.append(sequence.cca_continue());
            throw new IllegalArgumentException(stringBuilder.toString());
        }
        // Index 0 always becomes the first stage; index 1 is read only when the value is exactly
        // 2.
        this.firstStage = ChallengeElement.fromObject(sequence.init(0));
        if (sequence.cca_continue() == 2) {
            this.secondStage = sequence.init(1);
        } else {
            this.secondStage = null;
        }
    }


    /**
     * Leaves secondStage null, so the encoded sequence holds a single element.
     */
    public ServiceSequence(ChallengeElement firstStage) {
        this.firstStage = firstStage;
    }

    /**
     * The order of elements in the encoding is fixed as first stage, then second stage.
     */
    @Override
    public final AsnObject onCReqSuccess() {
        ElementVector vector = new ElementVector();
        vector.elements.addElement(this.firstStage);
        if (this.secondStage != null) {
            vector.elements.addElement(this.secondStage);
        }
        return new DerVectorSequence(vector);
    }

}
