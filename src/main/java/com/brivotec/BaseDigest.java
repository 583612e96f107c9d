/*
 * Empty abstract base type that declares no fields or methods of its own.
 */
package com.brivotec;

public abstract class BaseDigest {
}
