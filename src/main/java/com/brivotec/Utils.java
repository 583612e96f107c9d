package com.brivotec;

import android.content.res.Resources;

/**
 * Chart helpers: density-independent pixels to pixels, and the default value formatter.
 */
public final class Utils {
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float toPixels(float dp) {
        return convertDpToPixel(dp);
    }

    public static AxisValueFormatter getDefaultFormatter() {
        return new DecimalAxisFormatter(1);
    }
}
