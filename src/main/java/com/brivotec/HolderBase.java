/*
 * Abstract subtype of AbstractHolder that declares no members of its own.
 */
package com.brivotec;

public abstract class HolderBase extends AbstractHolder
{
}
