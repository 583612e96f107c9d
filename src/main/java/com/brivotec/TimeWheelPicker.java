package com.brivotec;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * Wheel picker of a date and time in a dialog. The type array turns on year, month, day, hours,
 * minutes and seconds wheels in that order; the chosen time goes to the OnTimeSelectListener on
 * submit. show() shows it.
 */
public class TimeWheelPicker {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public static class Builder {
        public final Context context;
        public final OnTimeSelectListener listener;
        public boolean[] type = {true, true, true, true, true, true};
        public boolean cyclic;
        public String cancelText;
        public String submitText;
        public String[] labels = {"", "", "", "", "", ""};
        public boolean centerLabel;
        public int contentTextSize;
        public Calendar date = Calendar.getInstance();
        public Calendar startDate;
        public Calendar endDate;
        public int dividerColor;
        public boolean dialog;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String minutes, String seconds) {
            this.labels = new String[]{year, month, day, hours, minutes, seconds};
            return this;
        }

        public Builder setCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangeDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setDialog(boolean dialog) {
            this.dialog = dialog;
            return this;
        }

        public TimeWheelPicker build() {
            return new TimeWheelPicker(this);
        }
    }

    public static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    public final Builder builder;
    public OnDismissListener dismissListener;
    public final NumberPicker[] wheels = new NumberPicker[6];
    public View contentView;

    public TimeWheelPicker(Builder builder) {
        this.builder = builder;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public final View buildContent() {
        LinearLayout row = new LinearLayout(builder.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        Calendar date = builder.date;
        int minYear = builder.startDate != null ? builder.startDate.get(Calendar.YEAR) : date.get(Calendar.YEAR) - 10;
        int maxYear = builder.endDate != null ? builder.endDate.get(Calendar.YEAR) : date.get(Calendar.YEAR) + 10;
        int[][] ranges = {{minYear, maxYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (!builder.type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(builder.context);
            wheel.setMinValue(ranges[i][0]);
            wheel.setMaxValue(ranges[i][1]);
            wheel.setWrapSelectorWheel(builder.cyclic);
            int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            wheel.setValue(Math.max(ranges[i][0], Math.min(ranges[i][1], value)));
            wheels[i] = wheel;
            row.addView(wheel);
            TextView label = new TextView(builder.context);
            label.setText(builder.labels[i]);
            row.addView(label);
        }
        return row;
    }

    public final Date selectedDate() {
        Calendar calendar = (Calendar) builder.date.clone();
        if (wheels[2] != null) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        }
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                int value = wheels[i].getValue() - (i == 1 ? 1 : 0);
                if (i == 2) {
                    value = Math.min(value, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                }
                calendar.set(FIELDS[i], value);
            }
        }
        return calendar.getTime();
    }

    public void show() {
        contentView = buildContent();
        new AlertDialog.Builder(builder.context)
                .setView(contentView)
                .setNegativeButton(builder.cancelText, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(builder.submitText, (dialog, which) -> {
                    builder.date.setTime(selectedDate());
                    builder.listener.onTimeSelect(builder.date.getTime(), contentView);
                })
                .setOnDismissListener(dialog -> {
                    if (dismissListener != null) {
                        dismissListener.onDismiss();
                    }
                })
                .show();
    }
}
