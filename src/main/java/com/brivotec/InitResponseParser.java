package com.brivotec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reads the init answer of the ad server. A missing "app" or "sdk_config" block leaves that part
 * null, which the SDK treats as a failed init.
 */
public class InitResponseParser {

    public static InitResponse parse(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        InitResponse response = new InitResponse();
        response.code = root.optInt("code", -1);
        response.extra = root.optString("extra", null);
        response.ip = root.optString("ip", null);
        JSONObject app = root.optJSONObject("app");
        if (app != null) {
            InitResponse.AppInfo appInfo = new InitResponse.AppInfo();
            appInfo.appId = app.optString("app_id", null);
            appInfo.canGetAppList = app.optBoolean("can_get_app_list", false);
            appInfo.appPolicy = app.optInt("app_policy");
            appInfo.appStrategy = app.optInt("app_strategy");
            appInfo.appSetting = app.optInt("app_setting");
            appInfo.appPackage = app.optString("app_package", null);
            appInfo.appName = app.optString("app_name", null);
            appInfo.version = app.optString("version", null);
            appInfo.localAppName = app.optString("local_app_name", null);
            appInfo.localAppPackage = app.optString("local_app_package", null);
            JSONArray cached = app.optJSONArray("cached_keys");
            appInfo.cachedKeysJson = cached == null ? null : cached.toString();
            JSONArray sent = app.optJSONArray("sent_keys");
            appInfo.sentKeysJson = sent == null ? null : sent.toString();
            response.appInfo = appInfo;
        }
        JSONObject sdk = root.optJSONObject("sdk_config");
        if (sdk != null) {
            InitResponse.SdkConfig config = new InitResponse.SdkConfig();
            config.remoteFlag = sdk.optInt("flag");
            config.remoteMode = sdk.optInt("mode");
            config.remoteLevel = sdk.optInt("level");
            config.remoteScope = sdk.optInt("scope");
            config.remoteStrategy = sdk.optInt("strategy");
            config.remotePolicy = sdk.optInt("policy");
            config.remoteSetting = sdk.optInt("setting");
            config.remoteOption = sdk.optInt("option");
            config.remoteSwitch = sdk.optInt("switch");
            config.remoteRule = sdk.optString("rule", null);
            config.remoteLimit = sdk.optInt("limit");
            config.remoteInterval = sdk.optLong("interval");
            response.sdkConfig = config;
        }
        JSONArray packages = root.optJSONArray("package_list");
        if (packages != null) {
            response.packageList = new ArrayList<>();
            for (int i = 0; i < packages.length(); i++) {
                response.packageList.add(packages.optString(i));
            }
        }
        return response;
    }
}
