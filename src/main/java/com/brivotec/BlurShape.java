package com.brivotec;

import zhy.com.highlight.HighLight;

/**
 * The light drawn over a highlighted view, with an optional blurred edge (radius and offset).
 */
public abstract class BlurShape implements HighLight.LightShape {

    public float blurRadius = 15F;

    public float dx;

    public float dy;

    public BlurShape() {
    }

    public BlurShape(float blurRadius, float dx, float dy) {
        this.blurRadius = blurRadius;
        this.dx = dx;
        this.dy = dy;
    }
}
