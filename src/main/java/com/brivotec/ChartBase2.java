package com.brivotec;

/**
 * Empty abstract base with no fields or methods.
 */
public abstract class ChartBase2 {
}
