package com.brivotec;

import java.util.Calendar;
import java.util.Locale;

/**
 * Labels a day of the week (Calendar.SUNDAY = 1 to Calendar.SATURDAY = 7) with its short name in
 * the default locale, e.g. 2 as "Mon".
 */
public class SimpleFormatter implements Formatter2 {
    public final Calendar calendar;

    public SimpleFormatter(FormatSettings settings) {
        this.calendar = settings.calendar;
    }

    @Override
    public CharSequence formatValue(int dayOfWeek) {
        synchronized (calendar) {
            calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
            return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault());
        }
    }
}
