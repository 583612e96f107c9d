package com.brivotec;

public class FeatureFlags {
    public static boolean enabled = true;

    /**
     * Forwards to DeviceGuard and leaves the local enabled field unchanged.
     */
    public static void setEnabled(boolean enabled) {
        DeviceGuard.setEnabled(enabled);
    }
    public static boolean isEnabled() {
        return enabled;
    }

    public static FeatureConfig getDefaultConfig() {
        // Always returns null.
        return null;
    }
}
