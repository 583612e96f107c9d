/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.brivotec;

public abstract class BaseListener2 {
}
