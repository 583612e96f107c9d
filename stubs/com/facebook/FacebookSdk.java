// Stand-in for com.facebook.FacebookSdk (Facebook SDK, not served here): sign-in is refused.
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    private static boolean initialized;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        initialized = true;
    }

    public static void fullyInitialize() {
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
