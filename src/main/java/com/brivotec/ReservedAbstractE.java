/*
 * Abstract class with no fields or methods, only a public no-argument constructor.
 */
package com.brivotec;

public abstract class ReservedAbstractE {

    public ReservedAbstractE() {
    }
}
