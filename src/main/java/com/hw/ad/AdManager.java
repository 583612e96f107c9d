/*
 * Gates and routes ad work through one singleton, created lazily, that wraps an AdStrategy. Static
 * haveAdApp decides from flavor flags, the current user value and the stored config whether ads
 * exist at all. init or initAd then reads the stored config and initializes the strategy once,
 * guarded by mHasInit, and the load and show methods check that flag and the config's per-feature
 * switches before delegating. newHasAd and setAdStatus read and update a show count and last-show
 * time for each placement, persisted through AppPreferences, to apply daily frequency limits.
 */
package com.hw.ad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hw.bean.ThirdPartyAdConfigBean;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.brivotec.SplashAdLifecycleCallbacks;
import com.brivotec.AppUtils;
import com.brivotec.FeatureFlags2;
import com.brivotec.AppPreferences;

import java.util.HashMap;
import java.util.Map;

public class AdManager {

    /**
     * Holder idiom: the JVM creates the instance once, and thread-safely, when the holder class is
     * first used.
     */
    public static final class MInstanceHolder {
        static final AdManager mInstance = new AdManager();

        private MInstanceHolder() {
        }
    }

    public static AdManager getInstance() {
        return AdManager.MInstanceHolder.mInstance;
    }

    private final AdStrategy adStrategy = new AdStrategy();

    /**
     * Last native-ad load time in milliseconds for each placement key, used by loadNativeAd to
     * throttle; it is kept only in memory.
     */
    private final Map<String, Long> mLastLoadTime = new HashMap<>();

    /**
     * Set by whichever of init or initAd first passes its check; after that both become no-ops and
     * the load methods may delegate.
     */
    private boolean mHasInit = false;

    private ThirdPartyAdConfigBean adConfig;

    private static String Tag = "AdManager";

    private AdManager() {
    }

    public static boolean haveAdApp() {
        // Needs both the strategy's static ad flag and the app-level ad switch before flavors and
        // config are checked.
        boolean isCanma = AdStrategy.hasAd() && AppUtils.isAdEnabled(AppInfo.instance);
        if (isCanma) {
            // Two user values select different flavor sets; within a matching flavor, ads exist
            // when the stored config has the main switch on or a welfare center entry.
            if (Constant.currentUser.equals("google")) {
                boolean ismode = FeatureFlags2.isGlobalApp() || FeatureFlags2.isGlobalLiteApp() || FeatureFlags2.isMainApp();
                if (ismode) {
                    ThirdPartyAdConfigBean config = AppPreferences.getAdConfig(AppInfo.instance);
                    if (config != null && (config.openMainSwitch() || config.hasWelfareCenter())) { //有福利中心判断
                        return true;
                    }
                } else {
                    return false;
                }
            } else {
                boolean ismode = FeatureFlags2.isMainApp() || FeatureFlags2.isDomesticApp() || FeatureFlags2.isDomesticLiteApp() || FeatureFlags2.isDomesticProApp();
                if (ismode) {
                    ThirdPartyAdConfigBean config = AppPreferences.getAdConfig(AppInfo.instance);
                    if (config != null && (config.openMainSwitch() || config.hasWelfareCenter())) { //有福利中心判断
                        return true;
                    }
                } else {
                    return false;
                }
            }
        }
        // Also reached when a flavor matches but the config is null or has both switches off.
        return false;
    }

    public boolean canLoadAd() {
        // The main app passes for any user value; the domestic flavors need the specific user
        // value checked here, and the global flavors need any other value.
        if ((FeatureFlags2.isMainApp() || FeatureFlags2.isDomesticApp()) && Constant.currentUser.equals("houwei")) {
            return true;
        }
        if ((FeatureFlags2.isGlobalApp() || FeatureFlags2.isGlobalLiteApp() || FeatureFlags2.isMainApp()) && !Constant.currentUser.equals("houwei")) {
            return true;
        }
        return false;
    }
    /**
     * With limitNum > 0, showing is allowed once at least limitTime seconds have passed since
     * showTime and showNum is below limitNum.
     */
    private boolean judgeStatus(boolean isOpen, long showTime, int showNum, int limitTime, int limitNum) {
        Log.i(Tag, "isOpen=" + isOpen + ",showTime=" + showTime + ",showNum=" + showNum + ",limitTime=" + limitTime + ",limitNum=" + limitNum);
        if (isOpen) {
            // A last show not dated today, including a never-set 0, counts as reset for this
            // check. Setting showTime to 1 makes the elapsed time run from nearly the epoch, so
            // only limitNum can block.
            if (!(DateUtils.isToday(showTime))) {
                //新的一天
                showTime = 1;
                showNum = 0;
            }
            if (limitNum > 0) {//限制次数
                // Whole seconds since the last show. Example: limitTime 30, limitNum 3, last show
                // 10 s ago today with showNum 1 gives 10 >= 30 false, so the ad is blocked; at 45
                // s it passes because 1 < 3. A limitNum of 0 or less means no limit.
                return ((System.currentTimeMillis() - showTime) / 1000) >= limitTime && showNum < limitNum;
            } else {
                return true;
            }
        }
        return false;
    }

