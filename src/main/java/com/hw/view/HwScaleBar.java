/*
 * Draws a horizontal zoom scale from minScale to maxScale, with a major tick at each integer and
 * sub-ticks between them, a rounded indicator at currentScale and, while it is grabbed, a thumb
 * labelled with the value. onMeasure derives the geometry (tickOffset, barHeight, indicatorHeight,
 * stepWidth, tickGap) that onDraw and onTouchEvent depend on, so drawing before measuring uses
 * zero sizes. When not dragging, onDraw places indicatorRect from currentScale. During a drag,
 * onTouchEvent moves indicatorRect and currentScale directly, reports the value to the listener on
 * release, and posts hideScaleBar ten seconds later. maxScale must exceed minScale, because both
 * the layout and touch math divide by their difference.
 */
package com.hw.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 刻度调节条
 */
public class HwScaleBar extends View {
    public int minScale;
    public int maxScale;
    public float scaleUnit;
    /**
     * Holds a value with one decimal place after each touch move. It starts at 1 whatever minScale
     * is.
     */
    public float currentScale;
    public final Paint linePaint;
    public final Paint textPaint;
    public final Paint indicatorPaint;
    public final Drawable thumbDrawable;
    public int tickWidth;
    public int lineColor;
    public int textSize;
    public int textColor;
    public int tickOffset;
    public int barHeight;
    public int indicatorHeight;
    public int indicatorColor;
    /**
     * This is the distance between two major ticks, excluding their width. It comes from the
     * attribute but is recomputed from the available width in onMeasure unless the width mode is
     * AT_MOST, and again in setMaxScale.
     */
    public float stepWidth;
    /**
     * Set only when ACTION_DOWN lands inside the indicator. While it is true, onDraw leaves
     * indicatorRect where onTouchEvent put it.
     */
    public boolean dragging;
    public boolean thumbVisible;
    public float tickGap; // 画2个刻度线之间的间隙
    public int subdivisions = 4; // 子刻度个数
    public int labelPadding; // 标签padding
    public int cornerRadius;// 滑动条圆角
    public int topOffset; // 指示器顶部偏移量
    public final Rect textBounds;
    public Drawable backgroundDrawable;
    public OnSelectedListener listener;
    /**
     * Shared by onDraw and onTouchEvent: onDraw rebuilds it from currentScale, and touch moves it
     * directly. ACTION_DOWN also uses it for hit testing.
     */
    public final RectF indicatorRect;
    /**
     * Kept as one instance so removeCallbacks on a new touch cancels the exact runnable that was
     * posted on release.
     */
    private final Runnable hideRunnable = this::hideScaleBar;

    public HwScaleBar(Context context) {
        this(context, null);
    }

    public HwScaleBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwScaleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This must run before the paints are built, because they copy lineColor, tickWidth,
        // textColor and textSize from it.
        readAttributes(context, attrs);
        // 初始化画笔
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(tickWidth);
        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textBounds = new Rect();
        // Measures only "10" so that onMeasure has a text height to subtract before the first draw
        // fills textBounds.
        textPaint.getTextBounds("10X", 0, 2, textBounds);
        indicatorPaint = new Paint();
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setColor(indicatorColor);
        indicatorRect = new RectF();

