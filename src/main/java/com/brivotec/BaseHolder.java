package com.brivotec;

/**
 * Abstract base with no members, so subclasses inherit nothing from it.
 */
public abstract class BaseHolder extends AbstractNamed {
    protected BaseHolder() {
        // Every subclass passes the same fixed arguments, false and null, to AbstractNamed.
        super(false, null);
    }
}