    public boolean newHasAd(int type, Context context) {
        Log.i(Tag, "newHasAd=" + type);
        // Defaults to true, so a missing status, a missing config or an unknown type leaves ads
        // allowed.
        boolean isAd = true;
        ThirdPartyAdConfigBean config = AppPreferences.getAdConfig(context);
        ThirdPartyAdStatus status = AppPreferences.getAdStatus(context);
        if (status == null || config == null) {
            return isAd;
        }
        // Codes 1 to 8 select splash, device list, alarm list, album, IPC settings, mine,
        // interstitial and TF record. Each pairs the config switch and limits with the matching
        // stored counters; the device list takes its count limit from getFeedsLimit.
        switch (type) {
            case 1:
                isAd = judgeStatus(config.openSplashAd(), status.getSplashShowTime(), status.getSplashShowNum(), config.getStartUpDuration(), config.getStartUpLimit());
                break;
            case 2://device list
                isAd = judgeStatus(config.openDeviceListAd(), status.getDeviceListShowTime(), status.getDeviceListShowNum(), config.getDeviceDuration(), config.getFeedsLimit());
                break;
            case 3://alarm list
                isAd = judgeStatus(config.openAlarmMsgFeeds(), status.getAlarmMsgShowTime(), status.getAlarmMsgShowNum(), config.getAlarmMsgDuration(), config.getAlarmMsgLimit());
                break;
            case 4://album
                isAd = judgeStatus(config.openAlbumFeeds(), status.getAlbumShowTime(), status.getAlbumShowNum(), config.getAlbumDuration(), config.getAlbumFeedsLimit());
                break;
            case 5://ipc set
                isAd = judgeStatus(config.openIpcSettingFeeds(), status.getIpcSettingShowTime(), status.getIpcSettingShowNum(), config.getIpcSettingDuration(), config.getIpcSettingLimit());
                break;
            case 6://mine
                isAd = judgeStatus(config.openMineFeeds(), status.getMineShowTime(), status.getMineShowNum(), config.getMineDuration(), config.getMineFeedsLimit());
                break;
            case 7://insert screen
                isAd = judgeStatus(config.openInterstitialAd(), status.getInterstitialShowTime(), status.getInterstitialShowNum(), config.getInterstitialDuration(), config.getInterstitialLimit());
                break;
            case 8://tf
                isAd = judgeStatus(config.openTfRecordFeeds(), status.getTfRecordShowTime(), status.getTfRecordShowNum(), config.getTfRecordDuration(), config.getTfRecordLimit());
                break;
        }
        return isAd;
    }

    public void setAdStatus(int type, Context context) {
        Log.i(Tag, "setAdStatus=" + type);
        ThirdPartyAdStatus status = AppPreferences.getAdStatus(context);
        // With no stored status a fresh one is created; for an unknown type it is saved unchanged.
        if (status == null) {
            status = new ThirdPartyAdStatus();
        }
        // Uses the same type codes as newHasAd: increments that placement's count and stamps the
        // current time, leaving other placements untouched.
        switch (type) {
            case 1:
                status.setSplashShowNum(status.getSplashShowNum() + 1);
                status.setSplashShowTime(System.currentTimeMillis());
                break;
            case 2://device list
                status.setDeviceListShowNum(status.getDeviceListShowNum() + 1);
                status.setDeviceListShowTime(System.currentTimeMillis());
                break;
            case 3://alarm list
                status.setAlarmMsgShowNum(status.getAlarmMsgShowNum() + 1);
                status.setAlarmMsgShowTime(System.currentTimeMillis());
                break;
            case 4://album
                status.setAlbumShowNum(status.getAlbumShowNum() + 1);
                status.setAlbumShowTime(System.currentTimeMillis());
                break;
            case 5://ipc set
                status.setIpcSettingShowNum(status.getIpcSettingShowNum() + 1);
                status.setIpcSettingShowTime(System.currentTimeMillis());
                break;
            case 6://mine
                status.setMineShowNum(status.getMineShowNum() + 1);
                status.setMineShowTime(System.currentTimeMillis());
                break;
            case 7://insert screen
                status.setInterstitialShowNum(status.getInterstitialShowNum() + 1);
                status.setInterstitialShowTime(System.currentTimeMillis());
                break;
            case 8://tf
                status.setTfRecordShowNum(status.getTfRecordShowNum() + 1);
                status.setTfRecordShowTime(System.currentTimeMillis());
                break;
        }
        AppPreferences.saveAdStatus(context, status);
    }

    /**
     * Null until init or initAd has read the stored config.
     */
    public ThirdPartyAdConfigBean getAdConfig() {
        return adConfig;
    }

    public int getAdvertiserId() {
        return adStrategy.getAdvertiserId();
    }

