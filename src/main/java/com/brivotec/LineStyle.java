/*
 * Styling contract for a line chart data set: drawing mode, line and circle sizes, dash effect,
 * fill, indexed colors and value formatting.
 */
package com.brivotec;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.LineDataSet;

public interface LineStyle extends DataSetBase {
    DashPathEffect getDashPathEffect();

    LineDataSet.Mode getMode();

    float getCircleRadius();

    float getCubicIntensity();

    float getLineWidth();

    boolean isDrawCircles();

    boolean isDrawFilled();

    boolean isDashed();

    int getCircleColorCount();

    int getColorCount();

    int getColorAt(int index);

    ValueFormatter getValueFormatter();
}
