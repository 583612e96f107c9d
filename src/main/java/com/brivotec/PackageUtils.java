package com.brivotec;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Utility methods dealing with packages.
 */
public abstract class PackageUtils {

    /**
     * 检查能否处理intent.
     *
     * @return true if intent can be handled (ie the package manager can resolve to an activity to
     * handle it).
     */
    public static boolean hasActivityFor(PackageManager packageManager, Intent intent) {
        // MATCH_DEFAULT_ONLY keeps only activities that an implicit startActivity call can reach.
        List<ResolveInfo> resolved = packageManager
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return resolved != null && resolved.size() > 0;
    }

    /**
     * 验证某些包中是否有任何一个已安装在设备上。
     *
     * @param context if null, will return false.
     * @param pkgs    if null, will return false.
     * @return true if at least one of pkgs is installed.
     */
    public static boolean anyPackageInstalled(Context context, List pkgs) {
        // An empty list also yields false.
        if (context == null || pkgs == null) {
            return false;
        }

        final PackageManager pm = context.getPackageManager();
        boolean result = false;
        // Elements are cast to String, so any other element type throws. Every package is checked,
        // even after a match.
        for (String pkg : (List<String>) pkgs) {
            try {
                // Throws NameNotFoundException when the package is not installed.
                pm.getPackageInfo(pkg, 0);
                result = true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }

        return result;
    }

}
