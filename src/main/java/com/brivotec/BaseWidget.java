/*
 * Abstract base class with no members, fields or behaviour of its own.
 */
package com.brivotec;

public abstract class BaseWidget {
}
