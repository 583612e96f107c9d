package com.zenvero.advista.sdk;

/**
 * What the app lets the ad SDK do: debug logging, personalised ads and which device values it may
 * collect, with the values to send instead when it may not.
 */
public class AdConfig {
    private boolean debug;
    private boolean usePersonalRecommend = true;
    private boolean canGetGeo = true;
    private boolean canGetMac = true;
    private boolean canGetAppList = true;
    private boolean canGetWifiState = true;
    private boolean canGetImei = true;
    private boolean canGetOaid = true;
    private boolean canGetAndroidId = true;
    private String androidId;
    private String imei;
    private String oaid;
    private String mac;
    private String geo;

    public boolean isDebug() {
        return debug;
    }

    public boolean isUsePersonalRecommend() {
        return usePersonalRecommend;
    }

    public boolean isCanGetGeo() {
        return canGetGeo;
    }

    public boolean isCanGetMac() {
        return canGetMac;
    }

    public boolean isCanGetAppList() {
        return canGetAppList;
    }

    public boolean isCanGetWifiState() {
        return canGetWifiState;
    }

    public boolean isCanGetImei() {
        return canGetImei;
    }

    public boolean isCanGetOaid() {
        return canGetOaid;
    }

    public boolean isCanGetAndroidId() {
        return canGetAndroidId;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getImei() {
        return imei;
    }

    public String getOaid() {
        return oaid;
    }

    public String getMac() {
        return mac;
    }

    public String getGeo() {
        return geo;
    }
}
