/*
 * Empty abstract class with no members that serves only as a supertype.
 */
package com.brivotec;

public abstract class CoreBase
{
}
