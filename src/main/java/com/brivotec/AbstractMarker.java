/*
 * Empty abstract class with no members, usable only as a supertype.
 */
package com.brivotec;

public abstract class AbstractMarker {
}
