/*
 * Declares an empty abstract base class with no fields, constructors or methods.
 */
package com.brivotec;

public abstract class AbstractKeyBuilder {
}
