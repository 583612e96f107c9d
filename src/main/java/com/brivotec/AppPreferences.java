package com.brivotec;

import android.content.Context;
import android.text.TextUtils;

import com.hw.AdConfigHelper;
import com.hw.ad.ThirdPartyAdStatus;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ThirdPartyAdConfigBean;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;

/**
 * The app's stored settings: the members of AdConfigHelper, and the names that some screens use
 * for the same values.
 */
public class AppPreferences extends AdConfigHelper {

    /**
     * A user is logged in while the token that AppInfo.setUserInfo stored is not empty; logging
     * out stores an empty one.
     */
    public static boolean isLoggedIn(Context context) {
        return !TextUtils.isEmpty(PreferenceStore.getSecureOrPlainString(context, "Tag_Token", ""));
    }

    public static boolean isPrivacyAgreed(Context context) {
        return isPolicyAgreed(context);
    }

    public static boolean isLoginPromptShown(Context context) {
        return isAppQuickLoginIntroVersionCurrent(context);
    }

    public static ThirdPartyAdConfigBean getAdConfig(Context context) {
        return getThirdPartyAd(context);
    }

    public static void saveAdConfig(Context context, ThirdPartyAdConfigBean bean) {
        setThirdPartyAd(context, bean);
    }

    public static void saveThirdPartyAd(Context context, ThirdPartyAdConfigBean bean) {
        setThirdPartyAd(context, bean);
    }

    public static ThirdPartyAdStatus getAdStatus(Context context) {
        return getThirdPartyAdStatus(context);
    }

    public static void saveAdStatus(Context context, ThirdPartyAdStatus status) {
        setThirdPartyAdStatus(context, status);
    }

    public static boolean isAdAllowed(Context context) {
        return isAdSwitchOn(context);
    }

    /**
     * The ad switch stores reduce 1 when the user asked for fewer ads.
     */
    public static boolean isAdReduced(Context context) {
        ThirdPartyAdConfigBean bean = getThirdPartyAd(context);
        return bean != null && bean.getReduce() == 1;
    }

    public static String getCityInfo(Context context) {
        return Constant.cityName == null ? "" : Constant.cityName;
    }

    public static String getLocalCountry(Context context) {
        return getLocationCountry(context);
    }

    public static int getLayoutMode(String rootId) {
        return getThreeScreenLayoutMode(rootId);
    }

    public static String getZoomInfo(Context context, String deviceId) {
        return getLastZoomInfo(context, deviceId);
    }

    public static void setQualityForDevice(DeviceInfo deviceInfo, int quality) {
        setDeviceQuality(deviceInfo, quality);
    }

    public static String getOaid(Context context, boolean needCreate) {
        return getUniqueId(context, needCreate);
    }

    public static void saveOaid(Context context, String oaid) {
        setUniqueId(context, oaid);
    }

    public static boolean shouldFetchOaid(Context context) {
        return isAgreePermission();
    }

    public static boolean shouldInitUserAgent(Context context) {
        return isAgreePermission();
    }

    public static void markUserNoticeHandled() {
        setAgreePermission();
    }

    public static int getPopupMode() {
        return getWarningDialog();
    }

    public static void setPopupShown(int mode) {
        setWarningDialog(mode);
    }

    public static boolean isDeviceSwitchGuideNeeded() {
        return isCloudSwitchDeviceGuide();
    }

    public static void setDeviceSwitchGuideShown() {
        clearCloudSwitchDeviceGuide();
    }

    public static boolean shouldShowGuide() {
        return isAddVideoCallAccountGuideNeeded();
    }

    public static boolean shouldShowGuide(int guideType) {
        return isGuideShown(guideType);
    }

    public static void setLastAdShowTime(Context context, long time) {
        setLastTimeThe4GAdWasShownTime(context, time);
    }

    public static void setLastPromptTime(long time) {
        setSimCardLimitShow(time);
    }
}
