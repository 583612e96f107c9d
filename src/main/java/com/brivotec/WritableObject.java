package com.brivotec;

/**
 * The name StrictObjectWriter uses for Encodable, an object with an ASN.1 form.
 */
public interface WritableObject extends Encodable {
}
