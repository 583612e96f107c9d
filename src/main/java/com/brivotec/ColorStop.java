package com.brivotec;

/**
 * A point of a gradient: where it sits and the alpha there.
 */
public class ColorStop {

    public final int position;

    public final float alpha;

    public ColorStop(int position, float alpha) {
        this.position = position;
        this.alpha = alpha;
    }
}
