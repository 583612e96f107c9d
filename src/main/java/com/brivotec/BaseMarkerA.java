/*
 * Empty abstract class with no members, usable only as a base type.
 */
package com.brivotec;

public abstract class BaseMarkerA {
}
