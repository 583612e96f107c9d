// Stand-in for com.haibin.calendarview.MonthView (haibin CalendarView library, not served here).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

/** Draws one month as six rows of seven days (Sunday first); subclasses draw each cell. */
public abstract class MonthView extends BaseView {
    private static final int ROWS = 6;
    private final Calendar[] days = new Calendar[ROWS * 7];

    public MonthView(Context context) {
        super(context);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    void fill(int year, int month) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        java.util.Calendar today = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, 1);
        date.add(java.util.Calendar.DAY_OF_MONTH, -(date.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        for (int i = 0; i < days.length; i++) {
            days[i] = day(date, year, month, today);
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), eenpoeh * ROWS);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ooeepenh = w / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < days.length; i++) {
            Calendar calendar = days[i];
            if (calendar == null) {
                continue;
            }
            int x = (i % 7) * ooeepenh;
            int y = (i / 7) * eenpoeh;
            boolean hasScheme = hasScheme(calendar);
            boolean isSelected = isSelected(calendar);
            if (hasScheme) {
                boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, y, true);
                if (drawScheme) {
                    onDrawScheme(canvas, calendar, x, y);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && ooeepenh > 0 && eenpoeh > 0) {
            int column = Math.min(6, (int) (event.getX() / ooeepenh));
            int row = Math.min(ROWS - 1, (int) (event.getY() / eenpoeh));
            Calendar calendar = days[row * 7 + column];
            if (calendar != null && calendarView != null) {
                calendarView.onDayClicked(calendar);
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
