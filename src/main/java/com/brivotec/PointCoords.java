package com.brivotec;

import java.util.ArrayDeque;

/**
 * A point in chart pixels. Instances come from getInstance and go back with recycle, so drawing
 * makes no garbage.
 */
public class PointCoords {
    private static final ArrayDeque<PointCoords> POOL = new ArrayDeque<>();

    public float x;
    public float y;

    public PointCoords() {
    }

    public PointCoords(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static PointCoords getInstance(float x, float y) {
        PointCoords point;
        synchronized (POOL) {
            point = POOL.poll();
        }
        if (point == null) {
            return new PointCoords(x, y);
        }
        point.x = x;
        point.y = y;
        return point;
    }

    public static void recycle(PointCoords point) {
        if (point == null) {
            return;
        }
        synchronized (POOL) {
            if (POOL.size() < 32) {
                POOL.push(point);
            }
        }
    }
}
