/*
 * Static helpers that read and write app settings and cached objects in PreferenceStore, each
 * under a fixed string key. Many keys have a device id, SSID, account, IP and port, or the current
 * user's key appended, so entries for different devices or users don't collide. Where a getter and
 * a setter form a pair, they must build the identical key, and the getter's default is what
 * callers see before anything is stored. Methods without a Context parameter use AppInfo.instance,
 * so that application object must exist before they are called. A few methods do more than one
 * read or write: zoom state and the live function order are packed into strings, guides are
 * tracked as bits of one int, the location is parsed back from strings, and syncLoginUser rebuilds
 * the stored login from the most recent fast-login entry.
 */
package com.hw;

import com.brivotec.AppUtils;
import com.brivotec.PreferenceStore;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hw.ad.ThirdPartyAdStatus;
import com.hw.bean.AdBean;
import com.hw.bean.DeviceInfo;
import com.hw.bean.ThirdPartyAdConfigBean;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.util.action.FastLoginAction;
import com.hw.util.network.DssPortEntity;
import com.hw.util.weather.WeatherInfo;
import com.hw.view.videoview.VideoFuncLayout;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import rxhttp.wrapper.utils.GsonUtil;
import com.brivotec.AppLastInfo;

/**
 * Holds no state of its own; every value lives in PreferenceStore, so two methods share data only
 * by using the same key string.
 */
public class AdConfigHelper {

    /**
     * Paired with getTerminationTime, which returns 0 until this has been called; the count kept
     * by setTerminationCount and getTerminationCount uses the separate Tag_TerminationCount_ key.
     */
    public static void setTerminationTime(Context context, long terminationTime) {
        PreferenceStore.putLongPref(context, "Tag_TerminationTime_", terminationTime);
    }

    /**
     * Writes under setWraingDialog, the same key getWarningDialog reads with a default of 0.
     */
    public static void setWarningDialog(int show) {
        PreferenceStore.putIntPref(AppInfo.instance, "setWraingDialog", show);
    }

    /**
     * Casts whatever object is stored under Tag_ThirdPartyAdStatus; it is written by the
     * setThirdPartyAdStatus overload that takes a ThirdPartyAdStatus, and any other type under
     * that key would make the cast throw ClassCastException.
     */
    public static ThirdPartyAdStatus getThirdPartyAdStatus(Context context) {
        return (ThirdPartyAdStatus) PreferenceStore.getObjectPref(context, "Tag_ThirdPartyAdStatus");
    }

    /**
     * Only ever writes true, and nothing in this class writes false to this key, so once called
     * the snapshot guide stays marked as seen.
     */
    public static void setVideoFuncSnapshotGuide() {
        PreferenceStore.putBooleanPref(AppInfo.instance, "Tag_VideoFuncSnapshotGuide", true);
    }

    /**
     * Reads the string setLocation writes with String.valueOf(double) and parses it back. The
     * default "0", a null or blank value and any text Double.parseDouble rejects all give 0.0, so
     * a missing longitude can't be told apart from a real longitude of 0.
     */
    public static double getLocationLongitude(Context context) {
        String substitutionValue = PreferenceStore.getSecureOrPlainString(context, "Tag_LOCATION_LONGITUDE", "0");
        if (substitutionValue == null || substitutionValue.trim().equals("")) {
            substitutionValue = "0";
        }
        // 0.0f is a float literal widened to double, so value starts at exactly 0.0.
        double value = 0.0f;

        try {

            // For example a stored "113.25" gives 113.25, while "abc" throws NumberFormatException
            // and the catch falls back to 0.0.
            value = Double.parseDouble(substitutionValue);

        } catch (NumberFormatException e) {
            value = 0.0f;
        }

        return value;
    }

    /**
     * Stores the device order per user: the key is Tag_DeviceSort_ followed by the current user's
     * key, for example Tag_DeviceSort_42 for user key 42, so getDeviceSortList finds it only while
     * the same user is current.
     */
    public static void setDeviceSort(String json) {

        String tagDeviceSort = "Tag_DeviceSort_";
        String userKey = AppInfo.instance.getUserInfo().getUserKey();
        tagDeviceSort += userKey;
        PreferenceStore.putSecureString(AppInfo.instance, tagDeviceSort, json);
    }

    /**
     * Read back by getLocationCountry, whose default is an empty string.
     */
    public static void setLocationCountry(String substitutionValue) {
        PreferenceStore.putSecureString(AppInfo.instance, "Tag_LOCATION_COUNTRY", substitutionValue);
    }

    /**
     * 是否需要更新本地用户信息
     */
    public static boolean isRefreshLocalUserInfo() {
        // Defaults to true, so a refresh is reported as needed until clearRefreshLocalUserInfo
        // stores false.
        return PreferenceStore.getBooleanPref(AppInfo.instance, "Tag_RefreshLocalUserInfo", true);
    }

    public static String getLoginEmailAccount() {
        return PreferenceStore.getStringPref(AppInfo.instance, "setLoginEmailAccount", "");
    }

    /**
     * isHideOrderHistory treats only the value 1 as hidden; 0, 2 or any other int reads as not
     * hidden.
     */
    public static void setHideOrderHistory(int isYesOrOrNo) {
        PreferenceStore.putIntPref(AppInfo.instance, "Tag_HideOrderHistory", isYesOrOrNo);
    }

