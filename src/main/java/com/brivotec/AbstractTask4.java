/*
 * Declares an abstract class with no members beyond the implicit constructor.
 */
package com.brivotec;

public abstract class AbstractTask4 {
}
