/*
 * Highlights one calendar date, the day that was current when the decorator was built:
 * shouldDecorate matches only that day, and decorate gives its cell a background drawable that is
 * loaded once in the constructor.
 */
package com.hw.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.brivotec.cam.newhope.R;
import com.brivotec.DayModel;
import com.brivotec.DayDecorator;
import com.prolificinteractive.materialcalendarview.CalendarDay;

public class OneDayDecorator implements DayDecorator {

    public CalendarDay today;
    public final Drawable backgroundDrawable;
    public Context context;

    public OneDayDecorator(Context context) {
        // Fixed at construction, so the marked day does not move forward while this instance stays
        // in use past midnight.
        today = CalendarDay.today();
        this.context = context;
        backgroundDrawable = context.getResources().getDrawable(R.drawable.today_circle_background);

    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return today != null && day.equals(today);
    }

    @Override
    public void decorate(DayModel view) {
        view.setBackgroundDrawable(backgroundDrawable);
    }

}