    /**
     * Shares the tagCloudDevice key with getCloudDevice, which casts the stored object back to
     * DeviceInfo.
     */
    public static void setCloudDevice(Context context, DeviceInfo deviceInfo) {
        PreferenceStore.putObjectPref(context, "tagCloudDevice", deviceInfo);
    }


    /**
     * 获取历史用户名
     */
    public static String getHisAccount(Context context) {
        return PreferenceStore.getSecureOrPlainString(context, "Tag_HisAccount", "");
    }

    /**
     * 获取登录账户
     */
    public static String getAccount(Context context) {
        return PreferenceStore.getSecureOrPlainString(context, "Tag_Account", "");
    }

    /**
     * Negates the stored flag, so it returns true (show the guide) until setVideoFuncSnapshotGuide
     * has stored true.
     */
    public static boolean shouldShowVideoFuncSnapshotGuide() {
        return !PreferenceStore.getBooleanPref(AppInfo.instance, "Tag_VideoFuncSnapshotGuide", false);
    }

    public static void setDeviceSmallViewDisplayMode(boolean displayMode) {
        PreferenceStore.putBooleanPref(AppInfo.instance, "Tag_DeviceSmallViewDisplayMode_", displayMode);
    }

    /**
     * Defaults to true, so the reminder counts as pending until setTFRecEntranceChangeRemind
     * stores false.
     */
    public static boolean isTFRecEntranceChangeRemind() {
        return PreferenceStore.getBooleanPref(AppInfo.instance, "Tag_TFRecEntranceChangeRemind", true);
    }

    /**
     * 是否保存过升级信息
     */

    public static boolean isUpdateInfoSaved(String ipcId) {
        // The key is saveUpdateInfo with the raw ipcId appended, the same key setUpdateInfoSaved
        // builds from DeviceInfo.getIpcId(); a null id becomes the text "null" in the key through
        // string concatenation.
        return PreferenceStore.getBooleanPref(AppInfo.instance, "saveUpdateInfo" + ipcId, false);
    }

    public static void setSoundTipSwitch(Context context, boolean isEnable) {
        PreferenceStore.putBooleanPref(context, "Tag_SoundTipSwitch", isEnable);
    }

    public static void clearRefreshLocalUserInfo() {
        PreferenceStore.putBooleanPref(AppInfo.instance, "Tag_RefreshLocalUserInfo", false);
    }

    /**
     * Parses the same way as getLocationLongitude, but the blank test here does not trim; a
     * whitespace-only value still ends as 0.0, because Double.parseDouble rejects it and the catch
     * supplies 0.0.
     */
    public static double getLocationLatitude(Context context) {
        String substitutionValue = PreferenceStore.getSecureOrPlainString(context, "Tag_LOCATION_LATITUDE", "0");
        if (substitutionValue == null || substitutionValue.equals("")) {
            substitutionValue = "0";
        }


        double value = 0.0f;
        try {
            value = Double.parseDouble(substitutionValue);

        } catch (NumberFormatException e) {
            value = 0.0f;
        }
        return value;
    }

    /**
     * 获取历史用户密码
     */
    public static String getHisUserPsw(Context context) {
        return PreferenceStore.getSecureOrPlainString(context, "Tag_HisUserPsw", "");
    }

    public static void setAddVideoCallAccountGuide() {
        PreferenceStore.putBooleanPref(AppInfo.instance, "Tag_AddVideoCallAccountGuide", true);
    }

    public static int getTerminationCount(Context context) {
        return PreferenceStore.getIntPref(context, "Tag_TerminationCount_", 0);
    }

    /**
     * Returns true until setAddVideoCallAccountGuide stores true; nothing in this class writes
     * false back.
     */
    public static boolean isAddVideoCallAccountGuideNeeded() {
        return !PreferenceStore.getBooleanPref(AppInfo.instance, "Tag_AddVideoCallAccountGuide", false);
    }

    /**
     * Defaults to true before setSystemLanguageSet has stored anything.
     */
    public static boolean isSystemLanguageSet() {
        return PreferenceStore.getBooleanPref(AppInfo.instance, "Tag_SystemLanguage", true);
    }

    /**
     * Packs the last zoom state of one device into a semicolon-separated string under
     * Tag_LastZoomInfo_ plus the device id; getLastZoomInfo returns this string unparsed.
     */
    public static void saveLastZoomInfo(Context context,
                                        String deviceId,
                                        int distance,
                                        int decimal,
                                        int top,
                                        int right,
                                        int bottom,
                                        int left,
                                        int speed) {
        // distance is scaled by ten and decimal is added as the tenths digit. For example distance
        // 2, decimal 5, edges 10, 20, 30, 40 and speed 3 give "25;10;20;30;40;3". The first field
        // keeps a single tenths digit only while decimal stays within 0 to 9.
        int multiplied = distance * 10;
        String zoomInfo = (multiplied + decimal) + ";" + top + ";" + right + ";" + bottom + ";" + left + ";" + speed;
        String key = "Tag_LastZoomInfo_" + deviceId;
        PreferenceStore.putSecureString(context, key, zoomInfo);
    }

    public static void setAppIntroVersion(Context context) {
        // Writes the same literal that isAppIntroVersionCurrent compares against; the two literals
        // must stay equal or the check never passes.
        PreferenceStore.putIntPref(context, "Tag_AppIntroVersion", 40100016);
    }

