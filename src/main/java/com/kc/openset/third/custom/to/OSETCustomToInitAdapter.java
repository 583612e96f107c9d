package com.kc.openset.third.custom.to;

import android.content.Context;

import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.kc.openset.config.OSETSDK;

import java.util.Map;

/**
 * Starts the OSET SDK for the mediation with the app id that the mediation's server sent.
 */
public class OSETCustomToInitAdapter extends ATInitMediation {

    private static final OSETCustomToInitAdapter INSTANCE = new OSETCustomToInitAdapter();

    public static OSETCustomToInitAdapter getInstance() {
        return INSTANCE;
    }

    @Override
    public void initSDK(Context context, Map<String, Object> serviceExtras, MediationInitCallback callback) {
        String appId = getStringFromMap(serviceExtras, "app_id");
        if (OSETSDK.getInstance().isInit() || OSETSDK.getInstance().init(context, appId)) {
            callback.onSuccess();
        } else {
            callback.onFail("init fail, app_id = " + appId);
        }
    }
}
