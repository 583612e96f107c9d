package com.brivotec;

/**
 * Base type with no members of its own.
 */
public abstract class ReservedBase {
}
