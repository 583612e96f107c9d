package com.brivotec;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * A calendar day decorator: says which days it decorates, and decorates one.
 */
public interface ewwheoop {

    boolean wnhheeeheheo(CalendarDay day);

    void neeepnepnhe(DayModel view);
}
