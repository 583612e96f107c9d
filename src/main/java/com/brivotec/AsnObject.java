package com.brivotec;

/**
 * A constructed DER value, such as a sequence.
 */
public abstract class AsnObject extends Asn1Primitive {
}
