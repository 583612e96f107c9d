package com.hw.activity.mapTrack;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Calendar;

/**
 * Dialog fragment that picks either the date or the time of a calendar (showDatePicker,
 * showTimePicker); the other fields of the calendar stay as they were.
 */
public class CustomDatePickerDialog extends DialogFragment {

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar);
    }

    public String title;
    public Calendar calendar = Calendar.getInstance();
    public boolean pickTime;
    public OnDateSelectedListener listener;

    public static CustomDatePickerDialog newInstance() {
        return new CustomDatePickerDialog();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = (Calendar) calendar.clone();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void showDatePicker(FragmentManager manager) {
        pickTime = false;
        show(manager, "CustomDatePickerDialog");
    }

    public void showTimePicker(FragmentManager manager) {
        pickTime = true;
        show(manager, "CustomDatePickerDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setTitle(title);
        if (pickTime) {
            TimePicker picker = new TimePicker(requireContext());
            picker.setIs24HourView(true);
            picker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            picker.setMinute(calendar.get(Calendar.MINUTE));
            builder.setView(picker).setPositiveButton(com.hw.ad.R.string.confirm, (dialog, which) -> {
                calendar.set(Calendar.HOUR_OF_DAY, picker.getHour());
                calendar.set(Calendar.MINUTE, picker.getMinute());
                onSelected();
            });
        } else {
            DatePicker picker = new DatePicker(requireContext());
            picker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
            builder.setView(picker).setPositiveButton(com.hw.ad.R.string.confirm, (dialog, which) -> {
                calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                onSelected();
            });
        }
        return builder.setNegativeButton(com.hw.ad.R.string.cancel, (dialog, which) -> dialog.dismiss()).create();
    }

    public final void onSelected() {
        if (listener != null) {
            listener.onDateSelected((Calendar) calendar.clone());
        }
    }
}