    /**
     * The key is Tag_WiFiPwd- followed by the SSID exactly as given, so setWiFiPwd must have been
     * called with the identical SSID string; otherwise the empty-string default applies.
     */
    public static String getWiFiPwd(Context context, String ssid) {
        return PreferenceStore.getSecureOrPlainString(context, "Tag_WiFiPwd-" + ssid, "");
    }

    public static void setUpdateInfoSaved(DeviceInfo deviceInfo) {
        PreferenceStore.putBooleanPref(AppInfo.instance, "saveUpdateInfo" +
                deviceInfo.getIpcId(), true);
    }

    /**
     * Returns 0 until setCurBuildVersionCode has stored a version code.
     */
    public static int getCurBuildVersionCode(Context context) {
        return PreferenceStore.getIntPref(context, "Tag_CurBuildVersionCode", 0);
    }

    /**
     * Uses its own Tag_CheckSimTrafficFlagFromHw- prefix, separate from the
     * Tag_CheckSimTrafficFlag- key used by setSimTrafficFlag, so the two timestamps kept per
     * account don't overwrite each other.
     */
    public static void setSimTrafficFlagFromHw(Context context, String account, long time) {
        PreferenceStore.putLongPref(context, "Tag_CheckSimTrafficFlagFromHw-" + account, time);
    }

    /**
     * Only ever stores true; isTFCardStatusTips reads the same key with a default of false.
     */
    public static void setTFCardStatusTips() {
        PreferenceStore.putBooleanPref(AppInfo.instance, "Tag_TFCardStautsTips", true);
    }

    public static boolean isWatchLiveForFirst() {
        return PreferenceStore.getBooleanPref(AppInfo.instance, "Tag_WatchLiveForFirst", false);
    }

    /**
     * Stores an int, while getCloudStorageEnableFor4G reads the same key as a boolean first and
     * reads it as an int only when that boolean read throws.
     */
    public static void setCloudStorageEnableFor4G(Context context, int cloudStorageEnableFor4G) {
        PreferenceStore.putIntPref(context, "Tag_CloudStorageEnableFor4G-", cloudStorageEnableFor4G);
    }

    /**
     * Callers must split the result on ';' themselves, in the field order written by
     * saveLastZoomInfo.
     */
    public static String getLastZoomInfo(Context context, String deviceId) {
        String key = "Tag_LastZoomInfo_" + deviceId;
        return PreferenceStore.getSecureOrPlainString(context, key, "");
    }

    public static String getAiSearchHistory() {
        return PreferenceStore.getStringPref(AppInfo.instance, "saveAiSearchHistory", "");
    }

    public static void setReadAgreementFlag(Context context, boolean i) {
        PreferenceStore.putBooleanPref(context, "Tag_readAgreementFlag", i);
    }

    public static String getWebCacheVer(Context context) {
        return PreferenceStore.getSecureOrPlainString(context, "Tag_WebCacheVer", "");
    }

    /**
     * Writes the literal that isAppQuickLoginIntroVersionCurrent compares against; both must
     * change together.
     */
    public static void setAppQuickLoginIntroVersion(Context context) {
        PreferenceStore.putIntPref(context, "Tag_AppQucikLoginIntroVersion", 40100016);
    }

    /**
     * Returns 0 for an account that has no timestamp stored by setSimTrafficFlag.
     */
    public static long getSimTrafficFlag(Context context, String account) {
        return PreferenceStore.getLongPref(context, "Tag_CheckSimTrafficFlag-" + account, 0);
    }

    public static void setWebCacheVer(Context context, String webCacheVer) {
        PreferenceStore.putSecureString(context, "Tag_WebCacheVer", webCacheVer);
    }

    /**
     * Saves the order of the live-stream function items as a JSON int array of their types, keyed
     * per user in the same way as setDeviceSort; for example items with types 3, 1 and 2 are
     * stored as [3,1,2].
     */
    public static void setLiveStreamFuncSort(List<VideoFuncLayout.FuncItem> funcItems) {

        // Any exception, including one raised while reading the current user's key, is swallowed
        // and the method returns silently.
        try {
            int[] tag = new int[funcItems.size()];
            for (int i = 0; i < funcItems.size(); i++) {
                tag[i] = funcItems.get(i).getType();
            }
            String json = GsonUtil.toJson(tag);
            String tagStreamFunc = "Tag_LiveStreamFuncSort_";
            String userKey = AppInfo.instance.getUserInfo().getUserKey();
            tagStreamFunc += userKey;
            PreferenceStore.putSecureString(AppInfo.instance, tagStreamFunc, json);
        } catch (Exception e) {
        }

    }

    /**
     * Defaults to true until clearNotificationSettingPermission stores false.
     */
    public static boolean isNotificationSettingPermission() {
        return PreferenceStore.getBooleanPref(AppInfo.instance, "Tag_NotificationSettingPermission", true);
    }

    public static void setSystemLanguageSet(boolean value) {
        PreferenceStore.putBooleanPref(AppInfo.instance, "Tag_SystemLanguage", value);
    }

    /**
     * Caches the entity under getSuccessDssPort_ plus IP and port; host h with port 8000 gives
     * getSuccessDssPort_h_8000, and getSuccessDssPort must be passed the same pair to find it.
     */
    public static void setSuccessDssPort(String dssIp, int dssPort, DssPortEntity dssPortEntity) {
        PreferenceStore.putObjectPref(AppInfo.instance, "getSuccessDssPort_" + dssIp + "_" + dssPort, dssPortEntity);
    }

