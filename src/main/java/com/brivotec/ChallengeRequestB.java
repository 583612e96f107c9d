/*
 * Models a four-element ASN.1 sequence of version, request id, an octet-string payload and
 * extensions. onCReqSuccess encodes them in that order with the payload as a DerOctetString, and
 * the SequenceValue constructor reads them back at the same indices, so both sides must keep the
 * same layout.
 */
package com.brivotec;

import com.solretix.a.ElementVector;
import com.solretix.a.DerVectorSequence;
import com.solretix.a.SequenceValue;

import java.math.BigInteger;

public final class ChallengeRequestB extends DerEncodable {
    public final int                  version;
    public final int                  requestId;
    public final KeyData payload;
    public final ServiceSequence extensions;

    public ChallengeRequestB(
        int version,
        int requestId,
        KeyData payload,
        ServiceSequence extensions) {
        this.version       = version;
        this.requestId       = requestId;
        // A null payload throws NullPointerException here, since getBytes is called on it before
        // anything else.
        this.payload        =new KeyData(payload.getBytes());
        this.extensions = extensions;
    }

    @Override
    public final Asn1Primitive onCReqSuccess() {
        ElementVector sequence = new ElementVector();

        sequence.elements.addElement(new Asn1Integer(version));
        sequence.elements.addElement(new Asn1Integer(requestId));
        sequence.elements.addElement(new DerOctetString(payload.getBytes()));
        sequence.elements.addElement(extensions);

        return new DerVectorSequence(sequence);
    }

    public ChallengeRequestB(
        SequenceValue seq) {
        // These direct casts throw ClassCastException if an element at indices 0 to 2 has another
        // type, whereas ChallengeRequestA goes through Asn1Integer.getInstance.
        this.version       =new BigInteger(((Asn1Integer)seq.init(0)).bytes).intValue();
        this.requestId   =new BigInteger(((Asn1Integer)seq.init(1)).bytes).intValue();
        this.payload        =new KeyData(((DerOctetString)seq.init(2)).getOctets());

        Encodable obj = seq.init(3);

        // Same rule as ChallengeRequestA: a ServiceSequence is kept, another non-null element is
        // rewrapped, and an absent one leaves extensions null.
        if (obj instanceof ServiceSequence) {
            this.extensions = (ServiceSequence) obj;
        } else if (obj != null) {
            this.extensions = new ServiceSequence(SequenceValue.getInstance(obj));
        } else {
            this.extensions = null;
        }
    }

}
