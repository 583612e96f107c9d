package com.brivotec;

/**
 * Switches of the SIM and cloud warnings that only some variants of the app show; like
 * FeatureFlags2, the main variant turns none of them on.
 */
public final class FlavorFlags {

    public static boolean isPkgWarningEnabled() {
        return false;
    }

    public static boolean isCloudWarningEnabled() {
        return false;
    }

    public static boolean isPackageStoreEnabled() {
        return false;
    }

    public static boolean isPopupLimited() {
        return false;
    }
}
