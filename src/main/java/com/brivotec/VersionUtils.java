package com.brivotec;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version code, from the package manager; 0 if it cannot be read.
 */
public class VersionUtils {

    public static int getVersionCode(Context context) {
        try {
            return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static int getAppVersionCode(Context context) {
        return getVersionCode(context);
    }
}
