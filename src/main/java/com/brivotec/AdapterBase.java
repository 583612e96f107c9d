/*
 * Empty abstract class with no fields or methods, so extending it adds no behavior.
 */
package com.brivotec;

public abstract class AdapterBase {
}
