package com.brivotec;

/**
 * A chart point in double precision: a value or a pixel position.
 */
public class PointD {
    public double x;
    public double y;

    public PointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static PointD getInstance(double x, double y) {
        return new PointD(x, y);
    }
}
