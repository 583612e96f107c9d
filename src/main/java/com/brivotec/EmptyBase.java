/*
 * Declares an empty abstract base class with no members.
 */
package com.brivotec;

public abstract class EmptyBase {
}