    public static boolean isAppIntroVersionCurrent(Context context) {
        // True only when the stored value equals the constant written by setAppIntroVersion, so
        // the default 0 reads as not current.
        return 40100016 == PreferenceStore.getIntPref(context, "Tag_AppIntroVersion", 0);
    }

    public static DeviceInfo getCloudDevice(Context context) {
        return (DeviceInfo) PreferenceStore.getObjectPref(context, "tagCloudDevice");
    }

    public static boolean isCloudSwitchDeviceGuide() {
        return PreferenceStore.getBooleanPref(AppInfo.instance, "Tag_CloudSwitchDeviceGuide", true);
    }

    public static void setMoveTrack(Context context, String deviceId, boolean isMoveTrack) {
        PreferenceStore.putBooleanPref(context, "Tag_MoveTrack_" + deviceId, isMoveTrack);
    }

    /**
     * The key is the value returned by AppUtils.getAppKey followed by _getDailyRewards, so each
     * app key keeps its own value; getDailyRewards builds the same key.
     */
    public static void setDailyRewards(Context context, long daysdi) {
        String appKey = AppUtils.getAppKey(AppInfo.instance);
        PreferenceStore.putLongPref(AppInfo.instance, appKey + "_getDailyRewards", daysdi);
    }

    /**
     * Returns 0 until setApConfig has stored a value.
     */
    public static int getApConfig() {
        return PreferenceStore.getIntPref(AppInfo.instance, "Tag_ApConfig", 0);
    }

    public static void setStartupAd(Context context, AdBean adBean) {
        PreferenceStore.putObjectPref(context, "Tag_StartupAd", adBean);
    }

    public static void setSimTrafficFlag(Context context, String account, long time) {
        PreferenceStore.putLongPref(context, "Tag_CheckSimTrafficFlag-" + account, time);
    }

    /**
     * Stores a ThirdPartyAdStatus object under Tag_ThirdPartyAdStatus; the overload taking two
     * strings writes a different key altogether.
     */
    public static void setThirdPartyAdStatus(Context context, ThirdPartyAdStatus tpas) {
        PreferenceStore.putObjectPref(context, "Tag_ThirdPartyAdStatus", tpas);
    }

    public static void setWeather(Context context, WeatherInfo weatherInfo) {
        PreferenceStore.putObjectPref(context, "weather", weatherInfo);
    }

    public static boolean isDeviceSmallViewDisplayMode() {
        return PreferenceStore.getBooleanPref(AppInfo.instance, "Tag_DeviceSmallViewDisplayMode_", false);
    }

    public static void setAgreePermission() {
        PreferenceStore.putBooleanPref(AppInfo.instance, "Tag_AgreePermission", true);
    }


    public static void setAiSearchHistory(String saveAiSearchHistory) {
        PreferenceStore.putStringPref(AppInfo.instance, "saveAiSearchHistory", saveAiSearchHistory);
    }

    /**
     * Reads Tag_APPInBg_url with a default of 0; the _top variant is kept separately by
     * setAPPInBgUrlTop and getAPPInBgUrlTop.
     */
    public static long getAPPInBgUrl() {
        return PreferenceStore.getLongPref(AppInfo.instance, "Tag_APPInBg_url", 0);
    }

    /**
     * 获取设备排序列表
     */
    public static List getDeviceSortList() {
        // Returns null both when nothing is stored for the current user and when building the key
        // or parsing the JSON throws; otherwise Gson builds a List of strings, so ["a","b"]
        // becomes a two-element list.
        List<String> list = null;
        try {
            String tagDeviceSort = "Tag_DeviceSort_";
            String userKey = AppInfo.instance.getUserInfo().getUserKey();
            tagDeviceSort += userKey;
            String json = PreferenceStore.getSecureOrPlainString(AppInfo.instance, tagDeviceSort, "");
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            // The anonymous TypeToken subclass keeps the generic List<String> type at runtime,
            // which Gson needs in order to build String elements.
            Type type = new TypeToken<List<String>>() {
            }.getType();
            list = GsonUtil.fromJson(json, type);
        } catch (Exception e) {
        }

        return list;
    }

    /**
     * Returns 0 until setSimCardLimitShow has stored a value.
     */
    public static long getSimCardLimitShow() {
        return PreferenceStore.getLongPref(AppInfo.instance, "setSimCardLimitShow", 0);
    }

    /**
     * Write-once: it stores uniId only when the current id is empty or whitespace, so a later call
     * with a different value leaves the first id in place.
     */
    public static void setUniqueId(Context context, String uniId) {
        String deviceNumber = PreferenceStore.getSecureOrPlainString(context, "Tag_UniqueId", "");
        if (TextUtils.isEmpty(deviceNumber.trim())) {
            PreferenceStore.putSecureString(context, "Tag_UniqueId", uniId);
        }
    }

    /**
     * Per-device quality under the ipcId followed by _quality, or -1 when setDeviceQuality has not
     * stored one.
     */
    public static int getDeviceQuality(DeviceInfo deviceInfo) {
        return PreferenceStore.getIntPref(AppInfo.instance, deviceInfo.getIpcId() + "_quality", -1);
    }

