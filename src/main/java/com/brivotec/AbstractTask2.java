/*
 * Abstract class with no members; it carries no state or behavior.
 */
package com.brivotec;

public abstract class AbstractTask2 {
}
