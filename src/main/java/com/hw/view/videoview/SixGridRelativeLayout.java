/*
 * A RelativeLayout that draws up to four straight border lines over its children, with the bottom
 * line inset from each side by its own margin. The constructor reads the color, stroke width,
 * margins and the four per-side switches from the BorderRelativeLayout styleable, then builds the
 * paint from them. The setters change the paint or a switch and call invalidate so dispatchDraw
 * repaints.
 */
package com.hw.view.videoview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.brivotec.cam.newhope.R;

/**
 * 具有边框的RelativeLayout
 */
public class SixGridRelativeLayout extends RelativeLayout {
    public Paint borderPaint;

    public int borderColor;

    public float borderStrokeWidth;

    public int bottomLeftMargin;
    public int bottomRightMargin;

    public boolean needBottomBorder;
    public boolean needTopBorder;
    public boolean needLeftBorder;
    public boolean needRightBorder;


    public SixGridRelativeLayout(Context context) {
        this(context, null);
    }

    public SixGridRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SixGridRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attribute values are read by index; absent attributes fall back to gray, a stroke width
        // of 2, zero margins and no borders.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BorderRelativeLayout);
        borderColor = a.getColor(2, Color.GRAY);
        borderStrokeWidth = a.getFloat(3, 2.0f);

        bottomLeftMargin = a.getDimensionPixelSize(0,0);
        bottomRightMargin = a.getDimensionPixelSize(1,0);

        needTopBorder = a.getBoolean(7, false);
        needLeftBorder = a.getBoolean(5, false);
        needRightBorder = a.getBoolean(6, false);
        needBottomBorder = a.getBoolean(4, false);
        a.recycle();
        // Must run after the attribute reads, because the paint takes its color and width from
        // borderColor and borderStrokeWidth as set above.
        initPaint();
    }


    @Override
    public void dispatchDraw(Canvas canvas) {
        // Drawing after the children puts the border lines on top of them.
        super.dispatchDraw(canvas);
        if (needTopBorder) {
            canvas.drawLine(0, 0, getWidth(), 0, borderPaint);
        }
        if (needBottomBorder) {
            // With a 300 px width and margins of 20 and 10, the bottom line runs from x 20 to x
            // 290.
            canvas.drawLine(bottomLeftMargin, getHeight(), getWidth() - bottomRightMargin, getHeight(), borderPaint);
        }
        if (needLeftBorder) {
            canvas.drawLine(0, 0, 0, getHeight(), borderPaint);
        }
        if (needRightBorder) {
            canvas.drawLine(getWidth(), 0, getWidth(), getHeight(), borderPaint);
        }
    }

    /**
     * 设置边框颜色
     *
     * @param color 颜色值
     */
    public void setBorderColor(int color) {
        // Changes only the paint; the borderColor field keeps its constructor value.
        borderPaint.setColor(color);
        invalidate();
    }


    /**
     * 设置笔画宽度
     *
     * @param width 笔画宽度
     */
    public void setBorderStrokeWidth(float width) {
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * 设置是否绘制底边
     *
     * @param needBottomBorder 是否需要绘制底边
     */
    public void setNeedBottomBorder(boolean needBottomBorder) {
        this.needBottomBorder = needBottomBorder;
        invalidate();
    }

    /**
     * 设置是否绘制顶边
     *
     * @param needTopBorder 是否需要绘制顶边
     */
    public void setNeedTopBorder(boolean needTopBorder) {
        this.needTopBorder = needTopBorder;
        invalidate();
    }

    public final void initPaint() {
        borderPaint = new Paint();
        borderPaint.setColor(borderColor);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(borderStrokeWidth);
    }
}
