package com.brivotec;

/**
 * Holds whether the device checks that FeatureFlags switches are on.
 */
public final class DeviceGuard {

    private static volatile boolean enabled = true;

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
