package com.brivotec;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * The chart's size, the content area inside its offsets and the touch (zoom and drag) matrix.
 */
public class ViewPortHandler {
    public final Matrix matrixTouch = new Matrix();
    public final Matrix matrixChart = new Matrix();
    public RectF contentRect = new RectF();
    public float chartWidth;
    public float chartHeight;

    public void setChartDimens(float width, float height, float left, float top, float right, float bottom) {
        chartWidth = width;
        chartHeight = height;
        contentRect.set(left, top, width - right, height - bottom);
    }

    public float getScaleX() {
        float[] values = new float[9];
        matrixTouch.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public float getScaleY() {
        float[] values = new float[9];
        matrixTouch.getValues(values);
        return values[Matrix.MSCALE_Y];
    }

    public Matrix getMatrixTouch() {
        return matrixTouch;
    }

    public float getChartWidth() {
        return chartWidth;
    }

    public float getChartHeight() {
        return chartHeight;
    }

    public float offsetLeft() {
        return contentRect.left;
    }

    public float offsetTop() {
        return contentRect.top;
    }

    public float offsetBottom() {
        return chartHeight - contentRect.bottom;
    }
}
