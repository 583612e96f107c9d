package com.brivotec;

import java.util.Enumeration;

/**
 * Attributes are keyed by BagAttributeKey and hold Asn1Tag values; getBagAttributeKeys enumerates
 * the keys.
 */
public interface BagAttributeAccess {
    void setBagAttribute(BagAttributeKey bagAttributeKey, Asn1Tag attribute);

    Asn1Tag getBagAttribute(BagAttributeKey bagAttributeKey);

    Enumeration getBagAttributeKeys();
}
