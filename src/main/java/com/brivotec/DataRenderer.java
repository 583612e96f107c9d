package com.brivotec;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Draws a chart's data, values, extras and highlights; it holds the animator, the view port and
 * the paints that the renderers share.
 */
public abstract class DataRenderer {
    public ChartAnimator animator;
    public ViewPortHandler viewPortHandler;
    public Paint renderPaint;
    public Paint shadePaint;
    public Paint basePaint;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.animator = animator;
        this.viewPortHandler = viewPortHandler;
        renderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        renderPaint.setStyle(Paint.Style.FILL);
        basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        basePaint.setColor(Color.rgb(63, 63, 63));
        basePaint.setTextAlign(Paint.Align.CENTER);
        basePaint.setTextSize(Utils.convertDpToPixel(9f));
        shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadePaint.setStyle(Paint.Style.STROKE);
        shadePaint.setStrokeWidth(2f);
        shadePaint.setColor(Color.rgb(255, 187, 115));
    }

    public void initialize() {
    }

    public void initBuffers() {
    }

    /**
     * Values are drawn only while the chart shows fewer entries than its maximum visible count.
     */
    public boolean isDrawingValuesAllowed(ChartDataProvider chart) {
        return chart.getData().getEntryCount() < chart.getMaxVisibleCount();
    }

    public boolean shouldDrawValues(ChartDataSet set) {
        return set.isVisible() && set.isDrawValues();
    }

    public void applyValueTextStyle(ChartDataSet set) {
        basePaint.setTypeface(set.getTypeface());
        basePaint.setTextSize(set.getTextSize());
    }

    public abstract void drawData(Canvas c);

    public abstract void drawValues(Canvas c);

    public abstract void drawExtras(Canvas c);

    public abstract void drawHighlighted(Canvas c, Highlight[] indices);
}
