/*
 * Abstract base type with no members, giving subclasses a common supertype.
 */
package com.brivotec;

public abstract class AdSlotBase {
}
