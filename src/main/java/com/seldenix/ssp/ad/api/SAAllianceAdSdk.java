package com.seldenix.ssp.ad.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

/**
 * Entry point of the YT (SA alliance) ad SDK: it keeps the app id and creates the per-Activity ad
 * loaders.
 */
public class SAAllianceAdSdk {

    private static final Manager MANAGER = new Manager();

    private static volatile String appId;

    public static boolean init(Context context, String id) {
        if (context == null || TextUtils.isEmpty(id)) {
            return false;
        }
        appId = id;
        return true;
    }

    public static Manager getSAAllianceAdManager() {
        return MANAGER;
    }

    public static class Manager {
        public SAAllianceAd createSAAllianceAd(Activity activity) {
            if (activity == null || activity.isFinishing()) {
                return null;
            }
            return new SAAllianceAd(activity, appId);
        }
    }
}
