package com.brivotec;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad SDK's switches: what it may collect (set from AdConfig at init) and what the init
 * answer of the ad server configured.
 */
public class AdConstants {
    /** Fallback lifetime of a tracking URL, in ms. */
    public static final long DEFAULT_TIMEOUT = 86400000L;
    /** Delay before a visible ad view is checked again and counted as exposed, in ms. */
    public static final long RETRY_DELAY = 1000L;

    public static volatile boolean debugEnabled = false;

    public static volatile boolean usePersonalRecommend = true;
    public static volatile boolean canGetGeo = true;
    public static volatile boolean canGetMac = true;
    public static volatile boolean canGetAppList = true;
    public static volatile boolean canGetWifiState = true;
    public static volatile boolean canGetImei = true;
    public static volatile boolean canGetOaid = true;
    public static volatile boolean canGetAndroidId = true;

    public static volatile String initExtra;
    public static volatile List<String> packageList = new ArrayList<>();

    public static volatile int remoteFlag;
    public static volatile int remoteMode;
    public static volatile int remoteLevel;
    public static volatile int remoteScope;
    public static volatile int remoteStrategy;
    public static volatile int remotePolicy;
    public static volatile int remoteSetting;
    public static volatile int remoteOption;
    public static volatile int remoteSwitch;
    public static volatile String remoteRule;
    public static volatile int remoteLimit;
    public static volatile long remoteInterval = 60000L;
    public static volatile int appPolicy;
    public static volatile int appStrategy;
    public static volatile int appSetting;
}
