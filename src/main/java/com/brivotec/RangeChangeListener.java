package com.brivotec;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

/**
 * The name the player screens use for RangeSeekBar's OnRangeChangedListener. The four-window
 * screen's slider overrides the short forms below; the library calls reach them through the
 * defaults.
 */
public interface RangeChangeListener extends OnRangeChangedListener {
    default void onStartTracking(RangeSeekBar view, boolean isLeft) {
    }

    default void onRangeChanged(RangeSeekBar view, boolean isFromUser) {
    }

    default void onStopTracking(RangeSeekBar view, float leftValue, float rightValue, boolean isLeft) {
    }

    @Override
    default void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        onRangeChanged(view, isFromUser);
    }

    @Override
    default void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
        onStartTracking(view, isLeft);
    }

    @Override
    default void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
        onStopTracking(view, view.getLeftSeekBar().getProgress(), view.getMaxProgress(), isLeft);
    }
}
