// Stand-in for the day-cell drawing base of the haibin CalendarView library (not served here).
// The short field names are the ones the app's month and week views use.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import java.util.Map;

public abstract class BaseView extends View {
    /** Width of one day cell. */
    protected int ooeepenh;
    /** Height of one day cell. */
    protected int eenpoeh;
    /** Text baseline inside a cell. */
    protected float ewowepho;
    /** Day numbers of the month on show. */
    protected Paint wwpnwohoe = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Day numbers of other months. */
    protected Paint peopeeenp = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Today's number. */
    protected Paint eeepnwh = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The selected day's background. */
    protected Paint wwepoeop = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The selected day's number. */
    protected Paint wehnpw = new Paint(Paint.ANTI_ALIAS_FLAG);

    CalendarView calendarView;

    public BaseView(Context context) {
        super(context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        Paint[] textPaints = {wwpnwohoe, peopeeenp, eeepnwh, wehnpw};
        int[] colors = {0xFF333333, 0xFFBBBBBB, 0xFFE53935, Color.WHITE};
        for (int i = 0; i < textPaints.length; i++) {
            textPaints[i].setTextAlign(Paint.Align.CENTER);
            textPaints[i].setTextSize(textSize);
            textPaints[i].setColor(colors[i]);
        }
        wwepoeop.setStyle(Paint.Style.FILL);
        wwepoeop.setColor(0xFF4A90E2);
        eenpoeh = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, getResources().getDisplayMetrics());
        updateBaseline();
    }

    void updateBaseline() {
        Paint.FontMetrics metrics = wwpnwohoe.getFontMetrics();
        ewowepho = eenpoeh / 2f - metrics.descent + (metrics.descent - metrics.ascent) / 2;
    }

    boolean hasScheme(Calendar calendar) {
        Map<String, Calendar> schemes = calendarView == null ? null : calendarView.schemes;
        return schemes != null && schemes.containsKey(calendar.toString());
    }

    boolean isSelected(Calendar calendar) {
        return calendarView != null && calendar.isSameDay(calendarView.selected);
    }

    static Calendar day(java.util.Calendar date, int shownYear, int shownMonth, java.util.Calendar today) {
        Calendar calendar = new Calendar();
        calendar.setYear(date.get(java.util.Calendar.YEAR));
        calendar.setMonth(date.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(date.get(java.util.Calendar.DAY_OF_MONTH));
        calendar.setCurrentMonth(calendar.getYear() == shownYear && calendar.getMonth() == shownMonth);
        calendar.setCurrentDay(calendar.getYear() == today.get(java.util.Calendar.YEAR)
                && calendar.getMonth() == today.get(java.util.Calendar.MONTH) + 1
                && calendar.getDay() == today.get(java.util.Calendar.DAY_OF_MONTH));
        return calendar;
    }
}
