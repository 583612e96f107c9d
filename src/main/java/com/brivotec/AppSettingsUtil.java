package com.brivotec;

import android.content.Context;

/**
 * Opens the system settings page of this app.
 */
public final class AppSettingsUtil {

    public static void openAppSettings(Context context) {
        AppUtils.openAppSettings(context);
    }
}