    public static String getUserThirdPartyPlat(Context context, String key) {
        return PreferenceStore.getSecureOrPlainString(context, "Tag_UserThirdPartyPlat-" + key, "");
    }

    /**
     * Despite sharing its name with the object overload, this writes the plat string under
     * Tag_UserThirdPartyPlat- plus key, the same key setUserThirdPartyPlat writes and
     * getUserThirdPartyPlat reads.
     */
    public static void setThirdPartyAdStatus(Context context, String key, String plat) {
        PreferenceStore.putSecureString(context, "Tag_UserThirdPartyPlat-" + key, plat);
    }

    public static void setLastLotteryTime(long time) {
        PreferenceStore.putLongPref(AppInfo.instance, "Tag_LastLotteryTime", time);
    }

    /**
     * Takes no password argument; it writes an empty string under Tag_HisUserPsw, the key
     * getHisUserPsw reads.
     */
    public static void setHisUserPsw(Context context) {
        PreferenceStore.putSecureString(context, "Tag_HisUserPsw", "");
    }

    public static void setApConfig(int apconfig) {
        PreferenceStore.putIntPref(AppInfo.instance, "Tag_ApConfig", apconfig);
    }

    /**
     * Returns -1 until setScreenBrightness has stored a value.
     */
    public static float getScreenBrightness() {
        float brightness = PreferenceStore.getFloatPref(AppInfo.instance, "Tag_ScreenBrightness", -1);
        return brightness;
    }

    /**
     * Each guide type is one bit of the single Tag_Guide int. This returns true while that bit is
     * still clear, that is, before setGuideShown(guideType) has set it.
     */
    public static boolean isGuideShown(int guideType) {
        int listGuideInt = PreferenceStore.getIntPref(AppInfo.instance, "Tag_Guide", 0);
        // For example, with stored 8 (binary 1000), type 3 gives (8 >> 3) & 1 = 1 and returns
        // false, while type 1 gives 0 and returns true.
        return ((listGuideInt >> guideType) & 0x1) == 0;
    }

    /**
     * Same app-key-prefixed key as setDailyRewards, with a default of 0.
     */
    public static long getDailyRewards() {
        String appKey = AppUtils.getAppKey(AppInfo.instance);
        return PreferenceStore.getLongPref(AppInfo.instance, appKey + "_getDailyRewards", 0);
    }

    public static boolean getVideoWatchSoundState(String deviceId) {
        return PreferenceStore.getBooleanPref(AppInfo.instance, "Tag_VideoWatchSoundState" + deviceId, false);
    }

    public static String getAutoWakeupIds() {
        return PreferenceStore.getStringPref(AppInfo.instance, "AutoWakeupIds", "");
    }

    public static long getLastCaseTime(Context context) {
        return PreferenceStore.getLongPref(context, "Tag_LastCaseTime", 0);
    }

    /**
     * Returns 0 until setLastTimeThe4GAdWasShownTime has stored a time.
     */
    public static long getLastTimeThe4GAdWasShownTime(Context context) {
        return PreferenceStore.getLongPref(context, "Tag_LastTimeThe4GAdWasShownTime", 0);
    }

    public static boolean isHideOrderHistory() {
        return PreferenceStore.getIntPref(AppInfo.instance, "Tag_HideOrderHistory", 0) == 1;
    }

    public static ThirdPartyAdConfigBean getThirdPartyAd(Context context) {
        return (ThirdPartyAdConfigBean) PreferenceStore.getObjectPref(context, "Tag_ThirdPartyAd");
    }

    public static void setAppLastLogin(Context context, String content) {
        PreferenceStore.putSecureString(context, "Tag_App_Last_Login", content);
    }

    public static void clearCloudSwitchDeviceGuide() {
        PreferenceStore.putBooleanPref(AppInfo.instance, "Tag_CloudSwitchDeviceGuide", false);
    }

    public static void setReviewVersionCode(Context context, int reviewVersion) {
        PreferenceStore.putIntPref(context, "Tag_ReviewVersionCode", reviewVersion);
    }

    /**
     * Returns the stored id. When that id is blank and needCreate is false, a new lowercase random
     * UUID is generated, saved through setUniqueId and returned; when needCreate is true, a blank
     * id is returned as it is.
     */
    public static String getUniqueId(Context context, boolean needCreate) {
        String uniqueId = PreferenceStore.getSecureOrPlainString(context, "Tag_UniqueId", "");
        if (TextUtils.isEmpty(uniqueId.trim()) && !needCreate) {
            uniqueId = UUID.randomUUID().toString().toLowerCase(Locale.ROOT);
            setUniqueId(context, uniqueId);
        }
        return uniqueId;
    }

    public static void setPolicyReadFlag(Context context, boolean i) {
        PreferenceStore.putBooleanPref(context, "Tag_PolicyReadFlag", i);
    }

    public static void setSimCardLimitShow(long value) {
        PreferenceStore.putLongPref(AppInfo.instance, "setSimCardLimitShow", value);
    }

    public static int getBleConfigVer() {
        return PreferenceStore.getIntPref(AppInfo.instance, "Tag_BleConfigVer", 0);
    }

