/*
 * Empty abstract class with no members, used only as a base type.
 */
package com.brivotec;

public abstract class AbstractStubA {
}
