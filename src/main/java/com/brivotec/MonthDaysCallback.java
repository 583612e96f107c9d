package com.brivotec;

import com.brivotec.cam.newhope.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Arrays;

/**
 * Takes the days of a month that have TF card recordings for the replay screen: they are marked on
 * the calendar, and when the screen opens on today the latest of them is loaded.
 */
public class MonthDaysCallback extends ActionCallback {
    public final ReplayThreaterActivity activity;
    public final int year;
    public final int month;
    public final boolean initToday;

    /**
     * @param month 1-12
     */
    public MonthDaysCallback(ReplayThreaterActivity activity, int year, int month, boolean initToday) {
        this.activity = activity;
        this.year = year;
        this.month = month;
        this.initToday = initToday;
    }

    @Override
    public void onSuccess(Object... values) {
        int[] days = ((int[]) values[0]).clone();
        Arrays.sort(days);
        for (int day : days) {
            CalendarDay date = CalendarDay.from(year, month - 1, day);
            if (!activity.tfCardDays.contains(date)) {
                activity.tfCardDays.add(date);
            }
        }
        if (initToday && days.length > 0) {
            // The latest day of the month with recordings is opened.
            activity.loadTfRecords(year, month, days[days.length - 1]);
        } else {
            activity.hideLoadingDialog();
            activity.refreshAdapter(activity.tfRecordMap, activity.groupKeys);
        }
    }

    @Override
    public void onFailure(String message, int resultCode) {
        activity.hideLoadingDialog();
        if (resultCode == 401) {
            ToastUtil.showToast(activity.getActivityContext(), activity.getString(R.string.no_permission));
        } else {
            ToastUtil.showToast(activity.getActivityContext(), message);
        }
    }
}
