package com.brivotec;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * One set of entries in a chart: its values and bounds, the axis it belongs to and its styling.
 */
public interface ChartDataSet {
    int getEntryCount();

    Entry getEntryForIndex(int index);

    Entry getEntryForXValue(float x, float closestToY);

    void offsetEntries(float yOffset, float xOffset);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    YAxis.AxisDependency getAxisDependency();

    String getLabel();

    int getColor(int index);

    List getColors();

    int getDefaultColor();

    int getValueColor(int index);

    TextStyle getTextStyle();

    Typeface getTypeface();

    float getTextSize();

    DashPathEffect getDashPathEffect();

    Legend.LegendForm getLegendForm();

    boolean isDrawEnabled();

    boolean isVisible();

    boolean isDrawValues();

    boolean isHighlightEnabled();

    boolean hasNoFormatter();

    void setValueFormatter(AxisValueFormatter f);

    AxisValueFormatter getValueFormatter();
}
