package com.brivotec;

/**
 * Empty abstract base with no members; subclasses add everything themselves.
 */
public abstract class ContextBase {
}
