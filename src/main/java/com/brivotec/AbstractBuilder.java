/*
 * Declares an empty abstract class with no fields or methods of its own.
 */
package com.brivotec;

public abstract class AbstractBuilder {
}