    public void init(Application application) {
        // haveAdApp is checked first, so this path initializes nothing for flavors or users
        // without ads.
        if (haveAdApp() && !mHasInit) {
            // The flag is set before the config is read, so a missing config still marks init as
            // done and later init or initAd calls do nothing.
            mHasInit = true;
            adConfig = AppPreferences.getAdConfig(application);
            if (adConfig != null) {
                adStrategy.init(application, adConfig.getAdvertiserId(), adConfig.getDuration(), com.hw.constant.Constant.currentUser);
                if (adConfig.openSplashAd()) {
                    // Splash lifecycle callbacks are registered only here and only when the splash
                    // switch is on; initAd never registers them.
                    application.registerActivityLifecycleCallbacks(new SplashAdLifecycleCallbacks());
                }
            }

        }
    }

    public void initAd(Application application) {
        // The config is re-read on every call, even when the strategy is already initialized; only
        // the strategy init is guarded.
        adConfig = AppPreferences.getAdConfig(application);
        if (adConfig != null && !mHasInit) {
            mHasInit = true;
            adStrategy.init(application, adConfig.getAdvertiserId(), adConfig.getDuration(), com.hw.constant.Constant.currentUser);
        }
    }

    /**
     * Empty; calling it has no effect.
     */
    public void initGDRP() {
    }

    public void loadSplashAd(Activity activity, ViewGroup adContainer, LoadAdListener adListener, String userId) {
        // When gated off, a non-null listener gets onAdError at once instead of waiting on a load.
        if (mHasInit && adConfig != null && adConfig.openSplashAd()) {
            adStrategy.setUserInfo(userId);
            adStrategy.loadSplashAd(activity, adContainer, adListener);
        } else {
            if (adListener != null) {
                adListener.onAdError();
            }
        }
    }

    public void releaseSplashAd() {
        // Release calls go straight to the strategy without checking mHasInit.
        adStrategy.releaseSplashAd();
    }

    public void loadRewardVideoAd(Activity activity, ViewGroup adContainer, LoadAdListener adListener) {
        if (mHasInit && adConfig != null && adConfig.openRewardVideoAd()) {
            adStrategy.loadRewardVideoAd(activity, adContainer, adListener);
        } else {
            if (adListener != null) {
                adListener.onAdError();
            }
        }
    }

    public void releaseRewardVideoAd() {
        adStrategy.releaseRewardVideoAd();
    }

    public void loadBannerAd(Activity activity, ViewGroup adContainer, LoadAdListener adListener) {
        // Unlike splash and reward, a banner that is gated off gives no callback and leaves the
        // container's visibility unchanged.
        if (mHasInit && adConfig != null && adConfig.openBannerAdForMainPage()) {
            adContainer.setVisibility(View.VISIBLE);
            adStrategy.loadBannerAd(activity, adContainer, adListener);
        }
    }

    public void releaseBanner() {
        adStrategy.releaseBanner();
    }

    private boolean canLoadAd(long time) {
        // More than 60 000 ms must have passed, strictly; a time of 0 for a key never loaded
        // always passes.
        return System.currentTimeMillis() - time > 60 * 1000;
    }

    public void loadNativeAd(String key, int num, int width, Activity activity, LoadAdListener adListener) {
        Long time = mLastLoadTime.get(key);
        // Throttled per key. The timestamp is recorded after any attempted load, whatever its
        // outcome, so that key stays blocked for a minute either way.
        if (mHasInit && canLoadAd(time == null ? 0 : time)) {
            adStrategy.loadFeedAd(activity, num, width, key, adListener);
            mLastLoadTime.put(key, System.currentTimeMillis());
        }
    }

    public void releaseNativeAd(String key) {
        adStrategy.releaseNativeAd(key);
    }


    public boolean isInitSuccess() {
        if (mHasInit) return adStrategy.isInitSuccess();
        return false;
    }


    public void loadInsertScreen(@NonNull Activity activity, String posId, int intervalTime, int returnTime, boolean delay, LoadAdListener adListener) {
        // Needs the interstitial switch on; the NoCheck variants below skip that switch and need
        // only mHasInit.
        if (mHasInit && adConfig != null && adConfig.openInterstitialAd()) {
            adStrategy.loadInsertScreen(activity, posId, intervalTime, returnTime, delay, adListener);
        }
    }

    public void loadInsertScreenNoCheck(@NonNull Activity activity, String posId, int intervalTime, int returnTime, boolean delay, LoadAdListener adListener) {
        if (mHasInit) {
            adStrategy.loadInsertScreen(activity, posId, intervalTime, returnTime, delay, adListener);
        }
    }

    public void showInsertScreen(Activity activity) {
        if (mHasInit && adConfig != null && adConfig.openInterstitialAd()) {
            adStrategy.showInsertScreen(activity);
        }
    }

    public void showInsertScreenNoCheck(Activity activity) {
        if (mHasInit) {
            adStrategy.showInsertScreen(activity);
        }
    }

    public void releaseInterstitialAd() {
        adStrategy.releaseInterstitialAd();
    }


    public void showGRDP(Context context, Activity activity) {
        adStrategy.showGRDP(context, activity);
    }

    public void showDebugUi(Context context, Activity activity) {
        adStrategy.showDebugUi(context, activity);
    }

}
