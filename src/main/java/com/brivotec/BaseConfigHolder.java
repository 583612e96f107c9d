/*
 * Empty abstract base: declares no fields, methods or constructors of its own.
 */
package com.brivotec;

public abstract class BaseConfigHolder {
}
