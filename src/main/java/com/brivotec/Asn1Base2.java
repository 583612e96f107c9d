package com.brivotec;

/**
 * A structure with an ASN.1 form, the supertype of the parameter and request structures.
 */
public abstract class Asn1Base2 extends Asn1Object {
}
