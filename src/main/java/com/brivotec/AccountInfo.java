package com.brivotec;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

/**
 * The phone's maker, which decides the push service, the app store and the permissions that the
 * app asks for, and the account's state.
 */
public class AccountInfo {

    public static boolean isHuawei() {
        return isMaker("huawei");
    }

    public static boolean isHuaweiDevice() {
        return isHuawei();
    }

    public static boolean isHonor(Context context) {
        return isMaker("honor");
    }

    public static boolean isXiaomi() {
        return isMaker("xiaomi") || isMaker("redmi");
    }

    public static boolean isOppo() {
        return isMaker("oppo");
    }

    public static boolean isOppoDevice() {
        return isOppo();
    }

    /** OPPO and the makers that share its system (realme, OnePlus). */
    public static boolean isOppoFamily(Context context) {
        return isOppo() || isMaker("realme") || isMaker("oneplus");
    }

    public static boolean isVivo() {
        return isMaker("vivo");
    }

    public static boolean isVivoDevice() {
        return isVivo();
    }

    /** The makers whose background-start permission must be granted too (Xiaomi). */
    public static boolean isTypeOne() {
        return isXiaomi();
    }

    public static boolean isTypeTwo() {
        return isHuawei() || isHonor(null);
    }

    public static boolean isTypeThree() {
        return isOppo();
    }

    public static boolean isTypeFour() {
        return isVivo();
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

    public static boolean isLoggedIn() {
        return AppUtils.isLoggedIn();
    }

    public static boolean isLogin() {
        return AppUtils.isLoggedIn();
    }

    /**
     * Whether the account holds a VIP package: the app keeps no VIP purchase, so no account does.
     */
    public static boolean isVip() {
        return false;
    }

    private static boolean isMaker(String name) {
        return name.equalsIgnoreCase(Build.BRAND) || name.equalsIgnoreCase(Build.MANUFACTURER);
    }
}
