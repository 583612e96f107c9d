package com.brivotec;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * This app's version, as the package manager has it.
 */
public class AppVersionHelper {

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getVersion(Context context) {
        return getVersionName(context);
    }

    /**
     * The version that the app reports as its platform info.
     */
    public static String getChannelName(Context context) {
        return getVersionName(context);
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : (int) info.getLongVersionCode();
    }
}
