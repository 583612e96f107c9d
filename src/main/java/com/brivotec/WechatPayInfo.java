package com.brivotec;

import org.json.JSONObject;

/**
 * The values that WeChat needs to pay an order, or, for a contract (subscription) order, the
 * address of its signing page.
 */
public class WechatPayInfo {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String packageValue;
    public String timestamp;
    public String sign;
    public String url;
    public boolean subscribe;

    /**
     * Reads the WeChat keys of the order answer; missing keys read as "".
     */
    public static WechatPayInfo fromJson(JSONObject json) {
        WechatPayInfo info = new WechatPayInfo();
        info.appId = JsonUtils.getString(json, "appid");
        info.partnerId = JsonUtils.getString(json, "partnerid");
        info.prepayId = JsonUtils.getString(json, "prepayid");
        info.nonceStr = JsonUtils.getString(json, "noncestr");
        info.packageValue = JsonUtils.getString(json, "package");
        info.timestamp = JsonUtils.getString(json, "timestamp");
        info.sign = JsonUtils.getString(json, "sign");
        info.url = JsonUtils.getString(json, "url");
        info.subscribe = !info.url.isEmpty();
        return info;
    }

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTimeStamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    /** The signing page of a contract order. */
    public String getUrl() {
        return url;
    }

    public String getWebUrl() {
        return url;
    }

    public boolean isSubscribe() {
        return subscribe;
    }
}
