/*
 * Decides whether the app holds the permissions it needs by combining boolean checks:
 * notifications enabled, overlay drawing allowed, an AppOpsManager operation reached by
 * reflection, and NetworkUtils.isBackgroundAllowed. isPermitted chooses the combination. With
 * strict off it needs only notifications. With strict on it asks AccountInfo for the account type
 * and falls back to overlay plus notifications when no type matches. Every method is static and
 * keeps no state.
 */
package com.brivotec;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Method;

/**
 * 权限工具
 */
public class PermissionUtils2 {

    /**
     * 判断应用程序通知通知栏权限是否打开
     * @param context
     */
    public static boolean isNotificationEnabled(Context context) {

        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 通过 AppOpsManager 检查操作 10020 是否允许
     *
     * @param context
     */
    public static boolean isOpAllowed(Context context) {
        // The value -1 remains when the reflective call returns something other than an Integer,
        // and the final test treats that as allowed, along with 0.
        int code = -1;

        try {
            AppOpsManager aom = (AppOpsManager) context.getSystemService(android.content.Context.APP_OPS_SERVICE);
            Class<?> iAppOpsService = aom.getClass();
            // checkOpNoThrow is looked up by reflection with an int op code, an int uid and a
            // package name. Any failure to find or invoke it makes the method return false.
            Method checkOpNoThrow = iAppOpsService.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE,String.class);
            int uid = Process.myUid();
            String pkg = context.getPackageName();
            Object obj = checkOpNoThrow.invoke(aom, 10020, uid, pkg);
            if(obj instanceof Integer) {
                code = (Integer)obj;
            }
        } catch (Exception ex) {
            return false;
        }

        return code == 0 || code == -1;
    }

    /**
     * 判断是否有悬浮窗权限
     *
     * @param context
     */
    public static boolean isOverlayAllowed(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * 判断通知栏与悬浮窗权限
     *
     * @param context
     */
    public static boolean isBasicAllowed(Context context) {

        boolean isOverlayAllowed = isOverlayAllowed(context);

        boolean isNotificationAllowed = isNotificationEnabled(context);

        return isNotificationAllowed && isOverlayAllowed;
    }

    /**
     * 判断所有权限
     *
     * @param context 上下文
     * @return true：有全部权限
     */
    public static boolean isAllGranted(Context context) {

        // All four checks run before they are combined, so the reflective op lookup runs even when
        // an earlier check has already failed.
        boolean overlay = isOverlayAllowed(context);

        boolean notification = isNotificationEnabled(context);

        boolean opAllowed = isOpAllowed(context);

        boolean network = NetworkUtils.isBackgroundAllowed(context);

        return notification && opAllowed && network && overlay;
    }

    /**
     * 根据服务类型获取通知栏与悬浮窗权限
     *
     * @param context 上下文
     * @return true：通知栏与悬浮窗权限都开启了
     */
    public static boolean isPermitted(Context context, boolean strict) {

        // The type checks run in this order and the first true one decides, so an account that
        // reports more than one type takes the earliest branch.
        if(strict) {
            if(AccountInfo.isTypeOne()) {
                return isAllGranted(context);
            } else if(AccountInfo.isTypeTwo()) {
                return isOemPermitted(context);
            } else if(AccountInfo.isTypeThree()) {
                return isFloatPermitted(context);
            } else if(AccountInfo.isTypeFour()) {
                return isBasicAllowed(context);
            }
            boolean isOverlayAllowed = isOverlayAllowed(context);
            boolean isNotificationAllowed = isNotificationEnabled(context);
            return isOverlayAllowed && isNotificationAllowed;
        }

        // Without strict, overlay and the account type are not consulted at all.
        return isNotificationEnabled(context);
    }

    /**
     * 是否有厂商权类型权限，包含网络，通知机浮窗
     *
     * @param context 上下文
     * @return true：有权限
     */
    public static boolean isOemPermitted(Context context) {

        // The network flag here comes from NetworkUtils.isBackgroundAllowed, without the
        // AppOpsManager check that isAllGranted adds.
        boolean overlay = isOverlayAllowed(context);

        boolean notification = isNotificationEnabled(context);

        boolean opAllowed = NetworkUtils.isBackgroundAllowed(context);

        return notification && opAllowed && overlay;
    }

    /**
     * 是否有通类型权限，包含网络，通知机浮窗
     *
     * @param context 上下文
     * @return true：有权限
     */
    public static boolean isFloatPermitted(Context context) {

        // Combines the same three checks as isOemPermitted.
        boolean overlay = isOverlayAllowed(context);

        boolean notification = isNotificationEnabled(context);

        boolean opAllowed = NetworkUtils.isBackgroundAllowed(context);

        return notification && opAllowed && overlay;
    }
}
