package com.brivotec;

/**
 * The style of a data set's value labels; the data set only holds it.
 */
public class TextStyle {
}