    /**
     * Returns 1 or 0 from a boolean read of the key. If that read throws, the same key is read as
     * an int with default 0, which returns whatever int setCloudStorageEnableFor4G stored.
     */
    public static int getCloudStorageEnableFor4G(Context context) {
        try {
            boolean check = PreferenceStore.getBooleanPref(context, "Tag_CloudStorageEnableFor4G-", false);
            int check1 = check ? 1 : 0;
            return check1;
        } catch (Exception e) {
            // older versions stored the value as an int
            return PreferenceStore.getIntPref(context, "Tag_CloudStorageEnableFor4G-", 0);
        }

    }

    /**
     * Overwrites the value getDeviceQuality reads; the key comes from deviceInfo.getIpcId(), so a
     * null deviceInfo throws NullPointerException.
     */
    public static void setDeviceQuality(DeviceInfo deviceInfo, int value) {
        PreferenceStore.putIntPref(AppInfo.instance, deviceInfo.getIpcId() + "_quality", value);
    }

    /**
     * Casts the object stored by setSuccessDssPort for the same IP and port back to DssPortEntity.
     */
    public static DssPortEntity getSuccessDssPort(String dssIp, int dssPort) {
        return (DssPortEntity) PreferenceStore.getObjectPref(AppInfo.instance, "getSuccessDssPort_" + dssIp + "_" + dssPort);
    }

    public static void setLastCaseTime(Context context, long time) {
        PreferenceStore.putLongPref(context, "Tag_LastCaseTime", time);
    }

    public static void setPolicyAgreeFlag(Context context, boolean i) {
        PreferenceStore.putBooleanPref(context, "Tag_PolicyAgreeFlag", i);
    }

    public static void setTraceZoom(Context context, String deviceId, boolean mEnableTraceZoom) {
        PreferenceStore.putBooleanPref(context, "Tag_TraceZoom" + deviceId, mEnableTraceZoom);
    }

    /**
     * Rebuilds the stored login from the first entry of FastLoginAction.getLastLoginList and
     * reports whether Tag_FirstLogin is still empty afterwards. A null or empty list clears
     * loginUser and marks the login type as LanLogin.
     */
    public static boolean syncLoginUser(Context context) {
        List<AppLastInfo> lastLoginList = FastLoginAction.getLastLoginList(context);
        if (lastLoginList != null && lastLoginList.size() >= 1) {
            UserInfo loginUser = (UserInfo) PreferenceStore.getObjectPref(context, "loginUser");
            // Only element 0 is consulted. A login flag above 0 leads to a service login built
            // from that entry; 0 or less only marks LanLogin.
            if (lastLoginList.get(0).getLoginFlag() > 0) {
                UserInfo userInfo = new UserInfo();
                userInfo.setAvatar(lastLoginList.get(0).getAvatar());
                userInfo.setHwId(lastLoginList.get(0).getHwId());
                userInfo.setToken(lastLoginList.get(0).getToken());
                userInfo.setNickName(lastLoginList.get(0).getNickName());
                userInfo.setUserKey(String.valueOf(lastLoginList.get(0).getUserId()));
                // Keeps the account, bind statuses, status and newVerUser of the previously stored
                // loginUser; only when no user is stored is newVerUser taken from the entry.
                if (loginUser != null) {
                    userInfo.setAccount(loginUser.getAccount());
                    userInfo.setNewVerUser(loginUser.isNewVerUser());
                    userInfo.setEmailBindStatus(loginUser.getEmailBindStatus());
                    userInfo.setPhoneBindStatus(loginUser.getPhoneBindStatus());
                    userInfo.setStatus(loginUser.getStatus());
                } else {
                    userInfo.setNewVerUser(lastLoginList.get(0).isNewVerUser());
                }

                PreferenceStore.putObjectPref(context, "loginUser", userInfo);
                PreferenceStore.putObjectPref(context, "loginType", AppInfo.ELoginType.ServiceLogin);
                // Writing noFirst here is what makes the return value false.
                PreferenceStore.putSecureString(context, "Tag_FirstLogin", "noFirst");
            } else {
                PreferenceStore.putObjectPref(context, "loginType", AppInfo.ELoginType.LanLogin);
            }
            // The root URL and root main of the entry are saved on both flag paths, but not when
            // the list is empty.
            PreferenceStore.putSecureString(context, "Tag_RootUrl", lastLoginList.get(0).getRootUrl());
            PreferenceStore.putSecureString(context, "Tag_RootMain", String.valueOf(lastLoginList.get(0).getRootMain()));

        } else {
            PreferenceStore.putObjectPref(context, "loginUser", null);
            PreferenceStore.putObjectPref(context, "loginType", AppInfo.ELoginType.LanLogin);
        }

        // True while Tag_FirstLogin is empty; no method in this class clears that key, so once any
        // service login has written noFirst, later calls return false even with an empty list.
        return TextUtils.isEmpty(PreferenceStore.getSecureOrPlainString(context, "Tag_FirstLogin", ""));

    }

    public static void setWatchLiveForFirst() {
        PreferenceStore.putBooleanPref(AppInfo.instance, "Tag_WatchLiveForFirst", true);
    }

    public static void setBleConfigVer(int bleConfigVer) {
        PreferenceStore.putIntPref(AppInfo.instance, "Tag_BleConfigVer", bleConfigVer);
    }

    public static void setLastTimeThe4GAdWasShownTime(Context context, long time) {
        PreferenceStore.putLongPref(context, "Tag_LastTimeThe4GAdWasShownTime", time);
    }

