package com.brivotec;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;

/**
 * Interface that allows custom drawings to be added onto the chart.
 */
public interface ChartMarker {
    /**
     * Draws the marker on canvas at point x, y.
     */
    void drawMarker(Canvas canvas, float x, float y);

    /**
     * Receives the chart entry and highlight the marker should show.
     */
    void updateContent(Entry e, Highlight highlight);
}
