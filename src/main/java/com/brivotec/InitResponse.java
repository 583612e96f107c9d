package com.brivotec;

import java.util.List;

/**
 * The ad server's answer to the SDK's init request (parsed by InitResponseParser).
 */
public class InitResponse {
    public int code;
    public String extra;
    public String ip;
    public AppInfo appInfo;
    public SdkConfig sdkConfig;
    public List<String> packageList;

    public static class AppInfo {
        public String appId;
        public boolean canGetAppList;
        public int appPolicy;
        public int appStrategy;
        public int appSetting;
        public String appPackage;
        public String appName;
        public String version;
        public String localAppName;
        public String localAppPackage;
        /** JSON arrays of "version:stage,status,ecode" entries that are not to be reported. */
        public String cachedKeysJson;
        public String sentKeysJson;
    }

    public static class SdkConfig {
        public int remoteFlag;
        public int remoteMode;
        public int remoteLevel;
        public int remoteScope;
        public int remoteStrategy;
        public int remotePolicy;
        public int remoteSetting;
        public int remoteOption;
        public int remoteSwitch;
        public String remoteRule;
        public int remoteLimit;
        public long remoteInterval;
    }
}
