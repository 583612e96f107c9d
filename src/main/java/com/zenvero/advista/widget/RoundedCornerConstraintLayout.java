/*
 * Clips a ConstraintLayout's children to a path whose top two corners are rounded and whose bottom
 * corners stay square. The radius is kept in dp. onSizeChanged turns it into pixels and rebuilds
 * the path for the current size, and dispatchDraw applies that path inside a saved layer.
 * setCornerRadius stores a new dp value and runs the same rebuild.
 */
package com.zenvero.advista.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotec.DensityUtil;
import com.brivotec.StatsReporter2;

import java.util.Arrays;

public class RoundedCornerConstraintLayout extends ConstraintLayout {

    /**
     * Holds the pixel radius. The starting 16 is replaced by the converted dp value on the first
     * size change.
     */
    public float cornerRadius = 16f;
    /**
     * The source value in dp, turned into pixels each time the path is rebuilt.
     */
    private float cornerRadiusDp = 16f;
    public final Path clipPath = new Path();
    public final RectF bounds = new RectF();

    public RoundedCornerConstraintLayout(@NonNull Context context) {
        super(context);
        setClipChildren(true);
        setClipToPadding(true);
    }

    public RoundedCornerConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(true);
        setClipToPadding(true);
    }

    public RoundedCornerConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(true);
        setClipToPadding(true);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The radius is converted from dp to pixels on every size change, so the path is always
        // rebuilt with the current value.
        cornerRadius = DensityUtil.dpToPx(getContext(), cornerRadiusDp);
        bounds.set(0, 0, w, h);
        clipPath.reset();
        // Only the top two corners are rounded
        float[] radii = new float[8];
        // Radii come as x/y pairs for the corners in the order top-left, top-right, bottom-right,
        // bottom-left. Zeroing indices 4 to 7 gives {r,r,r,r,0,0,0,0}, which squares the bottom
        // corners.
        Arrays.fill(radii, cornerRadius);
        radii[4] = 0;
        radii[5] = 0;
        radii[6] = 0;
        radii[7] = 0;
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
        clipPath.close();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        if (canvas == null) return;
        // Before layout the path is empty, so children are drawn without clipping.
        if (getWidth() <= 0 || getHeight() <= 0) {
            super.dispatchDraw(canvas);
            return;
        }

        try {
            // The off-screen layer keeps the clip to this view's drawing, and restoreToCount
            // returns the canvas to its prior state.
            final int saveCount = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
            canvas.clipPath(clipPath);
            super.dispatchDraw(canvas);
            canvas.restoreToCount(saveCount);
        } catch (Throwable t) {
            // If clipping fails, the error is logged and the children are drawn unclipped.
            StatsReporter2.logThrowable("RoundedCornerConstraintLayout", t);
            try {
                super.dispatchDraw(canvas);
            } catch (Throwable ignore) {}
        }
    }

    public void setCornerRadius(float cornerRadius) {
        cornerRadiusDp = cornerRadius;
        // Passes the current size as both the new and old size, only to rebuild the path with the
        // new radius.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
    }
}
