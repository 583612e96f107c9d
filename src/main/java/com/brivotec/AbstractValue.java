package com.brivotec;

/**
 * Abstract base type with no members of its own.
 */
public abstract class AbstractValue {
}
