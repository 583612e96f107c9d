// Stand-in for the AnyThink (TopOn) ad SDK, not served here: it loads no ad and reports no fill.
package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

/** Starts one ad network's own SDK for the mediation. */
public abstract class ATInitMediation {
    public abstract void initSDK(Context context, Map<String, Object> serviceExtras, MediationInitCallback callback);

    public String getNetworkName() {
        return "";
    }

    public String getNetworkVersion() {
        return "";
    }

    public int getAdapterBridgeVersion() {
        return 0;
    }

    public static String getStringFromMap(Map<String, Object> map, String key) {
        return getStringFromMap(map, key, "");
    }

    public static String getStringFromMap(Map<String, Object> map, String key, String defaultValue) {
        Object value = map == null ? null : map.get(key);
        return value == null ? defaultValue : value.toString();
    }

    public static int getIntFromMap(Map<String, Object> map, String key) {
        return getIntFromMap(map, key, 0);
    }

    public static int getIntFromMap(Map<String, Object> map, String key, int defaultValue) {
        Object value = map == null ? null : map.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? defaultValue : Integer.parseInt(value.toString());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
