/*
 * Maps a value from 1 to 7 onto one of exactly seven labels, so value 1 gives labels[0] and 7
 * gives labels[6].
 */
package com.brivotec;

public class LabelFormatter implements Formatter2 {
    public final CharSequence[] labels;

    public LabelFormatter(CharSequence[] labels) {
        if (labels == null) {
            throw new IllegalArgumentException("Cannot be null");
        }
        if (labels.length != 7) {
            throw new IllegalArgumentException("Array must contain exactly 7 elements");
        }
        this.labels = labels;
    }

    @Override
    public CharSequence formatValue(int value) {
        // Any value outside 1..7 throws ArrayIndexOutOfBoundsException. The array is held by
        // reference, so later edits by the caller show up here.
        return labels[value - 1];
    }
}
