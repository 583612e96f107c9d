/*
 * Draws the day cells of a month grid for the calendar library's MonthView. A scheme day gets a
 * small filled dot, the selected day gets a filled circle behind it, and the day number is drawn
 * in a paint picked by selection and day state. The constructor sets up the scheme paint and
 * converts both radii from dp. The three overrides position everything from the cell origin (x, y)
 * and the inherited sizes ooeepenh, eenpoeh and ewowepho.
 */
package com.hw.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.hw.ad.R;

public class HwMonthView extends MonthView {
    public final Paint schemePaint = new Paint();
    public final float schemeRadius;
    public final Paint transparentPaint;
    public final float selectedRadius;

    public HwMonthView(Context context) {
        super(context);
        schemePaint.setStyle(Paint.Style.FILL);
        schemePaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        transparentPaint = new Paint();
        transparentPaint.setColor(ContextCompat.getColor(context, com.uuzuche.lib_zxing.R.color.transparent));
        schemeRadius = dpToPx(2.5F);
        selectedRadius = dpToPx(14);
    }

    /**
     * Converts with the system display density, not the view's context, and rounds to the nearest
     * pixel. For example, 2.5dp at density 3 gives 7.5 + 0.5, truncated to 8, so the float radius
     * fields hold whole pixels.
     */
    public final int dpToPx(float dip) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }

    /**
     * The dot is centred at half of ooeepenh across, and its centre sits two radii above y +
     * eenpoeh, which leaves a gap of one radius below it.
     */
    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // 画日程标记
        canvas.drawCircle(x + ooeepenh / 2F, y + eenpoeh - 2F * schemeRadius, schemeRadius, schemePaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The colour is reset on every call, so the inherited paint is re-tinted before each
        // selected cell is drawn.
        wwepoeop.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        canvas.drawCircle(x + ooeepenh / 2F, y + ewowepho / 2F, selectedRadius, wwepoeop);
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // The number is centred on x + ooeepenh / 2 and its baseline is lifted by eenpoeh / 6 from
        // y + ewowepho.
        int cx = x + ooeepenh / 2;
        int cy = y - eenpoeh / 6;
        if (isSelected) {
            // The selected text paint is switched to white here and then returns early, so the
            // state checks below never apply to the selected day.
            wehnpw.setColor(ContextCompat.getColor(getContext(), R.color.white));
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy + ewowepho, wehnpw);
            return;
        }
        // The current day takes priority over the month check, so today's number uses eeepnwh even
        // when it falls in another month.
        Paint paint = calendar.isCurrentDay() ? eeepnwh : calendar.isCurrentMonth() ? wwpnwohoe : peopeeenp;
        canvas.drawText(String.valueOf(calendar.getDay()), cx, cy + ewowepho, paint);
    }
}
