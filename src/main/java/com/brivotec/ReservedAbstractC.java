/*
 * Abstract class with no members; only the default constructor exists.
 */
package com.brivotec;

public abstract class ReservedAbstractC {
}
