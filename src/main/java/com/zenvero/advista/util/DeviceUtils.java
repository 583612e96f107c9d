package com.zenvero.advista.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.brivotec.AdConstants;
import com.brivotec.AppConfig;
import com.brivotec.LogFormat;
import com.zenvero.advista.sdk.AdvistaSdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The values that the ad SDK's requests and reports carry: the app's (appid, c_request_id, app
 * names) and the device's (oaid, imei, mac, geo ..., kept across runs in AppConfig.preferences).
 * A device value that a collection switch of AdConstants forbids is sent only when the app gave
 * it in AdConfig.
 */
public class DeviceUtils {

    public static final Map<String, String> params = new ConcurrentHashMap<>();
    /** The same values as params. */
    public static final Map<String, String> appParams = params;

    public static volatile String sessionId;
    public static volatile long sessionStartTime;

    /** A null value removes the key. */
    public static void putParam(String key, String value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    /** Kept in params and stored, so later runs start with it. */
    public static void putDeviceParam(String key, String value) {
        putParam(key, value);
        SharedPreferences preferences = AppConfig.preferences;
        if (preferences != null && key != null) {
            preferences.edit().putString(key, value).apply();
        }
    }

    private static String getDeviceParam(String key) {
        String value = params.get(key);
        if (value == null && AppConfig.preferences != null) {
            value = AppConfig.preferences.getString(key, null);
            if (value != null) {
                params.put(key, value);
            }
        }
        return value;
    }

    public static String getOneTime() {
        return getDeviceParam("onetime");
    }

    public static String getOaid() {
        String oaid = getDeviceParam("oaid");
        return oaid == null ? "" : oaid;
    }

    public static String getMake() {
        return Build.MANUFACTURER;
    }

    public static String getAppVersion(Context context) {
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** Puts the value unless it is empty. */
    public static void putJson(JSONObject json, String key, String value) {
        if (json == null || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    /** The fields every report carries. level 1 adds the session. */
    public static JSONObject baseInfo(Context context, int level) throws JSONException {
        JSONObject json = new JSONObject();
        putJson(json, "appid", params.get("appid"));
        json.put("sdkver", AdvistaSdk.geVersion());
        json.put("os", "android");
        json.put("osv", Build.VERSION.RELEASE);
        json.put("make", getMake());
        json.put("brand", Build.BRAND);
        json.put("model", Build.MODEL);
        json.put("itime", LogFormat.formatTime(System.currentTimeMillis()));
        putJson(json, "oaid", getOaid());
        putJson(json, "app_package", context == null ? null : context.getPackageName());
        putJson(json, "app_ver", getAppVersion(context));
        if (level >= 1) {
            putJson(json, "session_id", sessionId);
            if (sessionStartTime > 0) {
                json.put("session_time", String.valueOf(sessionStartTime));
            }
        }
        return json;
    }

    public static JSONObject getDeviceInfoJsonBasic(Context context, int level) throws JSONException {
        return baseInfo(context, level);
    }

    public static JSONObject getDeviceInfoJsonBrief(Context context) throws JSONException {
        return baseInfo(context, 0);
    }

    /**
     * Adds the device ids and the screen to the base fields; level 2 adds the custom values that
     * the app gave in AdConfig.
     */
    public static JSONObject getDeviceInfoJsonDetail(Context context, int level) throws JSONException {
        JSONObject json = baseInfo(context, level);
        json.put("lang", Locale.getDefault().getLanguage());
        if (context != null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            json.put("sw", metrics.widthPixels);
            json.put("sh", metrics.heightPixels);
            json.put("density", metrics.density);
            if (AdConstants.canGetAndroidId) {
                putJson(json, "androidid",
                        Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            }
        }
        if (!AdConstants.canGetAndroidId) {
            putJson(json, "androidid", getDeviceParam("androidid"));
        }
        putJson(json, "imei", getDeviceParam("imei"));
        putJson(json, "mac", getDeviceParam("mac"));
        putJson(json, "geo", getDeviceParam("geo"));
        putJson(json, "ip", getDeviceParam("ip"));
        putJson(json, "onetime", getOneTime());
        if (level >= 2) {
            putJson(json, "custom_android_id", getDeviceParam("custom_android_id"));
            putJson(json, "custom_imei", getDeviceParam("custom_imei"));
            putJson(json, "custom_oaid", getDeviceParam("custom_oaid"));
        }
        return json;
    }

    public static JSONObject getDeviceInfoJson(Context context) throws JSONException {
        JSONObject json = getDeviceInfoJsonDetail(context, 2);
        putJson(json, "app_name", params.get("app_name"));
        putJson(json, "ver", params.get("ver"));
        putJson(json, "local_app_name", params.get("local_app_name"));
        putJson(json, "local_app_package", params.get("local_app_package"));
        return json;
    }
}
