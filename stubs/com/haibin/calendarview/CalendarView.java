// Stand-in for com.haibin.calendarview.CalendarView (haibin CalendarView library, not served here).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * A month calendar: a row of weekday names over a month grid drawn by the MonthView class named
 * in the layout's month_view attribute. A sideways fling turns the month; a tap selects a day
 * unless the intercept listener blocks it.
 */
public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    final Map<String, Calendar> schemes = new HashMap<>();
    Calendar selected;
    private final MonthView monthView;
    private final int curYear;
    private final int curMonth;
    private int shownYear;
    private int shownMonth;
    private OnCalendarSelectListener selectListener;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        shownYear = curYear;
        shownMonth = curMonth;
        selected = BaseView.day(today, curYear, curMonth, today);

        LinearLayout weekBar = new LinearLayout(context);
        String[] names = new java.text.DateFormatSymbols().getShortWeekdays();
        for (int i = java.util.Calendar.SUNDAY; i <= java.util.Calendar.SATURDAY; i++) {
            TextView name = new TextView(context);
            name.setText(names[i]);
            name.setGravity(Gravity.CENTER);
            name.setTextColor(0xFF666666);
            weekBar.addView(name, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        monthView = createMonthView(context, attrs == null ? null
                : attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "month_view"));
        monthView.calendarView = this;
        addView(monthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        monthView.fill(shownYear, shownMonth);

        GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || Math.abs(velocityX) < Math.abs(velocityY)) {
                    return false;
                }
                showMonth(shownYear, shownMonth + (velocityX < 0 ? 1 : -1));
                return true;
            }
        });
        monthView.setOnTouchListener((v, event) -> {
            if (detector.onTouchEvent(event)) {
                return true;
            }
            return v.onTouchEvent(event);
        });
    }

    private static MonthView createMonthView(Context context, String className) {
        if (className != null) {
            try {
                return (MonthView) Class.forName(className).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException | ClassCastException e) {
                // falls back to the plain month view
            }
        }
        return new MonthView(context) {
            @Override
            protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
                canvas.drawCircle(x + ooeepenh / 2f, y + eenpoeh / 2f, Math.min(ooeepenh, eenpoeh) / 2f - 4, wwepoeop);
                return true;
            }

            @Override
            protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
                canvas.drawCircle(x + ooeepenh / 2f, y + eenpoeh - 8, 4, wwepoeop);
            }

            @Override
            protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
                Paint paint = isSelected ? wehnpw : calendar.isCurrentDay() ? eeepnwh : calendar.isCurrentMonth() ? wwpnwohoe : peopeeenp;
                canvas.drawText(String.valueOf(calendar.getDay()), x + ooeepenh / 2f, y + ewowepho, paint);
            }
        };
    }

    private void showMonth(int year, int month) {
        while (month > 12) {
            month -= 12;
            year++;
        }
        while (month < 1) {
            month += 12;
            year--;
        }
        boolean changed = year != shownYear || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        monthView.fill(year, month);
        if (changed && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    void onDayClicked(Calendar calendar) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        selected = calendar;
        if (!calendar.isCurrentMonth()) {
            showMonth(calendar.getYear(), calendar.getMonth());
        }
        monthView.invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, true);
        }
    }

    /** Today's year. */
    public int getCurYear() {
        return curYear;
    }

    /** Today's month, 1-based. */
    public int getCurMonth() {
        return curMonth;
    }

    /** Marks the days whose yyyyMMdd keys are in the map. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        monthView.invalidate();
    }

    /** Shows the month of the given day (month 1-based) and selects that day. */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll, boolean invokeListener) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, day);
        showMonth(year, month);
        selected = BaseView.day(date, year, month, java.util.Calendar.getInstance());
        monthView.invalidate();
        if (invokeListener && selectListener != null) {
            selectListener.onCalendarSelect(selected, false);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        this.interceptListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }
}
