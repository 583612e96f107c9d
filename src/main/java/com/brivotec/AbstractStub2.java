/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.brivotec;

public abstract class AbstractStub2 {
}
