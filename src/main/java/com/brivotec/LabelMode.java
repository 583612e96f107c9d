package com.brivotec;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * What the label of a calendar day shows: by default its day of the month.
 */
public enum LabelMode {
    DEFAULT;

    public String format(CalendarDay day) {
        return day == null ? "" : String.valueOf(day.getDay());
    }
}
