package com.brivotec;

import java.util.Enumeration;

/**
 * Attributes are keyed by ChallengeElement and hold Asn1Tag values; getBagAttributeKeys enumerates
 * the keys.
 */
public interface BagAttributeAccess {
    void setBagAttribute(ChallengeElement bagAttributeKey, Asn1Tag attribute);

    Asn1Tag getBagAttribute(ChallengeElement bagAttributeKey);

    Enumeration getBagAttributeKeys();
}
