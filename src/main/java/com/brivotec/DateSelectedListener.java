package com.brivotec;

import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

/**
 * The name the cloud list screen uses for the calendar's OnDateSelectedListener.
 */
public interface DateSelectedListener extends OnDateSelectedListener {
}
