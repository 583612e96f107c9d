package com.brivotec;

/**
 * Empty abstract type with no members; it can only be subclassed.
 */
public abstract class AbstractMarker {}
