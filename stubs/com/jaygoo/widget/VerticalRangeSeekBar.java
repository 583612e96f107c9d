// Stand-in for com.jaygoo.widget.VerticalRangeSeekBar (RangeSeekBar library, not served here).
// The bar of RangeSeekBar turned upright: orientation 1 grows upwards, 2 grows downwards.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class VerticalRangeSeekBar extends RangeSeekBar {
    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = 2;

    private int orientation = DIRECTION_LEFT;

    public VerticalRangeSeekBar(Context context) {
        this(context, null);
    }

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            orientation = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "rsb_orientation", DIRECTION_LEFT);
        }
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        invalidate();
    }

    @Override
    protected int barLength() {
        return getHeight();
    }

    @Override
    protected int barThickness() {
        return getWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        if (orientation == DIRECTION_LEFT) {
            canvas.rotate(-90);
            canvas.translate(-getHeight(), 0);
        } else {
            canvas.rotate(90);
            canvas.translate(0, -getWidth());
        }
        drawBar(canvas);
        canvas.restore();
    }

    @Override
    protected float touchPosition(MotionEvent event) {
        return orientation == DIRECTION_LEFT ? getHeight() - event.getY() : event.getY();
    }
}
