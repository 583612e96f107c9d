package com.brivotec;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the system settings pages that the permission screens send the user to.
 */
public class SettingsNavigator {

    public static void openAppSettings(Context context) {
        AppUtils.openAppSettings(context);
    }

    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        context.startActivity(intent);
    }

    public static void openSystemSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_SETTINGS));
    }
}
