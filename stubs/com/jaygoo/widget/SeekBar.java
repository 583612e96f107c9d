// Stand-in for com.jaygoo.widget.SeekBar (RangeSeekBar library, not served here): one thumb of a RangeSeekBar,
// with the indicator (a box with the value's text and an arrow) that can be drawn above it.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

public class SeekBar {
    protected final RangeSeekBar rangeSeekBar;
    float value;

    /** The thumb's size, as the bar lays it out; the indicator is drawn relative to it. */
    protected int width;
    protected int height;
    /** How far the indicator is lifted above the thumb. */
    protected int offsetY;
    /** Where the thumb stands along the track, from 0 to 1. */
    protected float leftPercent;
    /** An image drawn as the indicator's background instead of the box and arrow; none by default. */
    protected Bitmap bitmap;
    protected final Rect indicatorRect = new Rect();
    protected final Rect textRect = new Rect();
    protected final Path path = new Path();

    private final int textSize;
    private final int padding;
    private final int arrowSize;
    private final int margin;
    private final int cornerRadius;

    public SeekBar(RangeSeekBar rangeSeekBar) {
        this(rangeSeekBar, null, true);
    }

    public SeekBar(RangeSeekBar rangeSeekBar, AttributeSet attrs, boolean isLeft) {
        this.rangeSeekBar = rangeSeekBar;
        Context context = rangeSeekBar.getContext();
        textSize = ViewUtils2.dp2px(context, 14);
        padding = ViewUtils2.dp2px(context, 4);
        arrowSize = ViewUtils2.dp2px(context, 5);
        margin = ViewUtils2.dp2px(context, 2);
        cornerRadius = ViewUtils2.dp2px(context, 3);
    }

    /** The thumb's value, between the bar's minimum and maximum. */
    public float getProgress() {
        return value;
    }

    public Context getContext() {
        return rangeSeekBar.getContext();
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return Color.WHITE;
    }

    public int getBackgroundColor() {
        return 0xFF4A90E2;
    }

    public int getPaddingLeft() {
        return padding;
    }

    public int getPaddingRight() {
        return padding;
    }

    public int getPaddingTop() {
        return padding;
    }

    public int getPaddingBottom() {
        return padding;
    }

    public int getMinWidth() {
        return 0;
    }

    public int getMinHeight() {
        return 0;
    }

    public int getArrowSize() {
        return arrowSize;
    }

    public int getMargin() {
        return margin;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    /** Draws the indicator with its text, centred above the thumb, on a canvas placed at the thumb. */
    public void onDrawIndicator(Canvas canvas, Paint paint, String text) {
        if (text == null) {
            return;
        }
        paint.setTextSize(getTextSize());
        paint.setStyle(Paint.Style.FILL);
        paint.getTextBounds(text, 0, text.length(), textRect);
        int indicatorWidth = Math.max(getMinWidth(), textRect.width() + getPaddingLeft() + getPaddingRight());
        int indicatorHeight = Math.max(getMinHeight(), textRect.height() + getPaddingTop() + getPaddingBottom());
        indicatorRect.left = width / 2 - indicatorWidth / 2;
        indicatorRect.top = -indicatorHeight - offsetY - getMargin() - getArrowSize();
        indicatorRect.right = indicatorRect.left + indicatorWidth;
        indicatorRect.bottom = indicatorRect.top + indicatorHeight;
        paint.setColor(getBackgroundColor());
        if (bitmap != null) {
            ViewUtils2.drawBitmap(canvas, paint, bitmap, indicatorRect);
        } else {
            path.reset();
            path.moveTo(width / 2f, indicatorRect.bottom + getArrowSize());
            path.lineTo(width / 2f - getArrowSize(), indicatorRect.bottom);
            path.lineTo(width / 2f + getArrowSize(), indicatorRect.bottom);
            path.close();
            canvas.drawPath(path, paint);
            canvas.drawRoundRect(new RectF(indicatorRect), getCornerRadius(), getCornerRadius(), paint);
        }
        paint.setColor(getTextColor());
        canvas.drawText(text, indicatorRect.left + (indicatorRect.width() - textRect.width()) / 2f,
                indicatorRect.bottom - (indicatorRect.height() - textRect.height()) / 2f, paint);
    }

    /** Size and drawing helpers of the bar's views. */
    public static class ViewUtils2 {
        public static int dp2px(Context context, float dp) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        }

        public static void drawBitmap(Canvas canvas, Paint paint, Bitmap bitmap, Rect rect) {
            canvas.drawBitmap(bitmap, null, rect, paint);
        }
    }
}
