/*
 * Represents a DER sequence whose first element is either a challenge or an alternate element,
 * optionally followed by an octet-string key. parse reads such a sequence into an instance, and
 * onCReqSuccess writes one back out. When the key equals the built-in default, onCReqSuccess
 * leaves it out, so a default key round-trips as a one-element sequence. Both constructors start
 * every instance with the shared default key, and parse replaces it only when a second element is
 * present.
 */
package com.brivotec;

import com.solretix.a.DerVectorSequence;
import com.solretix.a.SequenceValue;

public final class CReqAuthenticator extends DerEncodable {
    /**
     * Set only by the alternate constructor; onCReqSuccess writes it only when challenge is null.
     */
    public AlternateElement alternate;
    public ChallengeElement challenge;
    /**
     * Starts as the defaultKey array itself, not a copy; parse swaps in the decoded bytes, which
     * must match defaultKey's length.
     */
    public byte[] key;

    static {
        // Fills the 64-byte default key before any instance is built; parse rejects any decoded
        // key whose length differs from this array's.
        defaultKey = new byte[]
                {
                        -87,
                        -42,
                        -21,
                        69,
                        -15,
                        60,
                        112,
                        -126,
                        -128,
                        -60,
                        -106,
                        123,
                        35,
                        31,
                        94,
                        -83,
                        -10,
                        88,
                        -21,
                        -92,
                        -64,
                        55,
                        41,
                        29,
                        56,
                        -39,
                        107,
                        -16,
                        37,
                        -54,
                        78,
                        23,
                        -8,
                        -23,
                        114,
                        13,
                        -58,
                        21,
                        -76,
                        58,
                        40,
                        -105,
                        95,
                        11,
                        -63,
                        -34,
                        -93,
                        100,
                        56,
                        -75,
                        100,
                        -22,
                        44,
                        23,
                        -97,
                        -48,
                        18,
                        62,
                        109,
                        -72,
                        -6,
                        -59,
                        121,
                        4
                };
    }
    public static final byte[] defaultKey;
    public CReqAuthenticator(ChallengeElement challengeelement) {
        key = defaultKey;
        challenge = challengeelement;
    }

    public CReqAuthenticator(AlternateElement alternateelement) {
        key = defaultKey;
        alternate = alternateelement;
    }

    /**
     * Accepts anything SequenceValue.getInstance can view as a sequence, and element 0 picks the
     * form. A ChallengeElement goes to the challenge constructor, and an AlternateElement is used
     * as is. Any other non-null value is rewrapped as an AlternateElement, and null leaves
     * alternate null. With exactly two elements, element 1 must be an octet string as long as
     * defaultKey: a 32-byte key throws, while a 64-byte key becomes the key.
     */
    public static CReqAuthenticator parse(Object obj) {
        if (obj == null)
            throw new IllegalArgumentException("object parse error");
        SequenceValue instance = SequenceValue.getInstance(obj);
        Object result;
        if (instance.init(0) instanceof ChallengeElement) {
            result = new CReqAuthenticator(ChallengeElement.getInstance(instance.init(0)));
        } else {
            Asn1Primitive first = instance.init(0);
            result = new CReqAuthenticator(first instanceof AlternateElement ? (AlternateElement) first : first != null ? new AlternateElement(SequenceValue.getInstance(first)) : null);
        }
        if (instance.cca_continue() == 2) {
            byte keyBytes[] = DerOctetString.getInstance(instance.init(1)).getOctets();
            ((CReqAuthenticator) (result)).key = keyBytes;
            if (keyBytes.length != defaultKey.length) {
                throw new IllegalArgumentException("object parse error");
            }
        }
        return ((CReqAuthenticator) (result));
    }
    @Override
    public final AbstractValue onCReqSuccess()
    {
        // Element order mirrors what parse expects: the choice first, the optional key second.
        com.solretix.a.ElementVector enumeration = new com.solretix.a.ElementVector();
        if(challenge != null) {
            enumeration.elements.addElement(challenge);
        } else {
            enumeration.elements.addElement(alternate);
        }
        // the key is only written when it differs from the default
        if(!com.solretix.a.ElementVector.areEqual(key, defaultKey))
        {
            DerOctetString dertaggedobject = new DerOctetString(key);
            enumeration.elements.addElement( dertaggedobject);
        }
        return new DerVectorSequence(enumeration);
    }
}
