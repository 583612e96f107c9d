package com.brivotec;

/**
 * Anything that can be written as an ASN.1 value: toPrimitive gives its DER form.
 */
public interface Asn1Tag {
    Asn1Primitive toPrimitive();

    default Asn1Primitive toAsn1Primitive() {
        return toPrimitive();
    }
}
