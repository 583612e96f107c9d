/*
 * Static switchboard that answers feature questions by forwarding to AppConfig, FeatureFlags2 and
 * DeviceGuard. Several switches are fixed off, and there is no default FeatureConfig.
 */
package com.brivotec;

public class FeatureFlags {
    public static boolean enabled = true;

    /**
     * Writes only to DeviceGuard; the enabled field that isEnabled reads is left unchanged.
     */
    public static void setEnabled(boolean enabled) {
        DeviceGuard.setEnabled(enabled);
    }
    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isCustomFlavor() {
        return AppConfig.isCustomFlavor();
    }

    public static boolean isSecondCustomFlavor() {
        return AppConfig.isResellerFlavor();
    }

    public static boolean isFeedsAdEnabled() {
        return FeatureFlags2.isAdEnabled();
    }

    public static boolean isCloudStoreEnabled() {
        return FeatureFlags2.isCloudSupported();
    }

    // Switches of other build variants; the main variant turns them off (see FeatureFlags2).
    public static boolean isNetworkTypeEnabled() {
        return false;
    }

    public static boolean isNewFlowEnabled() {
        return false;
    }

    public static boolean isCaptureSizeEnabled() {
        return false;
    }

    public static boolean isHideScanQrAuth() {
        return false;
    }

    /**
     * Always null, so callers must handle a missing config.
     */
    public static FeatureConfig getDefaultConfig() {
        return null;
    }
}
