package com.brivotec;

/**
 * Declares no methods; implementing it only marks a type.
 */
public interface MarkerInterface {
}
