package com.brivotec;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.brivotec.cam.newhope.R;

/**
 * Dialog that picks a daily time range (start and end, each hours and minutes). Times are minutes
 * of the day, as the plans' TfRecordTime hold them.
 */
public class TimePickerDialog {

    public interface TimeRangeListener {
        void onTimeSelected(int startTime, int endTime);
    }

    public interface RangeCallback {
        void onRange(int startTime, int endTime);
    }

    public final Activity activity;
    public final String title;

    public TimePickerDialog(Activity activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    public void show(int startTime, int endTime, View parent, TimeRangeListener listener) {
        showRange(startTime, endTime, listener::onTimeSelected);
    }

    public void showTimeRange(int startTime, int endTime, View parent, TimeRangeListener listener) {
        showRange(startTime, endTime, listener::onTimeSelected);
    }

    public final TimePicker addPicker(LinearLayout content, int labelRes, int minutes) {
        TextView label = new TextView(activity);
        label.setText(labelRes);
        content.addView(label);
        TimePicker picker = new TimePicker(activity);
        picker.setIs24HourView(true);
        picker.setHour(minutes / 60 % 24);
        picker.setMinute(minutes % 60);
        content.addView(picker);
        return picker;
    }

    public final void showRange(int startTime, int endTime, RangeCallback callback) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        TimePicker startPicker = addPicker(content, R.string.start_time, startTime);
        TimePicker endPicker = addPicker(content, R.string.end_time, endTime);
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(content)
                .setNegativeButton(com.hw.ad.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(com.hw.ad.R.string.confirm, (dialog, which) -> callback.onRange(
                        startPicker.getHour() * 60 + startPicker.getMinute(),
                        endPicker.getHour() * 60 + endPicker.getMinute()))
                .show();
    }
}
