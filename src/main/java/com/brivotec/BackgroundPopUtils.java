package com.brivotec;

import android.content.Context;
import android.provider.Settings;

/**
 * Whether the app may open its screens from the background (the call and alarm pop-ups), which
 * on this system is the permission to draw over other apps.
 */
public final class BackgroundPopUtils {

    public static boolean isBackgroundPopEnabled(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
