/*
 * Abstract class with no fields or methods, only a public no-argument constructor.
 */
package com.brivotec;

public abstract class ReservedAbstractA {

    public ReservedAbstractA() {
    }
}
