/*
 * Chart data set that reports its fill colour through FillColorProvider, reading the public
 * fillColor field, so assigning that field changes what getFillColor returns.
 */
package com.brivotec;

import android.graphics.Color;

import com.github.mikephil.charting.data.DataSet;

import java.util.List;

public abstract class ColorDataSet extends DataSet implements FillColorProvider {

    public int fillColor = Color.rgb(255, 187, 115);

    public ColorDataSet(List list, String label) {
        super(list, label);
    }

    /**
     * Returns the fill color.
     */
    @Override
    public int getFillColor() {
        return this.fillColor;
    }
}
