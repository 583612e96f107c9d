package com.brivotec;

import com.asha.vrlib.common.MDDirection;

/**
 * Two fisheye lenses side by side (or stacked, by direction) mapped onto one sphere.
 */
public class MultiLensProjection extends PanoramaActivityBase {
    public final float radius;
    public final MDDirection direction;

    public MultiLensProjection(float radius, MDDirection direction) {
        this.radius = radius;
        this.direction = direction;
    }
}
