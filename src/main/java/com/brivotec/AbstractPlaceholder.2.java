package com.brivotec;

/**
 * Declares no members and serves only as a common supertype.
 */
public abstract class AbstractPlaceholder {
}
