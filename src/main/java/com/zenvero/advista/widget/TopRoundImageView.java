/*
 * Draws a bitmap image with only its top corners rounded, using a bitmap shader rather than a
 * clip. Drawables that are not bitmaps are drawn by the normal image view path. The shader matrix
 * maps the bitmap the same way the image view would place it. Then a rounded rectangle and a plain
 * rectangle over the lower part are painted with the shader, so the bottom corners come out
 * square. setCornerRadius replaces the default radius, which is 16dp.
 */
package com.zenvero.advista.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.brivotec.DensityUtil;
import com.brivotec.StatsReporter2;

public class TopRoundImageView extends AppCompatImageView {
    /**
     * Once onDraw has run this holds pixels, either the converted default or the value given to
     * setCornerRadius.
     */
    public float cornerRadius = 16f;
    /**
     * Stops onDraw from replacing a radius set by the caller with the 16dp default.
     */
    private boolean cornerRadiusSet = false;
    public final Paint paint;
    public final RectF bounds;

    public TopRoundImageView(Context context) {
        super(context);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.bounds = new RectF();
    }

    public TopRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.bounds = new RectF();
    }

    public TopRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.bounds = new RectF();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (canvas == null) return;
        try {
            Drawable drawable = getDrawable();
            if (!(drawable instanceof BitmapDrawable)) {
                super.onDraw(canvas);
                return;
            }
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap == null || bitmap.isRecycled()) {
                // A missing or recycled bitmap draws nothing at all, not even the normal image.
                return;
            }
            int width = getWidth();
            int height = getHeight();
            if (width <= 0 || height <= 0) {
                return;
            }
            // The radius defaults to 16dp in pixels until setCornerRadius is called.
            if (!cornerRadiusSet) {
                cornerRadius = DensityUtil.dpToPx(getContext(), 16);
            }
            // The shader maps the bitmap through the drawable bounds and the image matrix, so it
            // follows the scale type. CLAMP repeats the edge pixels outside the mapped image.
            Shader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Rect drawableBounds = drawable.getBounds();
            Matrix shaderMatrix = new Matrix();
            // Scales the bitmap to the drawable's bounds. For example, a 100x50 bitmap in 200x100
            // bounds gets a scale of 2 by 2, and the image matrix and padding are applied after
            // that.
            shaderMatrix.setScale(drawableBounds.width() / (float) bitmap.getWidth(),
                    drawableBounds.height() / (float) bitmap.getHeight());
            shaderMatrix.postTranslate(drawableBounds.left, drawableBounds.top);
            shaderMatrix.postConcat(getImageMatrix());
            shaderMatrix.postTranslate(getPaddingLeft(), getPaddingTop());
            shader.setLocalMatrix(shaderMatrix);
            paint.setShader(shader);

            bounds.set(0f, 0f, width, height);
            // This rounds all four corners, and the next step squares the bottom two again.
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);

            // Cover the bottom corners so only the top ones stay rounded
            canvas.drawRect(0f, cornerRadius, width, height, paint);
        } catch (Throwable t) {
            StatsReporter2.logThrowable("TopRoundImageView", t);
            try {
                super.onDraw(canvas);
            } catch (Throwable ignore) {
                // 避免上层UI崩溃
            }
        }
    }

    /**
     * The value is used as pixels exactly as given, with no dp conversion, unlike the default.
     */
    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        this.cornerRadiusSet = true;
        invalidate();
    }
}
