/*
 * Shows a CalendarView in a full-width dialog anchored to the bottom of the screen. It passes the
 * view's intercept, select and month-change callbacks on to listeners the caller supplies, and it
 * keeps a year-month header and the last reported year and month up to date. The inner listeners
 * read the listener fields each time an event fires, so the setters work at any time after
 * construction. The constructor inflates and wires the views before it styles the window.
 */
package com.hw.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.haibin.calendarview.CalendarView;
import com.brivotec.cam.newhope.R;

import java.util.Calendar;
import java.util.Map;

public class CalendarDialog extends Dialog {
    private CalendarView.OnCalendarInterceptListener interceptListener;
    private CalendarView.OnCalendarSelectListener selectListener;
    private CalendarView.OnMonthChangeListener onMonthChangeListener;
    private CalendarView calendarView;
    /**
     * The month and year are written only by the month-change callback, so they stay 0 until the
     * view first reports a month change.
     */
    private int curMonth;
    private int curYear;

    public CalendarDialog(@NonNull Context context) {
        super(context);
        initView();
        setStyle();
    }

    /**
     * Calendar.MONTH counts from zero, so one is added to get the one-based month that
     * setScrollToCalendar takes; for example, in March, MONTH is 2 and the scroll goes to month 3.
     */
    private void clickToday() {
        if (calendarView != null) {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            setScrollToCalendar(year, month + 1, day);
        }
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_calendar, null);
        setContentView(view);
        view.findViewById(com.hw.ad.R.id.iv_close).setOnClickListener(v -> this.dismiss());
        // The dialog's own findViewById finds this view only because setContentView has already
        // run on the line above.
        findViewById(R.id.tv_today).setOnClickListener(v -> {
            clickToday();
        });
        TextView calendarText = view.findViewById(R.id.tv_year_month);
        calendarView = view.findViewById(R.id.calendar_view);
        // The header reads year-MM, with months below 10 padded with a zero: year 2024 and month 3
        // give "2024-03", and month 12 gives "2024-12".
        calendarText.setText(calendarView.getCurYear() + "-" + (calendarView.getCurMonth() > 9 ?
                calendarView.getCurMonth() : ("0" + calendarView.getCurMonth())));
        // Each callback checks the listener field when it fires, so a listener set later still
        // gets events, and a null listener means the event is dropped.
        calendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public void onCalendarInterceptClick(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                if (interceptListener != null)
                    interceptListener.onCalendarInterceptClick(calendar, isClick);
            }

            @Override
            public boolean onCalendarIntercept(com.haibin.calendarview.Calendar calendar) {
                // The current date is read again on every check, so "today" stays correct if the
                // dialog stays open past midnight; the month gets one added so it matches the
                // one-based month of the library calendar.
                Calendar current = Calendar.getInstance();
                int year = current.get(Calendar.YEAR);
                int month = current.get(Calendar.MONTH) + 1;
                int day = current.get(Calendar.DAY_OF_MONTH);
                // Today is never intercepted
                if(calendar.getYear() == year && calendar.getMonth() == month && calendar.getDay() == day) {
                    return false;
                }

                // Any day other than today goes to the caller's interceptor; with no interceptor,
                // no day is blocked.
                if (interceptListener != null)
                    return interceptListener.onCalendarIntercept(calendar);
                return false;
            }
        });
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
                if (selectListener != null)
                    selectListener.onCalendarOutOfRange(calendar);
            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                if (selectListener != null)
                    selectListener.onCalendarSelect(calendar, isClick);
            }
        });
        // The header follows the same zero-padding rule as the first text. The year and month are
        // saved for the getters before the outside listener is told, so a listener that calls
        // getCurYear or getCurMonth sees the new values.
        calendarView.setOnMonthChangeListener((year, month) -> {
            calendarText.setText(year + "-" + (month > 9 ? month : ("0" + month)));
            curMonth = month;
            curYear = year;
            if (onMonthChangeListener != null) {
                onMonthChangeListener.onMonthChange(year, month);
            }
        });
    }

    /**
     * Back presses and touches outside the window cannot close the dialog, so only the close
     * button dismisses it. The width is set to the full screen width in pixels, and the sheet sits
     * at the bottom and slides in with the sheet animation.
     */
    private void setStyle() {
        if (getWindow() != null) {
            setCancelable(false);
            setCanceledOnTouchOutside(false);

            getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
            lp.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(lp);
            getWindow().setWindowAnimations(com.hw.ad.R.style.ActionSheetDialogAnimation);
        }
    }

    /**
     * Gives callers the inner CalendarView for any settings that this dialog does not wrap.
     */
    public CalendarView getCalendarView() {
        return calendarView;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurYear() {
        return curYear;
    }

    public void setOnCalendarInterceptListener(CalendarView.OnCalendarInterceptListener interceptListener) {
        this.interceptListener = interceptListener;
    }

    public void setOnCalendarSelectListener(CalendarView.OnCalendarSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setOnMonthChangeListener(CalendarView.OnMonthChangeListener onMonthChangeListener) {
        this.onMonthChangeListener = onMonthChangeListener;
    }

    /**
     * Passes the map through to the view's setSchemeDate; if the view was never found, the call
     * does nothing.
     */
    public void setSchemeData(Map<String, com.haibin.calendarview.Calendar> map) {
        if (calendarView != null)
            calendarView.setSchemeDate(map);
    }

    /**
     * The month is one-based, as clickToday supplies it; the two boolean flags are handed
     * unchanged to the library's scrollToCalendar.
     */
    public void setScrollToCalendar(int year, int month, int day) {
        if (calendarView != null)
            calendarView.scrollToCalendar(year, month, day, false, false);
    }
}
