package com.brivotec;

/**
 * Marker interface.
 */
public interface Marker2 {}
