/*
 * Custom view that draws one digit and rolls it upward, odometer style, until it reaches a
 * requested digit. scrollTo sets the goal, then each onDraw posts scrollRunnable, which shifts
 * scrollOffset and invalidates, so drawing and the runnable drive each other frame by frame until
 * currentNumber equals finalNumber. The next digit sits a full view height below the current one,
 * and the canvas moves by scrollOffset times the height.
 */
package com.hw.operation.lottery.v1;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.IntRange;

public class ScrollNumber extends View {
    public Context context;

    public Interpolator interpolator = new AccelerateDecelerateInterpolator();

    public Paint paint;

    public Typeface typeface;

    public Rect textBounds = new Rect();

    public int textSizePx = spToPx(48);

    public int textColor = Color.BLACK;

    public float centerX;

    /**
     * currentNumber is the digit centered in the view and nextNumber the one drawn a row below it;
     * setCurrentNumber keeps them one apart with wrap-around.
     */
    public int currentNumber, nextNumber, targetNumber;

    /**
     * Scales each step of scrollOffset as velocity * 0.01 * (1.1 - interpolation), so the default
     * 30 moves 0.33 of a row when interpolation is 0 and 0.03 when it is 1.
     */
    public int velocity = 30;

    public int animationDuration;

    /**
     * Fraction of the view height the digits have moved up, running from 0 down to -1; reaching -1
     * means one full row has passed.
     */
    public float scrollOffset;

    private static final int ANIMATE_NONE = -1;
    private static final int ANIMATE_STARTED = -2;
    private static final int ANIMATE_FINISH = -3;
    public int state = ANIMATE_NONE;

    public int textHeight;

    public int finalNumber = -1;

    public boolean animating = false;

    public ScrollNumber(Context context) {
        this(context, null);
    }

    public ScrollNumber(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollNumber(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSizePx);
        paint.setColor(Color.parseColor("#F04954"));
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        updateTextHeight();
    }

    private void setFromNumber(int i) {
        if (i < 0 || i > 9) {
            throw new RuntimeException("invalidate number , should in [0,9]");
        }
        this.setCurrentNumber(i);
        this.scrollOffset = 0;
        invalidate();
    }

    /**
     * Invalidates the view, so the roll starts on the next draw pass.
     */
    public void scrollTo(int targetNumber) {
        this.targetNumber = targetNumber;
        // finalNumber is the stop condition read by onDraw, and resetting animating lets
        // scrollRunnable ease again from the new distance.
        this.finalNumber = targetNumber;
        this.state = ANIMATE_FINISH;
        this.animating = false;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (state == ANIMATE_NONE) {
            drawZero(canvas);
            return;
        }

        // Static frame: the roll has reached finalNumber, so nothing is posted and the loop
        // between drawing and the runnable ends here.
        if (currentNumber == finalNumber && state != ANIMATE_STARTED) {
            canvas.translate(0, 0);
        } else {
            if (currentNumber == targetNumber) {
                currentNumber = 0;
            }
            // One runnable per draw keeps the roll going, since the runnable invalidates again;
            // with scrollOffset -0.5 on a 100 px view the canvas moves 50 px up.
            postDelayed(scrollRunnable, 0);
            canvas.translate(0, scrollOffset * getMeasuredHeight());
        }

        drawCurrentNumber(canvas);
        drawNextNumber(canvas);
    }

    public final void drawZero(Canvas canvas) {
        // Text bounds are measured from the baseline, so adding half the glyph height to the
        // middle centers the digit vertically.
        canvas.drawText("0", centerX, getMeasuredHeight() / 2 + textHeight / 2, paint);
    }

    public final void drawCurrentNumber(Canvas canvas) {
        canvas.drawText("" + currentNumber, centerX, getMeasuredHeight() / 2 + textHeight / 2, paint);
    }

    public final void drawNextNumber(Canvas canvas) {
        // Placed one full view height below the current digit, so a translation of -1 times the
        // height lands it exactly in the center.
        canvas.drawText("" + nextNumber, centerX, (float) (getMeasuredHeight() * 1.5) + textHeight / 2, paint);
    }

