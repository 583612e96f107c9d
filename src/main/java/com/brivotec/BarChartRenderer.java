/*
 * Renders bar data through the DataRenderer hooks. The constructor prepares a shade paint, a fill
 * paint and a stroke paint, and each hook reads the chart's bar data and passes data sets to
 * TypeCheck.check. initBuffers and drawData complete normally only when there are no data sets.
 * drawValues completes normally only when value drawing is not allowed or shouldDrawValues returns
 * false. drawHighlighted checks the data set for each highlight and draws nothing, and drawExtras
 * does nothing.
 */
package com.brivotec;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.List;

public class BarChartRenderer extends DataRenderer {
    public RectF barRect = new RectF();
    public BarDataProvider chart;
    public RectF highlightRect = new RectF();
    public BarBuffer[] barBuffers;
    public Paint fillPaint;
    public Paint strokePaint;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler
            viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;

        // shadePaint is declared outside this class; it is set to black at alpha 120 out of 255,
        // about 47 percent opacity.
        this.shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadePaint.setStyle(Paint.Style.FILL);
        shadePaint.setColor(Color.rgb(0, 0, 0));
        shadePaint.setAlpha(120);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void initBuffers() {

        ChartData barData = chart.getBarData();
        // The array length equals the data set count, so with zero data sets it stays empty and
        // the method returns normally.
        barBuffers = new BarBuffer[barData.getDataSetCount()];

        if (barBuffers.length > 0) {
            TypeCheck.check(barData.getDataSetByIndex(0));
            // always ends in a NullPointerException
            throw null;
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawValues(Canvas c) {

        // if values are drawn
        if (isDrawingValuesAllowed(chart)) {

            List dataSets = chart.getBarData().getDataSets();

            Utils.toPixels(4.5f);
            chart.isDrawValueAboveBar();

            // The data set count is read again from chart.getBarData() on every iteration rather
            // than taken from dataSets.
            for (int i = 0; i < chart.getBarData().getDataSetCount(); i++) {
                TypeCheck.check(dataSets.get(i));

                if (shouldDrawValues(null)) {
                    applyValueTextStyle(null);
                    // always ends in a NullPointerException
                    throw null;
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {

        ChartData barData = chart.getBarData();

        // Each highlight's getDataSetIndex is passed straight to getDataSetByIndex without a range
        // check.
        for (Highlight high : indices) {
            TypeCheck.check(barData.getDataSetByIndex(high
                    .getDataSetIndex()));
        }
    }

    @Override
    public void drawData(Canvas c) {

        ChartData barData = chart.getBarData();

        // With no data sets the method draws nothing and returns.
        if (barData.getDataSetCount() > 0) {
            TypeCheck.check(barData.getDataSetByIndex(0));
            // always ends in a NullPointerException
            throw null;
        }
    }

}
