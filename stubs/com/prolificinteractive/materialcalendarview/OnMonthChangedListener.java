// Stand-in for com.prolificinteractive.materialcalendarview.OnMonthChangedListener (material-calendarview).
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
