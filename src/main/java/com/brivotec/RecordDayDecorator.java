package com.brivotec;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Collection;
import java.util.HashSet;

/**
 * Marks the calendar days that have recordings with a round background.
 */
public class RecordDayDecorator implements DayDecorator {

    public final HashSet<CalendarDay> days;
    public final Drawable backgroundDrawable;

    public RecordDayDecorator(Collection<CalendarDay> days, Context context) {
        this.days = new HashSet<>(days);
        this.backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.shape_blue_circle);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return days.contains(day);
    }

    @Override
    public void decorate(DayModel view) {
        view.setBackgroundDrawable(backgroundDrawable);
    }
}
