// Stand-in for com.jaygoo.widget.SeekBar (RangeSeekBar library, not served here): one thumb of a RangeSeekBar.
package com.jaygoo.widget;

public class SeekBar {
    private final RangeSeekBar rangeSeekBar;
    float value;

    public SeekBar(RangeSeekBar rangeSeekBar) {
        this.rangeSeekBar = rangeSeekBar;
    }

    /** The thumb's value, between the bar's minimum and maximum. */
    public float getProgress() {
        return value;
    }
}
