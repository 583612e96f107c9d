/*
 * Reads and writes an ASN.1 sequence whose first element is an integer and whose second is either
 * an integer or a nested sequence of three integers. The constructor copies the values into int
 * fields and records which form it saw; onCReqSuccess rebuilds a DER sequence of the same shape
 * from those fields.
 */
package com.brivotec;

import com.solretix.a.DerVectorSequence;
import com.solretix.a.SequenceValue;

import java.math.BigInteger;

public final class SequenceIntegers extends DerEncodable {
    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public int fourthValue;
    private boolean nestedForm;


    public SequenceIntegers(SequenceValue sequence) {
        // Integer bytes are read as an unsigned magnitude cut to the low 32 bits: byte FF gives
        // 255, not −1, and bytes 01 00 00 00 00 give 0.
        this.firstValue = (new BigInteger(1, Asn1Integer.getInstance(sequence.init(0)).bytes)).intValue();
        if (sequence.init(1) instanceof Asn1Integer) {
            this.secondValue = (new BigInteger(1, ((Asn1Integer) sequence.init(1)).bytes)).intValue();

        } else if (sequence.init(1) instanceof SequenceValue) {
            SequenceValue nested = com.solretix.a.SequenceValue.getInstance(sequence.init(1));
            this.secondValue = (new BigInteger(1, (Asn1Integer.getInstance(nested.init(0))).bytes)).intValue();

            this.thirdValue = (new BigInteger(1, (Asn1Integer.getInstance(nested.init(1))).bytes)).intValue();

            this.fourthValue = (new BigInteger(1, (Asn1Integer.getInstance(nested.init(2))).bytes)).intValue();
            this.nestedForm = true;

        } else {
            // Any other type of second element is rejected.
            throw new IllegalArgumentException("object parse error");
        }
    }


    @Override
    public final AbstractValue onCReqSuccess() {
        com.solretix.a.ElementVector ASN1EncodableVector = new com.solretix.a.ElementVector();
        ASN1EncodableVector.elements.addElement(new Asn1Integer(this.firstValue));
        // A zero thirdValue selects the single-integer form, unless the parsed value was a
        // nested group, which is written back as a nested group.
        if (this.thirdValue == 0 && !this.nestedForm) {
            ASN1EncodableVector.elements.addElement(new Asn1Integer(this.secondValue));

        } else {
            // Nested order is second, third, fourth, as the constructor reads it.
            com.solretix.a.ElementVector ASN1EncodableVector2 = new com.solretix.a.ElementVector();
            ASN1EncodableVector2.elements.addElement(new Asn1Integer(this.secondValue));

            ASN1EncodableVector2.elements.addElement(new Asn1Integer(this.thirdValue));

            ASN1EncodableVector2.elements.addElement(new Asn1Integer(this.fourthValue));

            DerVectorSequence ASN1Sequence = new DerVectorSequence(ASN1EncodableVector2);
            ASN1EncodableVector.elements.addElement(ASN1Sequence);
        }
        return new DerVectorSequence(ASN1EncodableVector);
    }
}
