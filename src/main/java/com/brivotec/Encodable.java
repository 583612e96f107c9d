package com.brivotec;

/**
 * Marker interface with no members; implementing it adds no methods.
 */
public interface Encodable {
}
