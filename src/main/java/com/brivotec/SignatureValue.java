/*
 * Holds a signature as an (r, s) integer pair. The pair is either read from a two-element sequence
 * of ASN.1 integers or given directly. onCReqSuccess rebuilds it as a DER sequence with r first
 * and s second, the same order the parsing constructor reads.
 */
package com.brivotec;

import com.solretix.a.DerVectorSequence;
import com.solretix.a.SequenceValue;

import java.math.BigInteger;
import java.util.Enumeration;

public final class SignatureValue extends DerEncodable {
    public BigInteger signatureR;
    public BigInteger signatureS;

    public SignatureValue(SequenceValue seq) {
        // Only a sequence of exactly two elements is accepted; any other size throws with the
        // actual count in the message.
        if (seq.cca_continue() == 2) {
            Enumeration init = seq.init();
            // Signum 1 reads the integer bytes as an unsigned magnitude, so a high first bit never
            // makes r or s negative.
            this.signatureR = new BigInteger(1, Asn1Integer.getInstance(init.nextElement()).bytes);
            this.signatureS = new BigInteger(1, Asn1Integer.getInstance(init.nextElement()).bytes);
            return;
        }
        throw new IllegalArgumentException("Bad sequence size: " + seq.cca_continue());
    }

    public SignatureValue(BigInteger bigInteger, BigInteger bigInteger2) {
        this.signatureR = bigInteger;
        this.signatureS = bigInteger2;
    }

    @Override // com.brivotec.DerEncodable
    public final AbstractValue onCReqSuccess() {
        com.solretix.a.ElementVector vector = new com.solretix.a.ElementVector();
        vector.elements.addElement(new Asn1Integer(this.signatureR));
        vector.elements.addElement(new Asn1Integer(this.signatureS));
        return new DerVectorSequence(vector);
    }
}
