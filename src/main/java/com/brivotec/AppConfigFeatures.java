package com.brivotec;

/**
 * The names the device settings screen uses for two of the build's switches.
 */
public class AppConfigFeatures extends AppConfig {

    public static boolean isNewStyle() {
        return FeatureFlags2.isNewStyleEnabled();
    }

    public static boolean isQrCodeAuth() {
        return isQrAuthEnabled();
    }
}
