/*
 * Declares an empty abstract base class that adds no fields or methods.
 */
package com.brivotec;

public abstract class AbstractEncoder2
{
}
