package com.brivotec;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The permissions that reading and scanning Wi-Fi networks need.
 */
public final class PermissionUtil {

    public static boolean hasLocationPermission(Context context) {
        return EasyPermissions.hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * From Android 13 scanning needs the nearby Wi-Fi devices permission, before that location.
     */
    public static boolean hasWifiScanPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return EasyPermissions.hasPermissions(context, Manifest.permission.NEARBY_WIFI_DEVICES);
        }
        return hasLocationPermission(context);
    }
}
