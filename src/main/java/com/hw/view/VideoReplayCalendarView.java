/*
 * Draws a horizontally scrolling strip of the days of the month it was built in, seven columns per
 * view width, each with a weekday name, the day number and a small dot. The view is its own touch
 * listener: dragging calls scrollBy, and onDraw works out from getScrollX which days are visible.
 * Year, month and day count are fixed when the fields are initialized.
 */
package com.hw.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Calendar;

public class VideoReplayCalendarView extends View implements View.OnTouchListener {
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so the first entry must be Sunday.
     */
    public final String[] weekdayNames = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public Calendar calendar = Calendar.getInstance();
    public int year = calendar.get(Calendar.YEAR);

    /**
     * Kept one-based, unlike Calendar's months; daysInMonth is initialized after it and so can use
     * it.
     */
    public int month = calendar.get(Calendar.MONTH) + 1;
    public int daysInMonth = getDaysInMonth(year, month);

    public final Paint weekdayPaint;
    public final Paint dayPaint;
    public final Paint circlePaint;
    public int circleRadius;

    public float lastTouchX;

    /**
     * Takes a one-based month. February gets 29 days when the year is divisible by 4 but not by
     * 100, or by 400, and 28 otherwise.
     */
    public final int getDaysInMonth(int year, int month) {
        if (month == 2) {
            if (((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0)) {
                return 29;
            } else {
                return 28;
            }
        } else if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
            return 31;
        } else {
            return 30;
        }
    }

    /**
     * All three constructors set up the same paints and make the view its own touch listener.
     */
    public VideoReplayCalendarView(Context context) {
        super(context);
        weekdayPaint = new Paint();
        weekdayPaint.setTextSize((float) dpToPx(12));
        weekdayPaint.setColor(Color.parseColor("#999999"));
        dayPaint = new Paint();
        dayPaint.setTextSize((float) dpToPx(12));
        dayPaint.setColor(Color.parseColor("#333333"));
        circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(Color.parseColor("#25C3FF"));
        circleRadius = dpToPx(5);
        setOnTouchListener(this);
    }

    public VideoReplayCalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        weekdayPaint = new Paint();
        weekdayPaint.setTextSize((float) dpToPx(12));
        weekdayPaint.setColor(Color.parseColor("#999999"));
        dayPaint = new Paint();
        dayPaint.setTextSize((float) dpToPx(12));
        dayPaint.setColor(Color.parseColor("#333333"));
        circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(Color.parseColor("#25C3FF"));
        circleRadius = dpToPx(5);
        setOnTouchListener(this);
    }

    public VideoReplayCalendarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        weekdayPaint = new Paint();
        weekdayPaint.setTextSize((float) dpToPx(12));
        weekdayPaint.setColor(Color.parseColor("#999999"));
        dayPaint = new Paint();
        dayPaint.setTextSize((float) dpToPx(12));
        dayPaint.setColor(Color.parseColor("#333333"));
        circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(Color.parseColor("#25C3FF"));
        circleRadius = dpToPx(5);
        setOnTouchListener(this);
    }

    @Override
    public void onDraw(Canvas canvas) {

        // Each day column is one seventh of the width inside the padding.
        int itemWidth = (this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight()) / 7;
        int toDraw = 7;


        // Starts at the first column under the scroll offset and draws eight columns, so a partly
        // shown column on each side is covered; itemWidth 150 and scrollX 320 give days 3 to 10.
        // Days outside the month are skipped, so space past either end stays blank.
        for (int i = (int) ((float) this.getScrollX() / itemWidth + 1.0F), end = i + toDraw; i <= end; ++i) {
            // The X is in content coordinates; the canvas is already shifted by the scroll, so no
            // scroll offset is subtracted here.
            int startX = this.getPaddingLeft() + itemWidth * (i - 1);
            if (i <= 0 || i > daysInMonth) {
                continue;
            }
            calendar.set(1, year);
            calendar.set(2, month - 1);
            calendar.set(5, i);

            String weekday = weekdayNames[calendar.get(Calendar.DAY_OF_WEEK) - 1];
            float weekdayWidth = weekdayPaint.measureText(weekday);
            float x = (float) startX + ((float) itemWidth - weekdayWidth) / 2.0F;
            // The weekday, number and dot use fixed pixel positions of 50, 105 and 140,
            // independent of density or view height.
            canvas.drawText(weekday, x, 50, weekdayPaint);

            float dayWidth = dayPaint.measureText(String.valueOf(i));
            x = (float) startX + ((float) itemWidth - dayWidth) / 2.0F;
            canvas.drawText(String.valueOf(i), x, 105, dayPaint);

            float circleCenterX = (float) startX + (float) itemWidth / 2.0F;
            float circleCenterY = 140;
            canvas.drawCircle(circleCenterX, circleCenterY, (float) circleRadius / 2.0F, circlePaint);
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int eventAction = event.getActionMasked();
        switch (eventAction) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = event.getX();
                // The delta is reversed so the content follows the finger; a drag to the left
                // gives a positive scroll.
                float deltaX = lastTouchX - currentX;
                lastTouchX = currentX;
                scrollBy((int) deltaX, 0);
                break;
            default:
        }

        // Consuming every event, including ACTION_DOWN, keeps the whole gesture in this view.
        return true;
    }

    public final int dpToPx(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 5dp at density 2.75 gives
        // 13.75 + 0.5, which becomes 14.
        return (int) (dp * density + 0.5f);
    }
}
