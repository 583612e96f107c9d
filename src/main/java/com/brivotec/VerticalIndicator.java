/*
 * Draws a range seek bar thumb's value indicator, with the option of turning the text a quarter
 * turn. The constructor reads the rsb_indicator_text_orientation attribute into orientation, and
 * onDrawIndicator either defers to the library's drawing or calls drawVerticalIndicator. That
 * method sizes a box around the text with width and height swapped, places it above the thumb,
 * adds an arrow when no bitmap is set, shifts the box back inside the track, then draws background
 * and text.
 */
package com.brivotec;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.VerticalRangeSeekBar;

public class VerticalIndicator extends com.jaygoo.widget.SeekBar {
    public int orientation;
    public VerticalRangeSeekBar seekBar;


    public VerticalIndicator(RangeSeekBar rangeSeekBar, AttributeSet attrs, boolean isLeft) {
        super(rangeSeekBar, attrs, isLeft);
        readAttributes(attrs);
        // The cast throws ClassCastException when the owning bar is not a VerticalRangeSeekBar;
        // seekBar is read only to pick the rotation direction.
        seekBar = (VerticalRangeSeekBar) rangeSeekBar;

    }

    @Override
    public void onDrawIndicator(Canvas canvas, Paint paint, String text) {
        if (text == null) return;
        // orientation 1: text is drawn vertically
        if (orientation != 1) {
            super.onDrawIndicator(canvas, paint, text);
        } else {
            drawVerticalIndicator(canvas, paint, text);
        }
    }


    public final void readAttributes(AttributeSet attrs) {
        try {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, com.jaygoo.widget.R.styleable.VerticalRangeSeekBar);
            // A missing attribute defaults to 1, so onDrawIndicator takes the vertical path unless
            // the layout sets another value.
            orientation = ta.getInt(com.jaygoo.widget.R.styleable.VerticalRangeSeekBar_rsb_indicator_text_orientation, 1);
            ta.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void drawVerticalIndicator(Canvas canvas, Paint paint, String text) {

        paint.setTextSize(getTextSize());
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getBackgroundColor());

        paint.getTextBounds(text, 0, text.length(), textRect);
        //indicator width and height
        int indicatorWidth = textRect.height() + getPaddingLeft() + getPaddingRight();
        if (getMinWidth() > indicatorWidth) {
            indicatorWidth = getMinWidth();
        }

        int indicatorHeight = textRect.width() + getPaddingTop() + getPaddingBottom();
        if (getMinHeight() > indicatorHeight) {
            indicatorHeight = getMinHeight();
        }


        indicatorRect.left = width / 2 - indicatorWidth / 2;
        indicatorRect.top = height - indicatorHeight - offsetY - getMargin();
        indicatorRect.right = indicatorRect.left + indicatorWidth;
        indicatorRect.bottom = indicatorRect.top + indicatorHeight;

        //draw arrow
        if (bitmap == null) {
            int xPos = width / 2;
            int yPos = indicatorRect.bottom;
            int dis = getArrowSize();
            // Draw the 'arrow'
            path.reset();
            path.moveTo(xPos, yPos);
            path.lineTo(xPos - dis, yPos - dis);
            path.lineTo(xPos + dis, yPos - dis);
            path.close();

            canvas.drawPath(path, paint);

            indicatorRect.bottom -= getArrowSize();
            indicatorRect.top -= getArrowSize();
        }


        int offset = ViewUtils2.dp2px(getContext(), 1.0F);
        // leftMaxDis is how far the box would stick out past the track's left end at the thumb
        // position leftPercent; e.g. box width 60, progress width 400, leftPercent 0.05, progress
        // left 10 and an offset of 3 give 30 - 20 - 10 + 3 = 3, so the box moves 3 px right.
        int leftMaxDis = indicatorRect.width() / 2 - (int) (rangeSeekBar.getProgressWidth() * leftPercent)
                - rangeSeekBar.getProgressLeft() + offset;
        int rightMaxDis = indicatorRect.width() / 2 - (int) (rangeSeekBar.getProgressWidth() * (1 - leftPercent))
                - rangeSeekBar.getProgressPaddingRight() + offset;
        if (leftMaxDis > 0) {
            //to left
            indicatorRect.left += leftMaxDis;
            indicatorRect.right += leftMaxDis;
        } else if (rightMaxDis > 0) {
            //to right
            indicatorRect.left -= rightMaxDis;
            indicatorRect.right -= rightMaxDis;
        }
        //draw background
        if (bitmap != null) {
            ViewUtils2.drawBitmap(canvas, paint, bitmap, indicatorRect);
        } else {
            if (getCornerRadius() > 0) {
                canvas.drawRoundRect(new RectF(indicatorRect), getCornerRadius(), getCornerRadius(), paint);
            } else {
                canvas.drawRect(indicatorRect, paint);
            }
        }
        //draw text
        int textX = indicatorRect.left + (indicatorRect.width() - textRect.width()) / 2 + getPaddingLeft() - getPaddingRight();
        int textY = indicatorRect.bottom - (indicatorRect.height() - textRect.height()) / 2 + getPaddingTop() - getPaddingBottom();
        paint.setColor(getTextColor());

        int angle = 0;

        float pointX = textX + textRect.width() / 2.0f;
        float pointY = textY - textRect.height() / 2.0f;
        // Only with orientation 1 is the text turned, by 90 degrees for bar orientation 1 and -90
        // for 2; other bar orientations leave angle 0.
        if (orientation == 1) {
            if (seekBar.getOrientation() == 1) {
                angle = 90;
            } else if (seekBar.getOrientation() == 2) {
                angle = -90;
            }
        }

        if (angle != 0) {
            canvas.rotate(angle, pointX, pointY);
        }
        canvas.drawText(text, textX, textY, paint);
        // Rotating back by the same angle about the same point restores the canvas for later
        // drawing.
        if (angle != 0) {
            canvas.rotate(-angle, pointX, pointY);
        }
    }

}
