/*
 * Abstract class with no members; it adds nothing to what subclasses define.
 */
package com.brivotec;

public abstract class ChartBase {
}
