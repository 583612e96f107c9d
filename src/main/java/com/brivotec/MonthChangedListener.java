package com.brivotec;

import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

/**
 * The name the cloud list screen uses for the calendar's OnMonthChangedListener.
 */
public interface MonthChangedListener extends OnMonthChangedListener {
}
