/*
 * Decides whether a page may load and later show an interstitial ad, and reports request, failure
 * and show events. A page calls loadAd with a tag, and the tag must be listed for that page's
 * exact class. The caller's flag must also be true, ads must be available for the tag's type, and
 * the tag's switch in the stored third-party ad settings must be on; only then does the request
 * run on a new thread. The request records its config as the last loaded one. showInsetScreenAd
 * takes and clears that config, checks it again and asks the ad manager to show after 300 ms.
 */
package com.hw.ad;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivotec.AppPreferences;
import com.brivotec.AppUtils;
import com.hw.EventTracker;
import com.hw.bean.ThirdPartyAdConfigBean;
import com.hw.fragment.DeviceListFragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InterstitialAdHelper {

    private static final String TAG = "InterstitialAdHelper";

    /**
     * Ad type ids passed to AdManager.newHasAd and setAdStatus; dealUploadType turns each one into
     * a separate report value.
     */
    private static final int INSERT_SCREEN_AD_TYPE = 7;
    private static final int WARN_LIST_AD_TYPE = 3;
    private static final int USER_INFO_AD_TYPE = 6;
    private static final int PHOTO_ALBUM_AD_TYPE = 4;
    private static final int DEVICE_SETTING_AD_TYPE = 5;
    private static final int TF_RECORD_AD_TYPE = 8;

    public static final String INSERT_SCREEN_AD_TAG = "insert_screen_pos";
    public static final String WARN_LIST_AD_TAG = "warn_list_pos";
    public static final String USER_INFO_AD_TAG = "user_info_pos";
    public static final String PHOTO_ALBUM_AD_TAG = "photo_album_pos";
    public static final String DEVICE_SETTING_AD_TAG = "device_setting_pos";
    public static final String TF_RECORD_AD_TAG = "tf_record_pos";


    /**
     * Set by showInsetScreenAdInternal just before the delayed show and cleared by onAdShow, so a
     * show event is reported only when a show went through this helper.
     */
    private volatile AdPageConfig mShowAdPageConfig;
    /**
     * Written on the loader thread when a request starts, not when the ad arrives, and taken and
     * cleared by each showInsetScreenAd call. It is volatile so the UI thread sees the write.
     */
    private volatile AdPageConfig mLastLoadedAdPageConfig;

    /**
     * The constructor is private and is called only in the static table, so each config pairs a
     * tag with its own type.
     */
    public static final class AdPageConfig {
        private final int adType;
        private final String adTag;

        private AdPageConfig(int adType, String adTag) {
            this.adType = adType;
            this.adTag = adTag;
        }

        public static int getAdType(AdPageConfig config) {
            return config.adType;
        }

        public static String getAdTag(AdPageConfig config) {
            return config.adTag;
        }
    }

    /**
     * Holds six entries keyed by tag; a lookup here is the only way a config reaches the load and
     * show paths.
     */
    private static final Map<String, AdPageConfig> AD_TAG_CONFIGS;

    static {
        Map<String, AdPageConfig> configs = new HashMap<String, AdPageConfig>();
        configs.put(INSERT_SCREEN_AD_TAG, new AdPageConfig(INSERT_SCREEN_AD_TYPE, INSERT_SCREEN_AD_TAG));
        configs.put(WARN_LIST_AD_TAG, new AdPageConfig(WARN_LIST_AD_TYPE, WARN_LIST_AD_TAG));
        configs.put(USER_INFO_AD_TAG, new AdPageConfig(USER_INFO_AD_TYPE, USER_INFO_AD_TAG));
        configs.put(PHOTO_ALBUM_AD_TAG, new AdPageConfig(PHOTO_ALBUM_AD_TYPE, PHOTO_ALBUM_AD_TAG));
        configs.put(DEVICE_SETTING_AD_TAG, new AdPageConfig(DEVICE_SETTING_AD_TYPE, DEVICE_SETTING_AD_TAG));
        configs.put(TF_RECORD_AD_TAG, new AdPageConfig(TF_RECORD_AD_TYPE, TF_RECORD_AD_TAG));
        AD_TAG_CONFIGS = Collections.unmodifiableMap(configs);
    }

    /**
     * Lookups use the page's exact runtime class, so a subclass of DeviceListFragment has no
     * entry. DeviceListFragment may use only the insert screen and TF record tags.
     */
    private static final Map<Class<? extends Fragment>, List<String>> FRAGMENT_ALLOWED_TAGS;

    static {
        Map<Class<? extends Fragment>, List<String>> allowedTags = new HashMap<Class<? extends Fragment>, List<String>>();
        allowedTags.put(DeviceListFragment.class, Arrays.asList(INSERT_SCREEN_AD_TAG, TF_RECORD_AD_TAG));
        FRAGMENT_ALLOWED_TAGS = Collections.unmodifiableMap(allowedTags);
    }

    /**
     * Has no entries, so resolveAdPageConfig returns null for every activity class.
     */
    private static final Map<Class<? extends Activity>, List<String>> ACTIVITY_ALLOWED_TAGS = Collections
            .unmodifiableMap(new HashMap<Class<? extends Activity>, List<String>>());

    /**
     * Both the ad manager's check for this type and the app-wide ad switch must pass.
     */
    private boolean isAdAvailable(Context context, int advertiserType) {
        return AdManager.getInstance().newHasAd(advertiserType, context) && AppUtils.isAdEnabled(context);
    }

    /**
     * No stored settings means disabled. Otherwise each tag reads its own switch; for example,
     * TF_RECORD_AD_TAG reads openTfRecordFeeds.
     */
    private boolean isAdPageEnabled(Context context, AdPageConfig config) {
        ThirdPartyAdConfigBean adBean = AppPreferences.getThirdPartyAd(context);
        if (adBean == null) {
            return false;
        }
        switch (AdPageConfig.getAdTag(config)) {
            case INSERT_SCREEN_AD_TAG:
                return adBean.openInterstitialAd();
            case WARN_LIST_AD_TAG:
                return adBean.openAlarmMsgFeeds();
            case USER_INFO_AD_TAG:
                return adBean.openMineFeeds();
            case PHOTO_ALBUM_AD_TAG:
                return adBean.openAlbumFeeds();
            case DEVICE_SETTING_AD_TAG:
                return adBean.openIpcSettingFeeds();
            case TF_RECORD_AD_TAG:
                return adBean.openTfRecordFeeds();
            default:
                return false;
        }
    }

    // 将广告位类型转换为上报类型后上报
    private void dealUploadType(int erWay, int advertiserType) {
        // Example: INSERT_SCREEN_AD_TYPE 7 is reported as 8 and TF_RECORD_AD_TYPE 8 as 9.
        // WARN_LIST_AD_TYPE 3 keeps 3, and any type not listed is reported as 1.
        switch (advertiserType) {
            case WARN_LIST_AD_TYPE:
                advertiserType = 3;
                break;
            case USER_INFO_AD_TYPE:
                advertiserType = 4;
                break;
            case PHOTO_ALBUM_AD_TYPE:
                advertiserType = 6;
                break;
            case DEVICE_SETTING_AD_TYPE:
                advertiserType = 7;
                break;
            case INSERT_SCREEN_AD_TYPE:
                advertiserType = 8;
                break;
            case TF_RECORD_AD_TYPE:
                advertiserType = 9;
                break;
            default:
                advertiserType = 1;
                break;
        }


        EventTracker.getInstance().uploadAdEvent(erWay, advertiserType);
    }

    private void loadAdInternal(
            Activity activity,
            boolean canLoadAd,
            AdPageConfig config) {
        if (!canLoadAd) {
            Log.d(TAG, "loadAdInternal skip: canLoadAd=false, adTag=" + AdPageConfig.getAdTag(config));
            return;
        }
        if (!isAdAvailable(activity, AdPageConfig.getAdType(config))) {
            Log.d(TAG, "loadAdInternal skip: ad not available, adType=" + AdPageConfig.getAdType(config));
            return;
        }
        if (!isAdPageEnabled(activity, config)) {
            Log.d(TAG, "loadAdInternal skip: page not enabled, adTag=" + AdPageConfig.getAdTag(config));
            return;
        }
        Log.d(TAG, "loadAdInternal start loading, adTag=" + AdPageConfig.getAdTag(config));
        // Every check above runs on the caller's thread; the load itself runs on a new thread,
        // which checks availability once more.
        new Thread(() -> loadInterstitialAd(activity, config)).start();
    }

    private void loadInterstitialAd(
            final Activity activity,
            final AdPageConfig adPageConfig) {
        if (!isAdAvailable(activity, AdPageConfig.getAdType(adPageConfig))) {
            Log.d(TAG, "loadInterstitialAd skip: ad not available, adType=" + AdPageConfig.getAdType(adPageConfig));
            return;
        }

        // Recorded before the ad arrives, and a later request overwrites it, so only the newest
        // requested tag can be shown.
        mLastLoadedAdPageConfig = adPageConfig;
        Log.d(TAG, "loadInterstitialAd start, adTag=" + AdPageConfig.getAdTag(adPageConfig) + ", adType=" + AdPageConfig.getAdType(adPageConfig));
        // Clears any previous interstitial before asking for a new one.
        AdManager.getInstance().releaseInterstitialAd();
        float density = Resources.getSystem().getDisplayMetrics().density;
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        // The width is the screen width less 20 dp, rounded by adding 0.5 before the cast
        // truncates. Example: 1080 px at density 3.0 gives 1080 − 60.5 = 1019.5, which is cast to
        // 1019. The height passed is 0.
        int width = (int) (screenWidth - (20 * density + 0.5f));
        // Reports the request with code 4 before the load starts, whatever its outcome.
        dealUploadType(4, AdPageConfig.getAdType(adPageConfig));
        AdManager.getInstance().loadInsertScreenNoCheck(activity, AdPageConfig.getAdTag(adPageConfig), width, 0,false, new LoadAdListener() {
            @Override
            public void onAdResponse(List<View> list) {
                Log.d(TAG, "onAdResponse, adTag=" + AdPageConfig.getAdTag(adPageConfig));
            }

            @Override
            public void onAdError() {
                Log.d(TAG, "onAdError, adTag=" + AdPageConfig.getAdTag(adPageConfig));
                // Reports this request's own config, even if a show or a newer load has since
                // replaced or cleared the latest loaded config.
                dealUploadType(2, AdPageConfig.getAdType(adPageConfig));
            }

            @Override
            public void onAdClick(int i, String s) {
                Log.d(TAG, "onAdClick, adTag=" + AdPageConfig.getAdTag(adPageConfig));
            }

            @Override
            public void onAdClose() {
                Log.d(TAG, "onAdClose, adTag=" + AdPageConfig.getAdTag(adPageConfig));
            }

            @Override
            public void onAdShow() {
                // Reads the config set by the show call, not the one captured by this load, and
                // reports show code 1 with it. If no show is pending, nothing is recorded or
                // reported.
                AdPageConfig showConfig = mShowAdPageConfig;
                Log.d(TAG, "onAdShow, adTag=" + (showConfig != null ? AdPageConfig.getAdTag(showConfig) : null));
                if (showConfig != null) {
                    AdManager.getInstance().setAdStatus(AdPageConfig.getAdType(showConfig), activity);
                    dealUploadType(1, AdPageConfig.getAdType(showConfig));
                }
                mShowAdPageConfig = null;
            }
        });
    }

    private AdPageConfig resolveAdPageConfig(
            Class<?> pageClass,
            String adTag,
            Map<? extends Class<?>, List<String>> tagMap) {
        if (adTag == null) {
            return null;
        }
        // Example: DeviceListFragment with WARN_LIST_AD_TAG finds a list without that tag and gets
        // null, even though the tag has a config in AD_TAG_CONFIGS.
        List<String> allowedTags = tagMap.get(pageClass);
        if (allowedTags != null && allowedTags.contains(adTag)) {
            return AD_TAG_CONFIGS.get(adTag);
        }
        return null;
    }

    private void showInsetScreenAdInternal(Activity activity, AdPageConfig config) {
        if (config == null) {
            Log.d(TAG, "showInsetScreenAdInternal skip: no loaded config");
            return;
        }
        if (!isAdAvailable(activity, AdPageConfig.getAdType(config))) {
            Log.d(TAG, "showInsetScreenAdInternal skip: ad not available, adType=" + AdPageConfig.getAdType(config));
            return;
        }
        if (!isAdPageEnabled(activity, config)) {
            Log.d(TAG, "showInsetScreenAdInternal skip: page not enabled, adTag=" + AdPageConfig.getAdTag(config));
            return;
        }

        Log.d(TAG, "showInsetScreenAdInternal showing ad, adTag=" + AdPageConfig.getAdTag(config));
        // Set before posting, so onAdShow can find it when the delayed show fires.
        mShowAdPageConfig = config;
        // Posting on the window's decor view makes the show run on the UI thread 300 ms later.
        activity.getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().showInsertScreenNoCheck(activity);
            }
        }, 300);
    }

    public void loadAd(Fragment fragment, boolean canLoadAd, String adTag) {
        Log.d(TAG, "loadAd fragment=" + fragment.getClass().getSimpleName() + ", canLoadAd=" + canLoadAd + ", adTag=" + adTag);
        AdPageConfig config = resolveAdPageConfig(fragment.getClass(), adTag, FRAGMENT_ALLOWED_TAGS);
        if (config == null) {
            Log.d(TAG, "loadAd rejected: fragment or adTag not allowed");
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            Log.d(TAG, "loadAd rejected: activity is null");
            return;
        }
        loadAdInternal(activity, canLoadAd, config);
    }

    public void showInsetScreenAd(Fragment fragment) {
        // Taken and cleared before any check, so each loaded config is offered to one show call
        // only. This holds even when the call then stops on a null fragment or activity.
        AdPageConfig config = mLastLoadedAdPageConfig;
        mLastLoadedAdPageConfig = null;
        Log.d(TAG, "showInsetScreenAd fragment=" + (fragment != null ? fragment.getClass().getSimpleName() : "null") + ", hasConfig=" + (config != null));
        if (fragment == null) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            Log.d(TAG, "showInsetScreenAd rejected: activity is null");
            return;
        }
        showInsetScreenAdInternal(activity, config);
    }

    public void loadAd(Activity activity, boolean canLoadAd, String adTag) {
        Log.d(TAG, "loadAd activity=" + activity.getClass().getSimpleName() + ", canLoadAd=" + canLoadAd + ", adTag=" + adTag);
        AdPageConfig config = resolveAdPageConfig(activity.getClass(), adTag, ACTIVITY_ALLOWED_TAGS);
        if (config == null) {
            Log.d(TAG, "loadAd rejected: activity or adTag not allowed");
            return;
        }
        loadAdInternal(activity, canLoadAd, config);
    }

    public void showInsetScreenAd(Activity activity) {
        AdPageConfig config = mLastLoadedAdPageConfig;
        mLastLoadedAdPageConfig = null;
        Log.d(TAG, "showInsetScreenAd activity=" + (activity != null ? activity.getClass().getSimpleName() : "null") + ", hasConfig=" + (config != null));
        if (activity == null) {
            return;
        }
        showInsetScreenAdInternal(activity, config);
    }
}
