package com.brivotec;

public abstract class BaseHolder extends NamedEntry {
    protected BaseHolder() {
        // Every subclass passes the same fixed arguments, false and null, to NamedEntry.
        super(false, null);
    }
}
