/*
 * Models a challenge request as a six-element DER sequence made of two integers (version and
 * message count), three octet strings (vector, public key and nonce) and a ServiceSequence. One
 * constructor gathers the fields from holder objects and converts each to bytes. onCReqSuccess
 * encodes them, in that fixed order, into a DerVectorSequence. The other constructor reads a
 * parsed SequenceValue back by position 0 to 5, so encoding and parsing must keep the same element
 * order.
 */
package com.brivotec;

import com.solretix.a.DerVectorSequence;
import com.solretix.a.SequenceValue;

import java.math.BigInteger;

public final class ChallengeRequest2 extends DerEncodable   
{
    public int version;
    public int messageCount;
    public byte[] vector;
    public byte[] publicKey;
    public byte[] nonce;
    public ServiceSequence serviceSequence;
    public ChallengeRequest2(int version, int messageCount, ElementHolder holder, KeyHolder keyHolder, NonceHolder holder2, ServiceSequence serviceSequence)
    {
        this.version = version;
        this.messageCount = messageCount;
        this.vector = ByteConverter.toBytes(holder.element);
        this.publicKey = keyHolder.getEncoded();
        this.nonce = holder2.getBytes();
        this.serviceSequence = serviceSequence;
    }

    @Override
    public final AsnObject onCReqSuccess()
    {
        com.solretix.a.ElementVector elements = new com.solretix.a.ElementVector();
        Asn1Integer asn1Integer2 = new Asn1Integer(this.version);
        // The append order here fixes positions 0 to 5, which the parsing constructor reads by
        // index.
        elements.elements.addElement(asn1Integer2);
        Asn1Integer asn1Integer22 = new Asn1Integer(this.messageCount);
        elements.elements.addElement(asn1Integer22);
        DerOctetString vectorString = new DerOctetString(this.vector);
        elements.elements.addElement(vectorString);
        DerOctetString publicKeyString = new DerOctetString(this.publicKey);
        elements.elements.addElement(publicKeyString);
        DerOctetString nonceString = new DerOctetString(this.nonce);
        elements.elements.addElement(nonceString);
        ServiceSequence sequence = this.serviceSequence;
        elements.elements.addElement(sequence);
        return new DerVectorSequence(elements);
    }

    public ChallengeRequest2(SequenceValue seq)
    {
        Asn1Integer asn1Integer2 = (Asn1Integer)seq.init(0);
        // The stored integer value goes through BigInteger.intValue, so a value outside int range
        // keeps only its low 32 bits.
        this.version = new BigInteger(asn1Integer2.version).intValue();
        Asn1Integer asn1Integer22 = (Asn1Integer)seq.init(1);
        this.messageCount = new BigInteger(asn1Integer22.version).intValue();
        this.vector = ((DerOctetString)seq.init(2)).getOctets();
        this.publicKey = ((DerOctetString)seq.init(3)).getOctets();
        this.nonce = ((DerOctetString)seq.init(4)).getOctets();
        Encodable instance = seq.init(5);
        // Element 5 is reused when it is already a ServiceSequence, wrapped through
        // SequenceValue.getInstance when it is some other encodable, and left null when the
        // element is null.
        ServiceSequence sequence = (instance instanceof ServiceSequence) ? ((ServiceSequence) instance) : instance != null ? new ServiceSequence(SequenceValue.getInstance(instance)) : null;
        this.serviceSequence = sequence;
    }
}
