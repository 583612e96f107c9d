/*
 * Holds three ASN.1 integers and converts them to and from a three-element sequence. One
 * constructor parses a SequenceValue, another wraps BigIntegers, and onCReqSuccess writes them
 * back out as a DER sequence in the same order.
 */
package com.brivotec;

import com.solretix.a.ElementVector;
import com.solretix.a.DerVectorSequence;
import com.solretix.a.SequenceValue;

import java.math.BigInteger;
import java.util.Enumeration;

/**
 * Utility class that represents a 3 entry sequence of Integers.
 */
public  final class TripleIntegerSequence
    extends DerEncodable
{
    public Asn1Integer firstInteger;
    public Asn1Integer secondInteger;
    public Asn1Integer thirdInteger;

    public TripleIntegerSequence(
        SequenceValue  seq)
    {
        // The count from cca_continue() must be exactly 3, and any other size is rejected before
        // an element is read, so the three nextElement calls below cannot run past the end.
        if (seq.cca_continue() != 3)
        {
            throw new IllegalArgumentException("Bad sequence size: " + seq.cca_continue());
        }

        Enumeration e = seq.init();

        this.firstInteger = Asn1Integer.getValue(e.nextElement());
        this.secondInteger = Asn1Integer.getValue(e.nextElement());
        this.thirdInteger = Asn1Integer.getValue(e.nextElement());
    }
    
    public TripleIntegerSequence(BigInteger one, BigInteger two, BigInteger three)
    {
    	this.firstInteger = new Asn1Integer(one);
    	this.secondInteger = new Asn1Integer(two);
    	this.thirdInteger = new Asn1Integer(three);
    }

    @Override
    public final AbstractValue onCReqSuccess()
    {
        ElementVector v = new ElementVector();

        v.elements.addElement(this.firstInteger);
        v.elements.addElement(this.secondInteger);
        v.elements.addElement(this.thirdInteger);

        // The element order matches the parsing constructor, so a parsed sequence is written back
        // in the order it was read.
        return new DerVectorSequence(v);
    }
}
