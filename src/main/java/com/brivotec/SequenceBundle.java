/*
 * Holds two byte arrays and converts to and from an ASN.1 SEQUENCE of version INTEGER 0 followed
 * by two OCTET STRINGs. One constructor copies raw arrays, the other reads an existing sequence
 * and checks its version, and onCReqSuccess builds the sequence back from the stored fields.
 */
package com.brivotec;

import com.solretix.a.DerVectorSequence;
import com.solretix.a.SequenceValue;

import java.math.BigInteger;

/**
 * A Sequence Type
 */
public final class SequenceBundle
    extends DerEncodable
{

	public final byte[] firstBytes;
	public final byte[] secondBytes;
	
	
    public SequenceBundle(byte[] keyenc, byte[] rv)
    {
    	// Both inputs are copied, so callers can reuse their arrays. A null argument throws
    	// NullPointerException at the length access.
    	byte[] firstBuffer = new byte[keyenc.length];
    	System.arraycopy(keyenc, 0, firstBuffer, 0, keyenc.length);
        
    	firstBytes = firstBuffer;
    	
    	byte[] secondBuffer = new byte[rv.length];
    	System.arraycopy(rv, 0, secondBuffer, 0, rv.length);
        
    	secondBytes = secondBuffer;

    }       
    // SEQUENCE { version INTEGER (0), firstBytes, secondBytes }
    @Override
    public final AbstractValue onCReqSuccess()
    {
        com.solretix.a.ElementVector v = new com.solretix.a.ElementVector();
        
        // The version is always written as 0, which is the only version the parsing constructor
        // accepts.
        final Asn1Integer ver = new Asn1Integer(0L); 
        v.elements.addElement(ver);

        DerOctetString val1 = new DerOctetString(firstBytes);
        v.elements.addElement(val1);
        DerOctetString val2 = new DerOctetString(secondBytes);
        v.elements.addElement(val2);
       
        return new DerVectorSequence(v);
    }
    public SequenceBundle(SequenceValue seq)
    {
    	// Elements are read by position: index 0 is the version, 1 is the first octet string and 2
    	// is the second.
    	Asn1Integer ver = Asn1Integer.getInstance(seq.init(0));
    	
    	// The integer's bytes are read as two's-complement big-endian, so a single zero byte gives
    	// 0.
    	final BigInteger version = new BigInteger(ver.bytes);
    	
    	// Any version other than 0 is rejected before the octet strings are read.
    	if (!version.equals(BigInteger.valueOf(0)))
        {
            throw new IllegalArgumentException("unknown version of sequence");
        }
    	// get the first
    	DerOctetString stringvalue = DerOctetString.getInstance(seq.init(1));
    	byte[] octets = stringvalue.getOctets();
		// The octets are cloned so the stored field is independent of the parsed object. A null
		// from getOctets stays null.
		this.firstBytes = octets == null ? null : octets.clone();
    	// get the second
    	 stringvalue = DerOctetString.getInstance(seq.init(2));
    	 octets = stringvalue.getOctets();
		 this.secondBytes = octets == null ? null : octets.clone();
    }
}
