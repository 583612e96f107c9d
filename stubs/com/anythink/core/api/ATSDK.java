// Stand-in for the AnyThink (TopOn) ad SDK, not served here: it loads no ad and reports no fill.
package com.anythink.core.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class ATSDK {
    private ATSDK() {
    }

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void init(Context context, String appId, String appKey) {
    }

    /** Initialising succeeds; the ads themselves never fill. */
    public static void init(Context context, String appId, String appKey, ATNetworkConfig config, ATSDKInitListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onSuccess);
        }
    }

    public static void start() {
    }

    public static void initCustomMap(Map<String, Object> customMap) {
    }

    /** There is no consent form to show: it is dismissed at once. */
    public static void showGDPRConsentDialog(Activity activity, ATGDPRConsentDismissListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onDismiss(new ATGDPRConsentDismissListener.ConsentDismissInfo(0, "no consent form")));
        }
    }
}
