package com.brivotec;

/**
 * Formats the values of a data set or the labels of an axis.
 */
public abstract class AxisValueFormatter implements ValueFormatter {
    @Override
    public abstract String getFormattedValue(float value);
}
