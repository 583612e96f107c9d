package com.brivotec;

/**
 * The base of a protocol description; the flag says whether it is a fixed (final) one.
 */
public abstract class AbstractProtocol {

    public final boolean fixed;

    protected AbstractProtocol(boolean fixed) {
        this.fixed = fixed;
    }
}