    public static boolean isEvaluation() {
        return PreferenceStore.getBooleanPref(AppInfo.instance, "Tag_Evaluation", false);
    }

    public static void setEvaluation() {
        PreferenceStore.putBooleanPref(AppInfo.instance, "Tag_Evaluation", true);
    }

    public static boolean isPolicyAgreed(Context context) {
        return PreferenceStore.getBooleanPref(context, "Tag_PolicyAgreeFlag", false);
    }

    /**
     * The key is built exactly as in getWiFiPwd, so the SSID string must match there character for
     * character.
     */
    public static void setWiFiPwd(Context context, String ssid, String pwd) {
        String key = "Tag_WiFiPwd-" + ssid;
        PreferenceStore.putSecureString(context, key, pwd);
    }

    public static void setCurBuildVersionCode(Context context, int versionCode) {
        PreferenceStore.putIntPref(context, "Tag_CurBuildVersionCode", versionCode);
    }

    /**
     * Stores the layout mode per root id under Tag_ThreeScreenLayoutMode_ plus rootId;
     * getThreeScreenLayoutMode returns -1 when no mode has been stored.
     */
    public static void setThreeScreenLayoutMode(String rootId, int mode) {
        String tag = "Tag_ThreeScreenLayoutMode_";
        tag += rootId;
        PreferenceStore.putIntPref(AppInfo.instance, tag, mode);
    }

    public static String getLocationCountry(Context context) {
        return PreferenceStore.getSecureOrPlainString(context, "Tag_LOCATION_COUNTRY", "");
    }

    /**
     * Returns -1 until setReviewVersionCode has stored a value.
     */
    public static int getReviewVersionCode(Context context) {
        return PreferenceStore.getIntPref(context, "Tag_ReviewVersionCode", -1);
    }

    public static void setAutoWakeupIds(String wakeupIds) {
        PreferenceStore.putStringPref(AppInfo.instance, "AutoWakeupIds", wakeupIds);
    }

    public static void setTFRecEntranceChangeRemind(boolean isEnable) {
        PreferenceStore.putBooleanPref(AppInfo.instance, "Tag_TFRecEntranceChangeRemind", isEnable);
    }

    public static boolean is4GDoNotRemindAgain(Context context) {
        return PreferenceStore.getBooleanPref(context, "Tag_4GDoNotRemindAgain", false);
    }

    public static boolean isTFCardStatusTips() {
        return PreferenceStore.getBooleanPref(AppInfo.instance, "Tag_TFCardStautsTips", false);
    }

    /**
     * The key is Tag_TraceZoom with the device id appended and no separator, the same key
     * setTraceZoom writes.
     */
    public static boolean isTraceZoom(Context context, String deviceid) {
        return PreferenceStore.getBooleanPref(context, "Tag_TraceZoom" + deviceid, false);
    }

    public static void setScreenBrightness(float localBrightness) {
        PreferenceStore.putFloatPref(AppInfo.instance, "Tag_ScreenBrightness", localBrightness);
    }

    /**
     * 保存登录邮箱
     */
    public static void setLoginEmailAccount(String account) {
        PreferenceStore.putStringPref(AppInfo.instance, "setLoginEmailAccount", account);
    }

    public static void setWifiDoNotRemindAgain(Context context, boolean isWifiDoNotRemindAgain) {
        PreferenceStore.putBooleanPref(context, "Tag_WifiDoNotRemindAgain", isWifiDoNotRemindAgain);
    }

    /**
     * Returns 0 for a device with no end time stored by setCloudStorePromotion.
     */
    public static long getCloudStorePromotion(String deviceId) {
        return PreferenceStore.getLongPref(AppInfo.instance, "Tag_CloudStorePromotion_" + deviceId, 0);

    }

    public static String getUserPsw(Context context) {
        return PreferenceStore.getSecureOrPlainString(context, "Tag_UserPsw", "");
    }

    /**
     * Reads back the array setLiveStreamFuncSort wrote for the current user, so "[3,1,2]" gives
     * {3, 1, 2}. Any exception while building the key or parsing the JSON returns null.
     */
    public static int[] getLiveStreamFuncSort() {
        try {
            String tagStreamFunc = "Tag_LiveStreamFuncSort_";
            String userKey = AppInfo.instance.getUserInfo().getUserKey();
            tagStreamFunc += userKey;
            String value = PreferenceStore.getSecureOrPlainString(AppInfo.instance, tagStreamFunc, "");
            int[] utd = GsonUtil.fromJson(value, new TypeToken<int[]>() {
            }.getType());
            return utd;
        } catch (Exception e) {
            return null;
        }
    }

    public static void setAPPInBgUrl(long endTime) {
        PreferenceStore.putLongPref(AppInfo.instance, "Tag_APPInBg_url", endTime);
    }

    /**
     * 保存定位信息
     */
    public static void setLocation(Context context, double longitude, double latitude, String cityName) {
        // Updates the shared Constant fields first, then persists longitude and latitude as
        // decimal strings for getLocationLongitude and getLocationLatitude. cityName is kept only
        // in Constant and is not written to PreferenceStore.
        Constant.longitude = longitude;
        Constant.latitude = latitude;
        Constant.cityName = cityName;
        PreferenceStore.putSecureString(context, "Tag_LOCATION_LONGITUDE", String.valueOf(Constant.longitude));
        PreferenceStore.putSecureString(context, "Tag_LOCATION_LATITUDE", String.valueOf(Constant.latitude));
    }

