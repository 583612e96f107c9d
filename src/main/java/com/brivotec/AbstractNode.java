/*
 * Declares an empty abstract base class whose constructor does nothing.
 */
package com.brivotec;

public abstract class AbstractNode {
    public AbstractNode() {
    }
}
