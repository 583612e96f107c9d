package com.brivotec;

/**
 * Empty abstract type with no members; it cannot be instantiated directly.
 */
public abstract class AbstractBase {
}
