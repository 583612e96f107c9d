package com.brivotec;

/**
 * The name many screens use for DateUtils2; its static calls resolve there.
 */
public abstract class TimeUtil extends DateUtils2 {

    /**
     * Hours from UTC of the phone's time zone, e.g. 8 for UTC+8.
     */
    public static int getUtcOffset() {
        return timezoneOffsetHours();
    }

    public static int getTimeZoneOffsetHours() {
        return timezoneOffsetHours();
    }

    public static int getCurrentTimeZoneOffset() {
        return timezoneOffsetHours();
    }

    public static String getTimezone() {
        return getTimeZoneId();
    }
}
