// Stand-in for com.jaygoo.widget.RangeSeekBar (RangeSeekBar library, not served here).
// A single-thumb horizontal seek bar over a float range, with optional steps and tick labels.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private final SeekBar leftSeekBar = new SeekBar(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float minProgress = 0;
    private float maxProgress = 100;
    private int steps;
    private boolean stepsAutoBonding;
    private CharSequence[] tickMarkTextArray;
    private int tickMarkTextSize;
    private int thumbRadius;
    private int progressColor = 0xFF4A90E2;
    private int progressDefaultColor = 0xFFD7D7D7;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = dp(10);
        tickMarkTextSize = dp(10);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setRange(float min, float max) {
        minProgress = min;
        maxProgress = max;
        setProgress(leftSeekBar.value);
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public void setProgress(float value) {
        leftSeekBar.value = Math.max(minProgress, Math.min(maxProgress, value));
        if (listener != null) {
            listener.onRangeChanged(this, leftSeekBar.value, leftSeekBar.value, false);
        }
        invalidate();
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public void setSteps(int steps) {
        this.steps = steps;
        invalidate();
    }

    public int getSteps() {
        return steps;
    }

    /** When set, a released thumb moves to the nearest step. */
    public void setStepsAutoBonding(boolean stepsAutoBonding) {
        this.stepsAutoBonding = stepsAutoBonding;
    }

    public void setTickMarkTextArray(CharSequence[] tickMarkTextArray) {
        this.tickMarkTextArray = tickMarkTextArray;
        invalidate();
    }

    /** Tick label text size in dp. */
    public void setTickMarkTextSize(int tickMarkTextSize) {
        this.tickMarkTextSize = dp(tickMarkTextSize);
        invalidate();
    }

    /** Length of the track in pixels along the bar. */
    public int getProgressWidth() {
        return Math.max(0, barLength() - getProgressLeft() - getProgressPaddingRight());
    }

    /** Where the track starts along the bar. */
    public int getProgressLeft() {
        return thumbRadius;
    }

    public int getProgressPaddingRight() {
        return thumbRadius;
    }

    /** Length of the bar along its axis; a vertical bar uses its height. */
    protected int barLength() {
        return getWidth();
    }

    /** Thickness of the bar across its axis. */
    protected int barThickness() {
        return getHeight();
    }

    private float fraction() {
        float range = maxProgress - minProgress;
        return range <= 0 ? 0 : (leftSeekBar.value - minProgress) / range;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBar(canvas);
    }

    protected void drawBar(Canvas canvas) {
        int left = getProgressLeft();
        int width = getProgressWidth();
        float centerY = tickMarkTextArray != null && tickMarkTextArray.length > 0
                ? barThickness() / 2f + tickMarkTextSize / 2f : barThickness() / 2f;
        float thumbX = left + width * fraction();
        leftSeekBar.width = leftSeekBar.height = thumbRadius * 2;
        leftSeekBar.leftPercent = fraction();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(dp(2));
        paint.setColor(progressDefaultColor);
        canvas.drawLine(left, centerY, left + width, centerY, paint);
        paint.setColor(progressColor);
        canvas.drawLine(left, centerY, thumbX, centerY, paint);
        if (tickMarkTextArray != null && tickMarkTextArray.length > 0) {
            paint.setColor(Color.GRAY);
            paint.setTextSize(tickMarkTextSize);
            paint.setTextAlign(Paint.Align.CENTER);
            int count = tickMarkTextArray.length;
            for (int i = 0; i < count; i++) {
                CharSequence text = tickMarkTextArray[i];
                if (text == null || text.length() == 0) {
                    continue;
                }
                float x = count == 1 ? left : left + width * i / (float) (count - 1);
                canvas.drawText(text.toString(), x, centerY - thumbRadius - dp(2), paint);
            }
        }
        paint.setColor(Color.WHITE);
        canvas.drawCircle(thumbX, centerY, thumbRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(progressDefaultColor);
        canvas.drawCircle(thumbX, centerY, thumbRadius, paint);
    }

    /** Position of a touch along the bar; a vertical bar maps its own axis here. */
    protected float touchPosition(MotionEvent event) {
        return event.getX();
    }

    private void moveTo(float position) {
        int width = getProgressWidth();
        float f = width <= 0 ? 0 : (position - getProgressLeft()) / width;
        f = Math.max(0, Math.min(1, f));
        leftSeekBar.value = minProgress + (maxProgress - minProgress) * f;
    }

    private void bondToStep() {
        if (!stepsAutoBonding || steps <= 0) {
            return;
        }
        float stepSize = (maxProgress - minProgress) / steps;
        int step = Math.round((leftSeekBar.value - minProgress) / stepSize);
        leftSeekBar.value = minProgress + step * stepSize;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                moveTo(touchPosition(event));
                notifyChanged();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(touchPosition(event));
                notifyChanged();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(touchPosition(event));
                bondToStep();
                notifyChanged();
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void notifyChanged() {
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftSeekBar.value, leftSeekBar.value, true);
        }
    }
}
