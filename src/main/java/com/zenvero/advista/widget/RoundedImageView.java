/*
 * Clips an image view to a rectangle with the same rounded corners all round. The radius comes
 * from an XML dimension attribute in pixels and is 0, meaning square corners, when the attribute
 * is absent or the view is built in code. The clip path is rebuilt from the current size on every
 * draw, and any failure falls back to ordinary drawing.
 */
package com.zenvero.advista.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.brivotec.StatsReporter2;
import com.zenvero.advista.R;

public class RoundedImageView extends AppCompatImageView {
    /**
     * Reused on each draw to avoid allocating per frame.
     */
    public RectF bounds;
    // 圆角半径
    public float cornerRadius;
    public Path clipPath;

    public RoundedImageView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Runs from every constructor and creates the path and bounds that onDraw needs.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.advista_RoundedImageView);
            cornerRadius = a.getDimension(R.styleable.advista_RoundedImageView_advista_cornerRadius, 0);
            a.recycle();
        }
        clipPath = new Path();
        bounds = new RectF();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (canvas == null) return;
        try {
            int w = getWidth();
            int h = getHeight();
            if (w <= 0 || h <= 0) {
                // 无尺寸直接走系统绘制
                super.onDraw(canvas);
                return;
            }
            // Bounds cover the whole view, padding included.
            bounds.set(0, 0, w, h);

            // 创建圆角矩形裁剪路径
            clipPath.reset();
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
            // Clipping before super.onDraw keeps the image inside the rounded shape.
            canvas.clipPath(clipPath);

            super.onDraw(canvas);
        } catch (Throwable t) {
            // 吞掉异常并记录，回退到系统绘制
            StatsReporter2.logThrowable("RoundedImageView", t);
            try {
                super.onDraw(canvas);
            } catch (Throwable ignore) {
                // 最后兜底：不再抛出，保证UI不中断
            }
        }
    }
}
