/*
 * Draws an anti-aliased rounded rectangle onto a given bitmap at the rectangle taken from the
 * HighLight view info, with optional solid blur. Corner radii are public fields with a default of
 * 6, and resetRectF4Shape adjusts a rectangle in place by insetting it.
 */
package com.brivotec;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import zhy.com.highlight.HighLight;

/**
 * Round Rectangle 形状，可模糊
 */
public class BlurRoundRectShape extends BlurShape {
    /**
     * Used as the x and y corner radii in drawRoundRect; changing them affects only later draws.
     */
    public float cornerRx = 6F;
    public float cornerRy = 6F;

    public BlurRoundRectShape() {
    }

    public BlurRoundRectShape(float mShadowRadius, float mShadowDx, float mShadowDy) {
        super(mShadowRadius, mShadowDx, mShadowDy);
    }

    @Override
    public void drawShape(Bitmap bitmap, HighLight.eheeeeepphn viewInfo) {
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        paint.setAntiAlias(true);
        // The mask filter is added only for a positive radius; SOLID keeps the inside of the shape
        // opaque and blurs only outside its edge.
        if (blurRadius > 0) {
            paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.SOLID));
        }
        // Draws straight into the caller's bitmap through a new Canvas.
        canvas.drawRoundRect(viewInfo.neeepnepnhe, cornerRx, cornerRy, paint);
    }

    @Override
    public void resetRectF4Shape(RectF rectF, float offsetX, float offsetY) {
        // Mutates the passed rectangle: positive offsets shrink it on each side and negative ones
        // enlarge it, so offset 2 on a 10-wide rect leaves 6.
        rectF.inset(offsetX, offsetY);
    }
}
