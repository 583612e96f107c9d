package com.hw.view.expandlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

/**
 * A round progress bar: a ring filled clockwise from the top with the percentage drawn in its middle.
 */
public class RoundProgressBarWidthNumber extends ProgressBar {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private int radius;
    private int barHeight;
    private final int reachedColor = 0xFF2F8CFF;
    private final int unreachedColor = 0xFFD8D8D8;
    private final int textColor = 0xFF2F8CFF;

    public RoundProgressBarWidthNumber(Context context) {
        this(context, null);
    }

    public RoundProgressBarWidthNumber(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBarWidthNumber(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(false);
        setMax(100);
        radius = dp(30);
        barHeight = dp(3);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setRadius(int radius) {
        this.radius = radius;
        requestLayout();
        invalidate();
    }

    public void setBarHeight(int barHeight) {
        this.barHeight = barHeight;
        requestLayout();
        invalidate();
    }

    /**
     * @param size the text size in sp
     */
    public void setTextSize(int size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        invalidate();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int diameter = radius * 2 + barHeight + getPaddingLeft() + getPaddingRight();
        int width = resolveSize(diameter, widthMeasureSpec);
        int height = resolveSize(radius * 2 + barHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(radius, Math.min(getWidth(), getHeight()) / 2f - barHeight / 2f);
        arcRect.set(cx - r, cy - r, cx + r, cy + r);
        int max = getMax();
        float fraction = max <= 0 ? 0 : Math.min(1f, getProgress() / (float) max);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(barHeight);
        paint.setColor(unreachedColor);
        canvas.drawArc(arcRect, 0, 360, false, paint);
        paint.setColor(reachedColor);
        canvas.drawArc(arcRect, -90, fraction * 360, false, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        String text = (int) (fraction * 100) + "%";
        float baseline = cy - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(text, cx, baseline, paint);
    }
}
