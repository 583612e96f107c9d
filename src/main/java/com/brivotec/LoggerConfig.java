/*
 * Chooses which log sinks LogUtils receives. initLogging wraps an optional user-supplied logger
 * and an optional file logger from DefaultLogger in one CompositeLogger. setUserLogger stores the
 * logger and reinstalls at once, so assigning userLogger directly has no effect until initLogging
 * runs again.
 */
package com.brivotec;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class LoggerConfig {

    public static UserLogger userLogger;

    // When set, neither the user logger nor the file logger is installed.
    public static boolean writeStorageGranted = false;

    public static UserLogger getUserLogger() {
        return userLogger;
    }

    public static void setUserLogger(Context context, UserLogger logger) {
        userLogger = logger;
        initLogging(context);
    }

    /**
     * Example: with the flag false, no user logger, and a manifest requesting
     * WRITE_EXTERNAL_STORAGE, this installs CompositeLogger(null, file logger). With the flag
     * true, both slots are null.
     */
    public static void initLogging(Context context) {
        boolean hasUserLogger = userLogger != null;
        boolean hasFileLogger = false;
        if (writeStorageGranted) {
            hasUserLogger = false;
        } else {
            hasFileLogger = hasWriteStoragePermission(context);
        }
        LogUtils.install(new CompositeLogger(
                hasUserLogger ? userLogger : null,
                hasFileLogger ? DefaultLogger.create(context) : null
        ));
    }

    /**
     * Checks the manifest's requested permissions, not whether the user granted them. A lookup
     * failure or a missing permission list yields false.
     */
    public static boolean hasWriteStoragePermission(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            String[] perms = packageInfo.requestedPermissions;
            if (perms != null) {
                for (String perm : perms) {
                    if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(perm)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }
}
