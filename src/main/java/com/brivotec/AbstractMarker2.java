/*
 * Declares an abstract class that has no members of its own.
 */
package com.brivotec;

public abstract class AbstractMarker2 {
}
