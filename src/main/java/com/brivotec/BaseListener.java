/*
 * Empty abstract class with no members or behavior of its own.
 */
package com.brivotec;

public abstract class BaseListener {
}
