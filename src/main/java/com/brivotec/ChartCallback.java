package com.brivotec;

/**
 * Marker interface with no members, so implementers take on no methods.
 */
public interface ChartCallback {
}
