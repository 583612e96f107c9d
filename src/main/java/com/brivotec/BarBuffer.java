package com.brivotec;

/**
 * The bar rectangles of one bar data set, one buffer per set.
 */
public class BarBuffer {
}
