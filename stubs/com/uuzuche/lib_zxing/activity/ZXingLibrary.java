// Stand-in for com.uuzuche.lib_zxing.activity.ZXingLibrary (android-zxingLibrary, not served here; the
// codes are made with ZXing core, which is served).
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.util.DisplayMetrics;

public class ZXingLibrary {
    private static int screenWidth;
    private static int screenHeight;

    private ZXingLibrary() {
    }

    /** Notes the screen size that the scanner's frame is sized by. */
    public static void initDisplayOpinion(Context context) {
        if (context == null) {
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }
}