    public static boolean isAdSwitchOn(Context context) {
        return PreferenceStore.getBooleanPref(context, "Tag_AdSwitchStatus", true);
    }

    /**
     * Never returns null: when nothing is stored, a new WeatherInfo is created and returned, and
     * that object is not saved.
     */
    public static WeatherInfo getWeather(Context context) {

        WeatherInfo object = (WeatherInfo) PreferenceStore.getObjectPref(context, "weather");
        if (object != null) {
            return object;
        }
        return new WeatherInfo();
    }

    public static boolean isSoundTipSwitch(Context context) {
        return PreferenceStore.getBooleanPref(context, "Tag_SoundTipSwitch", true);
    }

    public static void setThirdPartyAd(Context context, ThirdPartyAdConfigBean thirdPartyAdConfigBean) {
        PreferenceStore.putObjectPref(context, "Tag_ThirdPartyAd", thirdPartyAdConfigBean);
    }

    /**
     * True only when the stored value equals the literal written by setAppQuickLoginIntroVersion;
     * the default 0 reads as not current.
     */
    public static boolean isAppQuickLoginIntroVersionCurrent(Context context) {
        return 40100016 == PreferenceStore.getIntPref(context, "Tag_AppQucikLoginIntroVersion", 0);
    }

    public static void setTerminationCount(Context context, int count) {
        PreferenceStore.putIntPref(context, "Tag_TerminationCount_", count);
    }

    public static long getTerminationTime(Context context) {
        return PreferenceStore.getLongPref(context, "Tag_TerminationTime_", 0);
    }

    public static void setCloudStorePromotion(String deviceId, long endTime) {
        PreferenceStore.putLongPref(AppInfo.instance, "Tag_CloudStorePromotion_" + deviceId, endTime);

    }

    public static void set4GDoNotRemindAgain(Context context, boolean isDoNotRemindAgain) {
        PreferenceStore.putBooleanPref(context, "Tag_4GDoNotRemindAgain", isDoNotRemindAgain);
    }

    public static boolean isAgreePermission() {
        return PreferenceStore.getBooleanPref(AppInfo.instance, "Tag_AgreePermission", false);
    }

    /**
     * The key is Tag_VideoWatchSoundState with the root id appended; getVideoWatchSoundState reads
     * it with a default of false.
     */
    public static void setVideoWatchSoundState(String rootId, boolean state) {
        PreferenceStore.putBooleanPref(AppInfo.instance, "Tag_VideoWatchSoundState" + rootId, state);
    }

    public static void clearNotificationSettingPermission() {
        PreferenceStore.putBooleanPref(AppInfo.instance, "Tag_NotificationSettingPermission", false);
    }

    /**
     * Uses Tag_APPInBg_url_top, a different key from setAPPInBgUrl, so the two end times are kept
     * independently.
     */
    public static void setAPPInBgUrlTop(long endTime) {
        PreferenceStore.putLongPref(AppInfo.instance, "Tag_APPInBg_url_top", endTime);
    }

    /**
     * Returns -1 when setThreeScreenLayoutMode has not stored a mode for this root id.
     */
    public static int getThreeScreenLayoutMode(String rootId) {
        String tag = "Tag_ThreeScreenLayoutMode_";
        tag += rootId;
        return PreferenceStore.getIntPref(AppInfo.instance, tag, -1);
    }

    public static long getSimTrafficFlagFromHw(Context context, String account) {
        return PreferenceStore.getLongPref(context, "Tag_CheckSimTrafficFlagFromHw-" + account, 0);
    }

    public static void setUserThirdPartyPlat(Context context, String tagKey, String userID) {
        PreferenceStore.putSecureString(context, "Tag_UserThirdPartyPlat-" + tagKey, userID);
    }

    public static String getAppLastLogin(Context context) {
        return PreferenceStore.getSecureOrPlainString(context, "Tag_App_Last_Login", "");
    }

    public static long getAPPInBgUrlTop() {
        return PreferenceStore.getLongPref(AppInfo.instance, "Tag_APPInBg_url_top", 0);
    }

    public static void setLocationPermission(Context context, boolean isLocationPermission) {
        PreferenceStore.putBooleanPref(context, "Tag_LocationPermission", isLocationPermission);
    }

    /**
     * A guideType of -1 clears every guide bit at once by writing 0.
     */
    public static void setGuideShown(int guideType) {
        if (guideType == -1) {
            //全部清除
            PreferenceStore.putIntPref(AppInfo.instance, "Tag_Guide", 0);
        } else {
            int listGuideInt = PreferenceStore.getIntPref(AppInfo.instance, "Tag_Guide", 0);
            // ORs the guide's bit into the stored int, so type 2 on a stored 1 gives 1 | 4 = 5.
            // Java masks int shift counts to 0 through 31, so a type of 33 would address bit 1.
            listGuideInt |= (1 << guideType);
            PreferenceStore.putIntPref(AppInfo.instance, "Tag_Guide", listGuideInt);

        }

    }

    /**
     * Returns 0 until setWarningDialog has stored a value under the same key.
     */
    public static int getWarningDialog() {
        return PreferenceStore.getIntPref(AppInfo.instance, "setWraingDialog", 0);
    }
}
