/*
 * Abstract base that pairs a fixed task name with an optional mutable Runnable callback, initially
 * null.
 */
package com.brivotec;

public abstract class NamedTask {

    public final String name;
    public Runnable callback = null;

    public NamedTask(final String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}
