/*
 * Empty abstract base type; subclasses inherit no state or behavior here.
 */
package com.brivotec;

public abstract class AbstractHolder {
}
