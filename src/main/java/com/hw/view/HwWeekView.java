/*
 * Draws the cells of a single week row for the calendar library's WeekView: a dot for scheme days,
 * a full filled rectangle for the selected day, and the day number. Without a y argument, every
 * vertical position is measured from the row's top at 0, using the inherited sizes ooeepenh,
 * eenpoeh and ewowepho.
 */
package com.hw.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.hw.ad.R;

public class HwWeekView extends WeekView {
    public final Paint schemePaint = new Paint();
    public final float schemeRadius;

    public HwWeekView(Context context) {
        super(context);
        schemePaint.setStyle(Paint.Style.FILL);
        schemePaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        schemeRadius = dpToPx(2.5F);
    }

    /**
     * Uses system density and rounds to the nearest pixel; for example, 2.5dp at density 3 gives
     * 8.
     */
    private int dpToPx(float dip) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }

    /**
     * The dot's centre sits two radii above eenpoeh, leaving a gap of one radius below it.
     */
    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        // 画日程标记
        canvas.drawCircle(x + ooeepenh / 2F, eenpoeh - 2F * schemeRadius, schemeRadius, schemePaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // The fill style is set on every call, before the selected cell is painted.
        wwepoeop.setStyle(Paint.Style.FILL);
        canvas.drawRect(x, 0, x + ooeepenh, eenpoeh, wwepoeop);
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + ooeepenh / 2;
        // Measured from the row top, so the baseline is ewowepho minus eenpoeh / 6.
        int cy = -eenpoeh / 6;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy + ewowepho, wehnpw);
            return;
        }
        // Unlike the month view, there is no current-day paint, only the month check.
        Paint paint = calendar.isCurrentMonth() ? wwpnwohoe : peopeeenp;
        canvas.drawText(String.valueOf(calendar.getDay()), cx, cy + ewowepho, paint);
    }
}
