package com.hw.view.photoview;

import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;

/**
 * Zooms an ImageView's picture through its image matrix, between the minimum, medium and maximum
 * scales, and passes taps on to the listeners set on it.
 */
public class PhotoViewAttacher {
    public static final float DEFAULT_MIN_SCALE = 1.0f;
    public static final float DEFAULT_MID_SCALE = 1.75f;
    public static final float DEFAULT_MAX_SCALE = 3.0f;

    public final ImageView imageView;
    public final Matrix baseMatrix = new Matrix();
    public final Matrix suppMatrix = new Matrix();
    public final Matrix drawMatrix = new Matrix();
    public float minScale = DEFAULT_MIN_SCALE;
    public float midScale = DEFAULT_MID_SCALE;
    public float maxScale = DEFAULT_MAX_SCALE;
    public View.OnClickListener onClickListener;
    public Runnable onSingleTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        baseMatrix.set(imageView.getImageMatrix());
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
    }

    public float getMinimumScale() {
        return minScale;
    }

    public float getMediumScale() {
        return midScale;
    }

    public float getMaximumScale() {
        return maxScale;
    }

    /**
     * The current zoom: the x scale of the zoom matrix.
     */
    public float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Zooms to the given scale around the focus point; the scale is kept within the minimum and
     * maximum.
     */
    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        float target = Math.max(minScale, Math.min(maxScale, scale));
        float factor = target / getScale();
        suppMatrix.postScale(factor, factor, focalX, focalY);
        refreshDisplay();
    }

    public void setOnClickListener(View.OnClickListener listener) {
        onClickListener = listener;
    }

    public void setOnSingleTapListener(Runnable listener) {
        onSingleTapListener = listener;
    }

    public void onSingleTap() {
        if (onSingleTapListener != null) {
            onSingleTapListener.run();
        }
    }

    public void onViewClick() {
        if (onClickListener != null) {
            onClickListener.onClick(imageView);
        }
    }

    public void refreshDisplay() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        imageView.setImageMatrix(drawMatrix);
    }
}
