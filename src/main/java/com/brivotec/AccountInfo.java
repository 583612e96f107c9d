package com.brivotec;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

/**
 * Which phone maker's push service this phone can use.
 */
public class AccountInfo {

    public static boolean isOppoDevice() {
        return isMaker("oppo");
    }

    public static boolean isVivoDevice() {
        return isMaker("vivo");
    }

    public static boolean isHuaweiDevice() {
        return isMaker("huawei");
    }

    /**
     * The version code of the installed HMS Core (com.huawei.hwid), or 0 when it isn't installed.
     */
    public static int getHmsVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.huawei.hwid", 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    private static boolean isMaker(String name) {
        return name.equalsIgnoreCase(Build.BRAND) || name.equalsIgnoreCase(Build.MANUFACTURER);
    }
}
