/*
 * Adds a public, mutable name to FlaggedBase and passes the initial enabled flag up to
 * FlaggedBase's constructor.
 */
package com.brivotec;

public abstract class AbstractNamed extends FlaggedBase {

    public String name;

    public AbstractNamed(boolean initiallyEnabled, String name) {
        super(initiallyEnabled);
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
