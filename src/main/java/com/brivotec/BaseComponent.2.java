package com.brivotec;

/**
 * This class declares no members, so subclasses inherit only the type.
 */
public abstract class BaseComponent
{
}
