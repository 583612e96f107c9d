package com.brivotec;

/**
 * A data set whose area below the line is filled with one colour.
 */
public interface FillColorProvider {
    int getFillColor();
}
