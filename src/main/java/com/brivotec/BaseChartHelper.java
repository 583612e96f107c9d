/*
 * Abstract class with no members, so subclasses inherit no state or behaviour from it.
 */
package com.brivotec;

public abstract class BaseChartHelper {
}
