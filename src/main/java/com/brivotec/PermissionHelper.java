package com.brivotec;

/**
 * The name some screens use for DeviceAuthManager, the permission gates on a device's level.
 */
public class PermissionHelper extends DeviceAuthManager {
    public static volatile PermissionHelper helper;

    public static PermissionHelper getInstance() {
        synchronized (PermissionHelper.class) {
            if (helper == null) {
                helper = new PermissionHelper();
            }
            return helper;
        }
    }
}
