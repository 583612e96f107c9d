/*
 * Static date and time helpers built on SimpleDateFormat and Calendar, each creating a fresh
 * formatter per call. Units vary and do not always match parameter names: some methods multiply
 * seconds by 1000, while others treat their argument as epoch milliseconds. Most methods use the
 * default time zone; a few pin GMT+8 or UTC. formatTime and formatSlashDateMinute share the static
 * calendar and set its time before reading it. Several methods are aliases that simply delegate.
 */
package com.brivotec;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DateUtils2 {
    /**
     * Shared by formatTime and formatSlashDateMinute; each sets its time before use, and that
     * value persists between calls.
     */
    public static Calendar calendar = Calendar.getInstance();

    public static String formatDateSeconds(long seconds) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The input is epoch seconds, scaled to milliseconds. For example, 86400 gives
        // "1970-01-02" in a UTC zone.
        Long aLong = new Long(seconds * 1000L);
        String dateString = dateFormat.format(new Date(aLong));
        return dateString;
    }

    public static boolean isSameDay(long date) {
        Calendar now = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);
        // The argument is epoch milliseconds. Year and day-of-year are compared in the default
        // zone, so it is true only on today's calendar date.
        return now.get(Calendar.YEAR) == cal.get(Calendar.YEAR) &&
                now.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR);
    }

    public static String formatDateMillis(long date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date(date));
    }

    public static String formatDateSecondsLocale(long seconds) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String dateString = dateFormat.format(new Date(seconds * 1000L));
        return dateString;
    }

    public static String formatTime(long seconds) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
        // The argument is used directly as milliseconds despite its name.
        calendar.setTimeInMillis(seconds);
        String dateString = dateFormat.format(calendar.getTime());
        return dateString;
    }

    /**
     * 转为utc8，北京时间
     */
    public static int toUtc8Seconds (int seconds){
        // Shifts by the device offset minus 8 hours. At UTC+0 it subtracts 28800; at UTC+8 it
        // returns the input unchanged.
        return seconds+(timezoneOffsetHours()-8)*60*60;
    }

    /**
     * 格式化成现在 + 下划线： HH_mm_ss
     */
    public static String formatNowUnderscoreTime() {
        SimpleDateFormat format = new SimpleDateFormat("HH_mm_ss");
        long now = System.currentTimeMillis();
        return format.format(new Date(now));
    }

    /**
     * 格式化成GMT+8时
     */
    public static String formatDateTimeGmt8(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // "Etc/GMT-8" uses the inverted POSIX sign and means UTC+8. Non-positive times yield the
        // fixed placeholder.
        dateFormat.setTimeZone(TimeZone.getTimeZone("Etc/GMT-8"));
        return time > 0 ? dateFormat.format(new Date(time)) : "1900-01-01 00:00:00";

    }

    public static long endOfDaySeconds(int year, int month, int day) {
        Calendar gc = Calendar.getInstance();

        gc.set(Calendar.YEAR, year);
        // month is 1-based here while Calendar months start at 0. The resulting millisecond
        // instant is in the default zone, and dividing by 1000 truncates it to 23:59:59.
        gc.set(Calendar.MONTH, month - 1);
        gc.set(Calendar.DAY_OF_MONTH, day);
        gc.set(Calendar.HOUR_OF_DAY, 23);
        gc.set(Calendar.MINUTE, 59);
        gc.set(Calendar.SECOND, 59);
        gc.set(Calendar.MILLISECOND, 999);
        long millis = gc.getTimeInMillis();

        return millis / 1000L;
    }

    public static long startOfDaySeconds(int year, int month, int day) {
        Calendar gc = Calendar.getInstance();

        gc.set(Calendar.YEAR, year);
        gc.set(Calendar.MONTH, month - 1);
        gc.set(Calendar.DAY_OF_MONTH, day);
        gc.set(Calendar.HOUR_OF_DAY, 0);
        gc.set(Calendar.MINUTE, 0);
        gc.set(Calendar.SECOND, 0);
        gc.set(Calendar.MILLISECOND, 0);
        long millis = gc.getTimeInMillis();

        return millis / 1000L;
    }

    public static int parseSeconds(String str, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        int parse;
        try {
            // Parses in the default zone and truncates milliseconds to whole seconds. On a
            // ParseException the method returns 0.
            parse = (int) (dateFormat.parse(str).getTime() / 1000);

        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return parse;
    }

    public static String formatMinutesSeconds(long l) {
        SimpleDateFormat format = new SimpleDateFormat("mm:ss", Locale.getDefault());
        // UTC keeps the local offset from shifting the minutes. If formatting throws, the raw
        // number is returned as text.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // Takes seconds and drops hours, so 3725 formats as 02:05.
            return format.format(l * 1000);
        } catch (Exception ex) {
            return String.valueOf(l);
        }
    }

    public static String formatDateWithPattern(Date date, final String pattern) {
        try {
            // Any exception, such as an invalid pattern, makes the method return an empty string.
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            return sdf.format(date);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    public static String formatDateTimeUtc(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // "Etc/GMT+0" is UTC. Non-positive times yield the placeholder.
        dateFormat.setTimeZone(TimeZone.getTimeZone("Etc/GMT+0"));
        return time > 0 ? dateFormat.format(new Date(time)) : "1900-01-01 00:00:00";
    }

    public static String formatSlashDateMinute(long time) {
        String dateString = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        // The argument is epoch milliseconds, formatted in the default zone.
        calendar.setTimeInMillis(time);
        dateString = dateFormat.format(calendar.getTime());

        return dateString;
    }


    public static String formatNow(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(new Date().getTime());
    }

    public static String formatTimeOfDay(long timeInSecond) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        // The argument is used as milliseconds despite its name.
        return sdf.format(new Date(timeInSecond));
    }

    public static String formatDateTime(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Formats in the default zone. Zero or negative input gives the fixed placeholder.
        return time > 0 ? dateFormat.format(new Date(time)) : "1900-01-01 00:00:00";
    }

    public static String formatDateTimeLocale(long seconds) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // The argument is epoch seconds, multiplied by 1000.
        String dateString = dateFormat.format(new Date(seconds * 1000L));
        return dateString;
    }

    /**
     * 获取手机的时区偏移量（到0时区）
     */
    public static int timezoneOffsetHours() {
        try {
            //设置date输出格式、输出内容
            Date date = new Date();
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss Z");
            String timezoneStr = sdf.format(date);
            // Z formats as, for example, "+0800"; the second space-separated token is cut to
            // "+08", giving 8. "+0530" gives 5, dropping the half hour, and any failure returns 8.
            return Integer.parseInt(timezoneStr.split(" ")[1].substring(0,3));
        }catch (Throwable e){
            //默认北京时间为8时区
            return 8;
        }
    }

    public static int parseDate(String str, String pattern) {
        return parseSeconds(str, pattern);
    }

    /**
     * Epoch milliseconds (its caller's seconds times 1000) as local "yyyy-MM-dd HH:mm:ss".
     */
    public static String formatSeconds(long seconds) {
        return formatDateTime(seconds);
    }

    public static String formatLocalTime(long time) {
        return formatDateTime(time);
    }

    public static String formatUtcTime(long time) {
        return formatDateTimeUtc(time);
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String currentDateString() {
        return formatNow("yyyy-MM-dd");
    }

    /**
     * A recording's length as "mm:ss", or "HH:mm:ss" from one hour on.
     */
    public static String formatRecordTime(long millis) {
        // Negative input clamps to 0. For example, 3725000 ms gives 3725 s, which is 1 h 2 m 5 s,
        // or "01:02:05", while 125000 gives "02:05". Locale.US keeps ASCII digits.
        long total = Math.max(0, millis / 1000);
        long hours = total / 3600;
        long minutes = total / 60 % 60;
        long seconds = total % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * The phone's time zone ID, e.g. "Asia/Shanghai".
     */
    public static String getTimeZoneId() {
        return TimeZone.getDefault().getID();
    }

    public static String formatUnderscoreTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("HH_mm_ss");
        // The argument is epoch milliseconds, formatted in the default zone.
        return format.format(new Date(time));
    }
}
