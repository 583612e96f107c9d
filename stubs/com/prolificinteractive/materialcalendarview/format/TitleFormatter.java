// Stand-in for com.prolificinteractive.materialcalendarview.format.TitleFormatter (material-calendarview).
package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/** Formats the month title from the first day of the month on show. */
public interface TitleFormatter {
    CharSequence format(CalendarDay day);
}
