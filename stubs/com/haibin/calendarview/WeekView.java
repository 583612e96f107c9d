// Stand-in for com.haibin.calendarview.WeekView (haibin CalendarView library, not served here).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/** Draws one week (Sunday first) around the selected day, or today; subclasses draw each cell. */
public abstract class WeekView extends BaseView {
    private final Calendar[] days = new Calendar[7];

    public WeekView(Context context) {
        super(context);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    private void fill() {
        java.util.Calendar today = java.util.Calendar.getInstance();
        java.util.Calendar date = java.util.Calendar.getInstance();
        Calendar selected = calendarView == null ? null : calendarView.selected;
        if (selected != null) {
            date.clear();
            date.set(selected.getYear(), selected.getMonth() - 1, selected.getDay());
        }
        int year = date.get(java.util.Calendar.YEAR);
        int month = date.get(java.util.Calendar.MONTH) + 1;
        date.add(java.util.Calendar.DAY_OF_MONTH, -(date.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        for (int i = 0; i < 7; i++) {
            days[i] = day(date, year, month, today);
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), eenpoeh);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ooeepenh = w / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        fill();
        for (int i = 0; i < 7; i++) {
            Calendar calendar = days[i];
            int x = i * ooeepenh;
            boolean hasScheme = hasScheme(calendar);
            boolean isSelected = isSelected(calendar);
            if (hasScheme) {
                boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, true);
                if (drawScheme) {
                    onDrawScheme(canvas, calendar, x);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, false);
            }
            onDrawText(canvas, calendar, x, hasScheme, isSelected);
        }
    }
}
