package com.brivotec;

import java.util.Calendar;

/**
 * The calendar that week-day labels are formatted with.
 */
public final class FormatSettings {
    public final Calendar calendar;

    public FormatSettings(Calendar calendar) {
        this.calendar = calendar;
    }

    /**
     * A calendar in the default time zone and locale.
     */
    public static FormatSettings defaults() {
        return new FormatSettings(Calendar.getInstance());
    }
}
