package com.brivotec;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import java.util.Locale;

/**
 * Titles the calendar's month as "yyyy-MM", the form the replay screen shows dates in.
 */
public class MonthTitleFormatter implements TitleFormatter {

    @Override
    public CharSequence format(CalendarDay day) {
        return String.format(Locale.US, "%d-%02d", day.getYear(), day.getMonth() + 1);
    }
}
