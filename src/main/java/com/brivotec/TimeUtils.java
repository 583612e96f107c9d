package com.brivotec;

import com.hw.bean.TfRecordTime;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The lamps' timed lighting plans: three slots whose times are minutes of the day.
 */
public class TimeUtils {

    /**
     * Start and end of the default slots, in minutes of the day: 18:00-21:00, 21:00-23:59 and
     * 00:00-06:00, all switched off.
     */
    public static final int[][] DEFAULT_SLOTS = {{18 * 60, 21 * 60}, {21 * 60, 23 * 60 + 59}, {0, 6 * 60}};

    public static List<TfRecordTime> createDefaultPlan() {
        List<TfRecordTime> plan = new ArrayList<>();
        for (int i = 0; i < DEFAULT_SLOTS.length; i++) {
            TfRecordTime slot = new TfRecordTime();
            slot.setId(i);
            slot.setStartTime(DEFAULT_SLOTS[i][0]);
            slot.setEndTime(DEFAULT_SLOTS[i][1]);
            slot.setEnable(false);
            plan.add(slot);
        }
        return plan;
    }

    public static List<TfRecordTime> getDefaultTimePlan() {
        return createDefaultPlan();
    }

    public static List<TfRecordTime> newPlanList() {
        return createDefaultPlan();
    }

    /**
     * Minutes of the day as "HH:mm", e.g. 1110 as "18:30".
     */
    public static String formatTime(int minutes) {
        return String.format(Locale.US, "%02d:%02d", minutes / 60 % 24, minutes % 60);
    }
}
