/*
 * An abstract base type that declares no fields or methods of its own.
 */
package com.brivotec;

public abstract class AdBaseSpace {
}
