/*
 * Declares an abstract base class that holds no fields or methods.
 */
package com.brivotec;

public abstract class AbstractSegment {
}
