package com.brivotec;

import android.graphics.RectF;

/**
 * A fisheye picture on a dome of the given angle; upper selects the upper half-sphere.
 */
public class DomeProjection extends PanoramaActivityBase {
    public final RectF bounds;
    public final float degree;
    public final boolean upper;

    public DomeProjection(RectF bounds, float degree, boolean upper) {
        this.bounds = bounds;
        this.degree = degree;
        this.upper = upper;
    }
}
