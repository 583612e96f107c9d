/*
 * Holds p, g and q as ASN.1 integers and encodes them as one DER sequence, with the size field
 * written first.
 */
package com.brivotec;

import com.solretix.a.ElementVector;
import com.solretix.a.DerVectorSequence;

import java.math.BigInteger;

public final class DhDomainParameters extends DerEncodable {
    public Asn1Integer p, g, q;
    /**
     * Read only when encoding, so a change made after construction still changes the first element
     * of the sequence.
     */
    public int size = 1024;

    public DhDomainParameters(BigInteger p, BigInteger g, BigInteger q) {
        this.p = new Asn1Integer(p);
        this.g = new Asn1Integer(g);
        this.q = new Asn1Integer(q);
    }

    @Override
    public final AsnObject onCReqSuccess() {
        // Element order is size, p, g, q, and a decoder must read them back in that order.
        ElementVector v = new ElementVector();
        Asn1Integer b = new Asn1Integer(size);
        v.elements.addElement(b);
        v.elements.addElement(p);
        v.elements.addElement(g);
        v.elements.addElement(q);
        return new DerVectorSequence(v);
    }
}
