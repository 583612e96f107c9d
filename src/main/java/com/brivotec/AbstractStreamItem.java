/*
 * Abstract base type that declares no members, serving only as a common supertype.
 */
package com.brivotec;

public abstract class AbstractStreamItem {
}
