package com.hw.activity.mapTrack;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hw.databinding.DialogDatePickerBinding;

import java.util.Calendar;

/**
 * Dialog fragment (dialog_date_picker) that picks either the date (year, month, day) or the time
 * (hour, minute, second) of a calendar: showDatePicker or showTimePicker. The other fields of the
 * calendar stay as they were.
 */
public class CustomDatePickerDialog extends DialogFragment {

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar);

        default void onCancel() {
        }
    }

    public String title;
    public Calendar calendar = Calendar.getInstance();
    public boolean pickTime;
    public OnDateSelectedListener listener;
    public DialogDatePickerBinding binding;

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

    public static void setUp(NumberPicker picker, int min, int max, int value) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, value)));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        binding = DialogDatePickerBinding.inflate(LayoutInflater.from(requireContext()));
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding.titleText.setText(title);
        int dateVisibility = pickTime ? View.GONE : View.VISIBLE;
        int timeVisibility = pickTime ? View.VISIBLE : View.GONE;
        binding.yearPicker.setVisibility(dateVisibility);
        binding.monthPicker.setVisibility(dateVisibility);
        binding.dayPicker.setVisibility(dateVisibility);
        binding.separator1.setVisibility(dateVisibility);
        binding.separator2.setVisibility(dateVisibility);
        binding.hourPicker.setVisibility(timeVisibility);
        binding.minutePicker.setVisibility(timeVisibility);
        binding.secondPicker.setVisibility(timeVisibility);
        binding.timeSeparator1.setVisibility(timeVisibility);
        binding.timeSeparator2.setVisibility(timeVisibility);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        setUp(binding.yearPicker, year - 10, year, calendar.get(Calendar.YEAR));
        setUp(binding.monthPicker, 1, 12, calendar.get(Calendar.MONTH) + 1);
        setUp(binding.dayPicker, 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        setUp(binding.hourPicker, 0, 23, calendar.get(Calendar.HOUR_OF_DAY));
        setUp(binding.minutePicker, 0, 59, calendar.get(Calendar.MINUTE));
        setUp(binding.secondPicker, 0, 59, calendar.get(Calendar.SECOND));
        // The day range follows the chosen month.
        NumberPicker.OnValueChangeListener monthListener = (picker, oldVal, newVal) -> {
            Calendar month = Calendar.getInstance();
            month.set(binding.yearPicker.getValue(), binding.monthPicker.getValue() - 1, 1);
            setUp(binding.dayPicker, 1, month.getActualMaximum(Calendar.DAY_OF_MONTH), binding.dayPicker.getValue());
        };
        binding.yearPicker.setOnValueChangedListener(monthListener);
        binding.monthPicker.setOnValueChangedListener(monthListener);
        binding.cancelButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
        binding.confirmButton.setOnClickListener(v -> onConfirm());
        return dialog;
    }

    public final void onConfirm() {
        if (pickTime) {
            calendar.set(Calendar.HOUR_OF_DAY, binding.hourPicker.getValue());
            calendar.set(Calendar.MINUTE, binding.minutePicker.getValue());
            calendar.set(Calendar.SECOND, binding.secondPicker.getValue());
        } else {
            calendar.set(binding.yearPicker.getValue(), binding.monthPicker.getValue() - 1, binding.dayPicker.getValue());
        }
        dismiss();
        if (listener != null) {
            listener.onDateSelected((Calendar) calendar.clone());
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }
}
