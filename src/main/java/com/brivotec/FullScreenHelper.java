package com.brivotec;

import android.content.Context;

/**
 * The name the video screens use for ScreenUtils2's full-screen switches.
 */
public class FullScreenHelper extends ScreenUtils2 {

    public static void enableFullScreen(Context context) {
        setFullScreen(context);
    }

    public static void exitImmersive(Context context) {
        clearFullScreen(context);
    }

    public static void restoreSystemUi(Context context) {
        clearFullScreen(context);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }
}