    // Moves the digits up by one step; once a full row has passed, advances to the next number.
    public Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            float uTime = 0.1f;
            if (state == ANIMATE_FINISH) {
                if (targetNumber - currentNumber == 0) {
                    animating = true;
                }
                // For a positive animationDuration, a larger remaining distance gives a smaller
                // uTime and so a faster step; once current meets target, animating stays true and
                // uTime stays 1.
                uTime = (float) (1.0 - (animating ? 0 : targetNumber - currentNumber) * 1.0 / animationDuration);
            }
            float interpolation = interpolator.getInterpolation(uTime);
            scrollOffset += -1 * velocity * 0.01f * (1.0f - interpolation + 0.1);
            invalidate();
            // After a whole row the offset resets and the next digit becomes current, so the
            // picture stays continuous.
            if (scrollOffset <= -1f) {
                scrollOffset = 0f;
                setCurrentNumber(currentNumber + 1);
            }
        }
    };


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
        centerX = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) >>> 1;
    }

    /**
     * EXACTLY takes the given size, otherwise the width of a '0' glyph, capped by the limit under
     * AT_MOST; padding plus 15 px is added in every mode.
     */
    public final int measureWidth(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int specSize = 0;
        switch (mode) {
            case MeasureSpec.EXACTLY:
                specSize = size;
                break;
            case MeasureSpec.UNSPECIFIED:
                paint.getTextBounds("0", 0, 1, textBounds);
                specSize = textBounds.width();
                break;
            case MeasureSpec.AT_MOST:
                paint.getTextBounds("0", 0, 1, textBounds);
                specSize = textBounds.width();
                specSize = Math.min(specSize, size);
                break;
        }
        return specSize + getPaddingLeft() + getPaddingRight() + 15;
    }

    /**
     * Same scheme as measureWidth using the glyph height, plus padding and 40 dp.
     */
    public final int measureHeight(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int specSize = 0;
        switch (mode) {
            case MeasureSpec.EXACTLY:
                specSize = size;
                break;
            case MeasureSpec.UNSPECIFIED:
                paint.getTextBounds("0", 0, 1, textBounds);
                specSize = textBounds.height();
                break;
            case MeasureSpec.AT_MOST:
                paint.getTextBounds("0", 0, 1, textBounds);
                specSize = textBounds.height();
                specSize = Math.min(specSize, size);
                break;
        }
        return specSize + getPaddingTop() + getPaddingBottom() + dipToPx(40);//get container padding
    }

    public void setInterpolator(Interpolator mInterpolator) {
        this.interpolator = mInterpolator;
    }

    public void setTargetNumber(final int number) {
        this.targetNumber = number;
        invalidate();
    }

    public void setTextColor(int color) {
        this.textColor = color;
        paint.setColor(textColor);
        invalidate();
    }

    /**
     * An empty name or a null typeface throws; otherwise height and layout are refreshed because
     * glyph size depends on the font.
     */
    public void setTextFont(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            throw new IllegalArgumentException("please check file name end with '.ttf' or '.otf'");
        }
        typeface = Typeface.createFromAsset(context.getAssets(), fileName);
        if (typeface == null) {
            throw new RuntimeException("please check your font!");
        }
        paint.setTypeface(typeface);
        updateTextHeight();
        requestLayout();
        invalidate();
    }

    public void setTextSize(int sp) {
        textSizePx = spToPx(sp);
        paint.setTextSize(textSizePx);
        updateTextHeight();
        requestLayout();
        invalidate();
    }

    public void setVelocity(@IntRange(from = 0, to = 1000) final int velocity) {
        this.velocity = velocity;
    }

    public final int spToPx(float spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal, getResources().getDisplayMetrics());
    }

    public final int dipToPx(float dipValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, getResources().getDisplayMetrics());
    }

    /**
     * Wraps -1 to 9 and 10 to 0, and nextNumber rolls 9 to 0; for example 10 gives current 0, next
     * 1.
     */
    public final void setCurrentNumber(int number) {
        if (number == -1) {
            number = 9;
        }
        if (number == 10) {
            number = 0;
        }
        this.currentNumber = number;
        this.nextNumber = ++number == 10 ? 0 : number;
    }

    public final void updateTextHeight() {
        paint.getTextBounds("" + currentNumber, 0, 1, textBounds);
        this.textHeight = textBounds.height();
    }

}
