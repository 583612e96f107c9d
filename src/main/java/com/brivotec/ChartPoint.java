package com.brivotec;

/**
 * A point or offset on the chart in pixels.
 */
public class ChartPoint {
    public float x;
    public float y;

    public ChartPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
