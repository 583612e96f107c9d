/*
 * Empty abstract base type with no members; subclasses supply all behavior.
 */
package com.brivotec;

public abstract class AbstractListener {
}
