package com.brivotec;

import android.app.Activity;
import android.view.View;

/**
 * The time range dialog of the lighting plan; the range goes to onTimeSet.
 */
public class TimeRangeDialog extends TimePickerDialog {

    public interface TimeRangeListener {
        void onTimeSet(int startTime, int endTime);
    }

    public TimeRangeDialog(Activity activity, String title) {
        super(activity, title);
    }

    public void show(int startTime, int endTime, View parent, TimeRangeListener listener) {
        showRange(startTime, endTime, parent, listener::onTimeSet);
    }
}
