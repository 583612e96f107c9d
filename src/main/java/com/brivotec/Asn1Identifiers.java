package com.brivotec;

/**
 * Marks the structures that are identified by an object identifier of their content type.
 */
public interface Asn1Identifiers {
}
