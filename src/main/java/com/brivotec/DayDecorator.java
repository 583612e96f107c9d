package com.brivotec;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * A calendar day decorator: says which days it decorates, and decorates one.
 */
public interface DayDecorator {

    boolean shouldDecorate(CalendarDay day);

    void decorate(DayModel view);
}