        // 初始化滑块图片
        thumbDrawable = ContextCompat.getDrawable(context, R.drawable.icon_player_zoom_select_bg);
        if (thumbDrawable != null) {
            // Only the intrinsic size matters here. onDraw moves the horizontal bounds to follow
            // the indicator.
            thumbDrawable.setBounds(0, 0, thumbDrawable.getMinimumWidth(), thumbDrawable.getMinimumHeight());
        }
    }

    public float getCurScale() {
        return this.currentScale;
    }

    /**
     * Reads styled attributes by index and derives subdivisions from the unit clamped to 0.2 to
     * 1.0. For example, 0.2 gives 10 / 2 - 1 = 4 sub-ticks, 0.3 gives 10 / 3 - 1 = 2, 0.5 gives 1
     * and 1.0 gives 0; anything below 0.2 counts as 0.2.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HwScaleBar);
        // 刻线颜色
        lineColor = typedArray.getColor(3, Color.parseColor("#FFFFFF"));

        // 字体颜色
        textColor = typedArray.getColor(5, Color.parseColor("#FFFFFF"));
        // 刻度粗细
        tickWidth = (int) typedArray.getDimension(8, dpToPx(1));
        // 字体大小
        textSize = (int) typedArray.getDimension(6, dpToPx(12));
        // 显示刻度最小值
        minScale = typedArray.getInt(2, 1);
        // 显示刻度最大值
        maxScale = typedArray.getInt(1, 10);
        // 滑动选中位置指示器颜色
        indicatorColor = typedArray.getColor(0, ContextCompat.getColor(context, com.hw.ad.R.color.colorPrimary));
        // 调节刻度宽度
        stepWidth = (int) typedArray.getDimension(4, dpToPx(10));
        // 刻度尺调节单位
        scaleUnit = typedArray.getFloat(7, 0.2f);
        // 每个刻度之间的子刻度数
        subdivisions = 10 / (int) (10 * (scaleUnit < 0.2f ? 0.2f : scaleUnit > 1.0 ? 1.0f : scaleUnit)) - 1;
        currentScale = 1;

        labelPadding = dpToPx(8); // 标签padding
        topOffset = dpToPx(3); // 指示器顶部偏移量
        cornerRadius = dpToPx(4); // 滑动条圆角

        // Recycled only after every value has been read from it.
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The background is drawn first so that ticks, labels and the indicator appear over it.
        // Its bounds are set in onMeasure.
        if (backgroundDrawable != null) {
            backgroundDrawable.draw(canvas);
        }
        // 假设起始位置在左侧，第一个刻度线的位置
        float startX = tickWidth / 2F + getPaddingStart();
        int curRound = (int) currentScale; // 当前刻度值
        // Takes the first decimal digit; for example, 2.5 gives 25 % 10 = 5.
        int curScaleSub = (int) (currentScale * 10 % 10F); // 当前刻度0.x
        float scaleStart = 0;// 当前刻度画线位置
        // The loop runs over every integer from minScale to maxScale inclusive, and startX
        // advances one step per integer.
        for (int i = minScale; i < maxScale + 1; i++) {
            // 画整数刻度线
            canvas.drawLine(startX, getMeasuredHeight() - tickOffset, startX, getMeasuredHeight(), linePaint);
            // 画子刻度线
            if (i < maxScale) {
                // The first sub-tick sits one tick width plus one gap right of the major tick,
                // matching the subdivisions + 1 gaps worked out in onMeasure.
                float subBarStartX = startX + tickWidth + tickGap;
                for (int j = 0; j < subdivisions; j++) {
                    // Sub-ticks are drawn at half the height of a major tick.
                    canvas.drawLine(subBarStartX, getMeasuredHeight() - tickOffset * 0.5F, subBarStartX, getMeasuredHeight(), linePaint);
                    subBarStartX = subBarStartX + tickGap + tickWidth;
                }
            }
            // End labels are hidden when the indicator sits exactly on that end. For example, with
            // minScale 1 and currentScale 1.0, curRound is 1 and curScaleSub is 0, so no "1X" is
            // drawn.
            if ((i == minScale && curRound != minScale) || (i == minScale && curScaleSub != 0) || (i == maxScale && curRound != maxScale)) {
                // 画标签;
                String label = i + "X";
                textPaint.getTextBounds(label, 0, label.length(), textBounds);
                // The baseline goes below the thumb strip, pushed down by the padding and the text
                // height.
                canvas.drawText(label, startX - textBounds.width() / 2F, labelPadding + textBounds.height() + thumbDrawable.getMinimumHeight(), textPaint);
            }
            // Records the x of the tick for the integer part; the fractional offset is added
            // below.
            if (i == curRound) {
                scaleStart = startX;
            }
            startX = startX + stepWidth + tickWidth;
        }
        // Skipped while dragging, because the touch handler has already placed the rectangle.
        if (!dragging) {
            // The indicator's width is indicatorHeight, centred on the tick.
            indicatorRect.left = scaleStart - indicatorHeight / 2F;
            indicatorRect.right = indicatorRect.left + indicatorHeight;
            indicatorRect.top = topOffset;
            indicatorRect.bottom = indicatorRect.top + barHeight;
            if (curScaleSub > 0) {// 画每个刻度尺下的位移
                // Moves the indicator by whole sub-ticks. For example, with scaleUnit 0.2 and
                // curScaleSub 4, the shift is 4 / 2 = 2 × (tickWidth + tickGap).
                float sub = curScaleSub / (Math.max(scaleUnit, 0.2F) * 10) * (tickWidth + tickGap);
                indicatorRect.left += sub;
                indicatorRect.right += sub;
            }
            // Shifted down because the thumb occupies a strip of its own height at the top of the
            // view.
            if (thumbDrawable != null) {
                indicatorRect.top += thumbDrawable.getMinimumHeight();
                indicatorRect.bottom += thumbDrawable.getMinimumHeight();
            }
        }
        // 画圆角
        canvas.drawRoundRect(indicatorRect, cornerRadius, cornerRadius, indicatorPaint);
        // 画滑块
        if (thumbDrawable != null && thumbVisible) {
            // The thumb is centred horizontally over the indicator.
            int scaleThumbX = (int) (indicatorRect.centerX() - thumbDrawable.getMinimumWidth() / 2F);
            int thumbRight = scaleThumbX + thumbDrawable.getMinimumWidth();
            thumbDrawable.setBounds(scaleThumbX, 0, thumbRight, thumbDrawable.getMinimumHeight());
            thumbDrawable.draw(canvas);
            String thumbText = String.valueOf(currentScale);
            textPaint.getTextBounds(thumbText, 0, thumbText.length(), textBounds);
            // The value text, such as "2.5", is centred in the thumb with small dp nudges.
            canvas.drawText(thumbText, scaleThumbX + (thumbDrawable.getMinimumWidth() - textBounds.width()) / 2F - dpToPx(1), thumbDrawable.getMinimumHeight() / 2F + dpToPx(2), textPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Under AT_MOST the height is fixed at 42dp; other modes keep the given size.
        if (heightMode == MeasureSpec.AT_MOST) {
            heightSize = dpToPx(42);
        }
        // The major tick length is what remains of the height after the label text and two
        // paddings.
        tickOffset = heightSize - textBounds.height() - labelPadding * 2;
        barHeight = heightSize - topOffset * 2;
        // This value is used as the indicator's width, at 85% of the bar height. For example, a
        // barHeight of 108 gives 91.
        indicatorHeight = (int) (barHeight * 0.85F);
        int density = maxScale - minScale;
        int ticketCount = density + 1;
        int realWidth = widthSize;
        // Under AT_MOST the width is built from stepWidth. Otherwise stepWidth is solved from the
        // width; for example, a width of 1000, ticks for 1 to 10 (10 ticks), tickWidth 3 and no
        // padding give (1000 - 30) / 9 ≈ 107.8.
        if (widthMode == MeasureSpec.AT_MOST) {
            realWidth = (int) (getPaddingStart() + getPaddingEnd() + ticketCount * tickWidth + density * stepWidth);
        } else {
            stepWidth = (widthSize - (ticketCount * tickWidth) - getPaddingStart() - getPaddingEnd()) / (ticketCount - 1F);
        }
        // Splits each step into subdivisions + 1 gaps. For example, (107.8 - 3 × 4) / 5 ≈ 19.2.
        tickGap = (stepWidth - tickWidth * subdivisions) / (subdivisions + 1);
        // Loaded once and reused on later measures.
        if (backgroundDrawable == null) {
            backgroundDrawable = ContextCompat.getDrawable(getContext(), R.drawable.bg_scale_bar);
        }
        if (backgroundDrawable != null) {
            int thumbHeight = thumbDrawable != null ? thumbDrawable.getMinimumHeight() : 0;
            // The background covers the bar below the thumb strip, not the strip itself.
            backgroundDrawable.setBounds(0, thumbHeight, realWidth, thumbHeight + heightSize);
        }
        int realHeight = thumbDrawable != null ? (heightSize + thumbDrawable.getMinimumHeight()) : heightSize;
        // The thumb height is added to the reported height, and the original modes are passed on
        // unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(realWidth, widthMode), MeasureSpec.makeMeasureSpec(realHeight, heightMode));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A drag starts only if the finger comes down horizontally inside the indicator;
                // the vertical position is ignored.
                dragging = x > indicatorRect.left && x < indicatorRect.right;
                // A new touch cancels any pending hide, so the bar stays visible while in use.
                getHandler().removeCallbacks(hideRunnable);
                thumbVisible = dragging;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    // Touches that missed the indicator are still consumed, so nothing below the
                    // view receives them.
                    return true;
                }
                // Integer division. The mapping treats the left edge as minScale. For example,
                // with minScale 1, eachWidth 30 and x 75 give 3.5.
                int eachWidth = (getMeasuredWidth() - getPaddingStart() - getPaddingEnd() - tickWidth) / (maxScale - minScale);
                float currentX = x - getPaddingStart();
                // Rounds half up to one decimal; for example, 3.46 becomes 3.5.
                float round = BigDecimal.valueOf(currentX / eachWidth + minScale).setScale(1, RoundingMode.HALF_UP).floatValue();
                // Coarse units move one unit at a time once the finger passes half a unit. For
                // example, with unit 0.5, currentScale 2.0 and round 2.3 (above 2.25), the value
                // becomes 2.5.
                if (scaleUnit >= 0.5F) {
                    // With no sub-ticks (unit 1.0), a unit spans a full step; otherwise it spans
                    // one sub-tick.
                    float gap = tickWidth + (subdivisions == 0 ? stepWidth : tickGap);
                    if (round > currentScale + scaleUnit / 2F) {
                        currentScale += scaleUnit;
                        indicatorRect.left += gap;
                        indicatorRect.right += gap;
                    } else if (round < currentScale - scaleUnit / 2F) {
                        currentScale -= scaleUnit;
                        indicatorRect.left -= gap;
                        indicatorRect.right -= gap;
                    }
                } else {
                    // Gives 1, 2 or 3 for units 0.1, 0.2 and 0.3.
                    int subScale = (int) (scaleUnit * 10);
                    // With unit 0.1 the value follows the finger exactly. With unit 0.2, even
                    // tenths such as 2.4 are taken directly. With unit 0.3 the value always steps
                    // below.
                    if (subScale == 1 || (subScale != 3 && (int) (round * 10) % subScale == 0)) {
                        currentScale = round;
                    } else {
                        if (currentScale > round) {
                            float lower = currentScale - scaleUnit;
                            // The value steps one unit only once the finger is past that unit or
                            // has reached an end value.
                            if (round < lower || round == minScale) {
                                currentScale = lower;
                            }
                        } else {
                            float upper = currentScale + scaleUnit;
                            if (round > upper || round == maxScale) {
                                currentScale = upper;
                            }
                        }
                    }
                    // In fine mode the indicator follows the finger rather than the snapped value.
                    indicatorRect.left = currentX - tickWidth / 2F;
                    indicatorRect.right = indicatorRect.left + indicatorHeight;
                }
                // Rounds away float drift from repeated addition, such as 2.2 + 0.2.
                currentScale = BigDecimal.valueOf(currentScale).setScale(1, RoundingMode.HALF_UP).floatValue();
                // The value is clamped, and the indicator is pinned to the first or last major
                // tick.
                if (currentScale >= maxScale) {
                    currentScale = maxScale;
                    indicatorRect.left = getMeasuredWidth() - getPaddingEnd() - indicatorHeight / 2F - tickWidth / 2F;
                } else if (currentScale <= minScale) {
                    currentScale = minScale;
                    indicatorRect.left = getPaddingStart() + tickWidth / 2F - indicatorHeight / 2F;
                }
                // The width is restored after any of the left-edge changes above.
                indicatorRect.right = indicatorRect.left + indicatorHeight;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    // Reported on every release or cancel, even when no drag took place.
                    listener.onScaleSelected(currentScale);
                }
                dragging = false;
                invalidate();
                // The bar hides 10000 ms after release unless a new touch cancels it.
                getHandler().postDelayed(hideRunnable, 10000);
                break;
        }
        return true;
    }

    public final void hideScaleBar() {
        thumbVisible = false;
        // INVISIBLE keeps the view's space in the layout.
        setVisibility(View.INVISIBLE);
    }

    public final int dpToPx(float dip) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives currentScale each time a touch ends.
     */
    public interface OnSelectedListener {
        void onScaleSelected(float curScale);
    }

    public void setCurScale(float scale) {
        // The check runs before clamping. The indicator position is rebuilt from the new value in
        // onDraw.
        if (currentScale != scale) {
            if (scale < minScale) {
                scale = minScale;
            } else if (scale > maxScale) {
                scale = maxScale;
            }
            currentScale = scale;
            invalidate();
        }
    }

    /**
     * Recomputes the step from the current measured width, as onMeasure does for non-AT_MOST
     * widths. No new layout is requested.
     */
    public void setMaxScale(int maxScale) {
        if (this.maxScale != maxScale) {
            this.maxScale = maxScale;
            int density = maxScale - minScale;
            int ticketCount = density + 1;
            stepWidth = (getMeasuredWidth() - (ticketCount * tickWidth) - getPaddingStart() - getPaddingEnd()) / (ticketCount - 1F);
            tickGap = (stepWidth - tickWidth * subdivisions) / (subdivisions + 1);
            invalidate();
        }
    }

    /**
     * currentScale is not re-snapped to the new unit.
     */
    public void setScaleUnit(float scaleUnit) {
        if (this.scaleUnit != scaleUnit) {
            // Uses the same clamp as readAttributes. tickGap is recomputed from the current stepWidth.
            this.scaleUnit = scaleUnit;
            float unit = scaleUnit < 0.2f ? 0.2f : scaleUnit > 1.0 ? 1.0f : scaleUnit;
            subdivisions = 10 / (int) (10 * unit) - 1;
            tickGap = (stepWidth - tickWidth * subdivisions) / (subdivisions + 1);
            invalidate();
        }
    }
}
