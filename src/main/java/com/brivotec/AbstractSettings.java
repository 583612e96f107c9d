/*
 * Declares an empty abstract base type with no fields or behavior.
 */
package com.brivotec;

public abstract class AbstractSettings {
}
