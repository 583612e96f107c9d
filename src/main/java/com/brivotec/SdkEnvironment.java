package com.brivotec;

import android.content.Context;
import android.webkit.WebSettings;

/**
 * What the ad SDK learns about its host once, at init: the user agent its requests send.
 */
public class SdkEnvironment {

    private static final SdkEnvironment INSTANCE = new SdkEnvironment();

    public static SdkEnvironment getInstance() {
        return INSTANCE;
    }

    public void setup(Context context) {
        try {
            ConfigStore.put("ua", WebSettings.getDefaultUserAgent(context));
        } catch (Throwable t) {
            ConfigStore.put("ua", System.getProperty("http.agent", ""));
        }
    }
}
