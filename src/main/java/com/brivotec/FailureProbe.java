/*
 * Declares one abstract method that subclasses implement to return a Throwable.
 */
package com.brivotec;

public abstract class FailureProbe {
    public abstract Throwable tryInternalFastPathGetFailure();
}
