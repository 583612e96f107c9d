package com.brivotec;

/**
 * Switches of the add-device screens: the primary (main) variant shows the device type list and
 * the old way of adding; other variants turn on single features of it.
 */
public final class FlavorConfig {

    public static boolean isPrimaryFlavor() {
        return FeatureFlags2.isMainBuild();
    }

    public static boolean hasDeviceTypeSelection() {
        return false;
    }

    public static boolean hasOldAddMethod() {
        return false;
    }

    public static boolean hasNewbieTutorial() {
        return false;
    }

    public static boolean hasBluetoothScan() {
        return false;
    }

    public static boolean hasBluetoothAdd() {
        return false;
    }
}
