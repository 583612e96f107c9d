/*
 * Declares an empty abstract base class with only a no-argument constructor.
 */
package com.brivotec;

public abstract class AbstractHandler {

    public AbstractHandler() {
    }
}
