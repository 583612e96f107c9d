package com.brivotec;

import android.content.Context;

/**
 * Density-independent sizes in pixels, as ScreenUtils2 works them out.
 */
public class DensityUtil {

    public static int dp2px(float dp) {
        return ScreenUtils2.dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return ScreenUtils2.dp2px(dp);
    }

    public static int dipToPx(float dp) {
        return ScreenUtils2.dp2px(dp);
    }

    public static int dpToPx(Context context, float dp) {
        return ScreenUtils2.dp2px(context, dp);
    }
}
