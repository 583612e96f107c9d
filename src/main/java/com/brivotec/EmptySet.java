package com.brivotec;

/**
 * A SET with no elements.
 */
public class EmptySet extends Asn1Set {
}
