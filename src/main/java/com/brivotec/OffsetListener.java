package com.brivotec;

import android.content.Context;
import android.view.View;

/**
 * Wraps a view factory so toasts are placed by the given gravity, offsets and margins: the x and
 * y offsets are reported as the padding start and end, the horizontal and vertical margins as the
 * elevation and weight.
 */
public class OffsetListener implements ViewFactory {
    public final ViewFactory factory;
    public final int gravity;
    public final int xOffset;
    public final int yOffset;
    public final float xMargin;
    public final float yMargin;

    public OffsetListener(ViewFactory factory, int gravity, int xOffset, int yOffset, float xMargin, float yMargin) {
        this.factory = factory;
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.xMargin = xMargin;
        this.yMargin = yMargin;
    }

    @Override
    public View createView(Context context) {
        return factory == null ? null : factory.createView(context);
    }

    @Override
    public int getGravity() {
        return gravity;
    }

    @Override
    public int getPaddingStart() {
        return xOffset;
    }

    @Override
    public int getPaddingEnd() {
        return yOffset;
    }

    @Override
    public float getElevation() {
        return xMargin;
    }

    @Override
    public float getWeight() {
        return yMargin;
    }
}
