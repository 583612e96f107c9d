package com.kc.openset.config;

import android.content.Context;
import android.text.TextUtils;

/** Entry point of the OSET ad SDK: keeps the app id it was started with. */
public class OSETSDK {

    private static final OSETSDK INSTANCE = new OSETSDK();

    private volatile String appId;

    public static OSETSDK getInstance() {
        return INSTANCE;
    }

    /** Returns false when the app id is missing. */
    public boolean init(Context context, String appId) {
        if (context == null || TextUtils.isEmpty(appId)) {
            return false;
        }
        this.appId = appId;
        return true;
    }

    public boolean isInit() {
        return appId != null;
    }

    public String getVersionName() {
        return "1.0.0";
    }
}
