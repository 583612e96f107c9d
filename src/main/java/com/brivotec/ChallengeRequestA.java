/*
 * Models a four-element ASN.1 sequence of version, major version, minor version and extensions,
 * built either from plain values or from a decoded SequenceValue. onCReqSuccess writes the fields
 * in that fixed order into a DER sequence, and the SequenceValue constructor reads them back at
 * indices 0 to 3, so the two must change together.
 */
package com.brivotec;

import com.solretix.a.ElementVector;
import com.solretix.a.DerVectorSequence;
import com.solretix.a.SequenceValue;

import java.math.BigInteger;

public final class ChallengeRequestA extends DerEncodable {
    public final Asn1Integer             version;
    public final int                  majorVersion;
    public final int                  minorVersion;
    public final ServiceSequence extensions;

    public ChallengeRequestA(
        int majorVersion,
        int minorVersion,
        ServiceSequence extensions) {
        // The value-based constructor always encodes version 0; only the decoding constructor can
        // hold a different version.
        version=new Asn1Integer(0L);
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.extensions = extensions;
    }

    @Override
    public final Asn1Primitive onCReqSuccess() {
        ElementVector sequence = new ElementVector();

        sequence.elements.addElement(version);
        sequence.elements.addElement(new Asn1Integer(majorVersion));
        sequence.elements.addElement(new Asn1Integer(minorVersion));
        sequence.elements.addElement(extensions);

        return new DerVectorSequence(sequence);
    }

    public ChallengeRequestA(
        SequenceValue seq) {

        this.version       =Asn1Integer.getInstance(seq.init(0));
        // Integers are read as two's-complement bytes and narrowed with intValue, which keeps only
        // the low 32 bits of larger values.
        this.majorVersion   =new BigInteger(Asn1Integer.getInstance(seq.init(1)).bytes).intValue();
        this.minorVersion         =new BigInteger(Asn1Integer.getInstance(seq.init(2)).bytes).intValue();

        Encodable obj = seq.init(3);

        // An element that is already a ServiceSequence is kept as is, any other non-null element
        // is rewrapped through SequenceValue.getInstance, and a missing one leaves extensions
        // null.
        if (obj instanceof ServiceSequence) {
            this.extensions = (ServiceSequence) obj;
        } else if (obj != null) {
            this.extensions = new ServiceSequence(SequenceValue.getInstance(obj));
        } else {
            this.extensions = null;
        }
    }
}
