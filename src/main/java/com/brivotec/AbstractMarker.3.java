package com.brivotec;

/**
 * Declares no members; it serves only as a type.
 */
public abstract class AbstractMarker {

}
