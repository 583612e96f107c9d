/*
 * Wraps one AdResponse and turns its nested fields into plain values for display, tracking and
 * interaction code. Nearly every accessor first checks for a null response. It then reads the
 * first ad item directly or goes through AdDataUtil helpers, and catches any Throwable, reporting
 * it to StatsReporter2 under a method tag instead of throwing. Results follow a common pattern:
 * null or a numeric default when there is no response, and an empty string or empty list when a
 * nested part is missing. Most string getters also return null when an exception is caught. Both
 * fields are final and set once in the constructor, so an instance always reflects the same
 * response.
 */
package com.brivotec;

import android.content.Context;
import android.text.TextUtils;

import com.zenvero.advista.R;
import com.zenvero.advista.entity.AdsTemplate;
import com.zenvero.advista.entity.BidRequestEntity;

import java.util.ArrayList;
import java.util.Random;

public class AdDataProxy {
    public final Context context;
    public final AdResponse adResponse;

    public AdDataProxy(Context mContext, AdResponse adResponse) {
        // Keeping the application context rather than the caller's avoids holding a shorter-lived
        // context, such as an Activity, for as long as this proxy lives; the caller's context is
        // the fallback when getApplicationContext() returns null.
        Context sContext = mContext.getApplicationContext();
        this.context = sContext != null ? sContext : mContext;
        this.adResponse = adResponse;
    }

    /**
     * True only when AdDataUtil.hasAd accepts the response and the first ad item carries a logo
     * object; any exception while checking yields false.
     */
    public final boolean hasLogoInfo() {
        if (adResponse == null) {
            return false;
        }
        try {
            return AdDataUtil.hasAd(adResponse) && adResponse.ads.get(0).logo != null;
        } catch (Throwable e) {
            StatsReporter2.logThrowable("AdDataUtil.hasLogoInfo", e);
            return false;
        }
    }

    /**
     * Reads the first image of the scene chosen by AdDataUtil.getSceneInfo; returns null without a
     * response, "" when the scene or its image list is missing or empty, and null if reading
     * throws.
     */
    public final String getAdImageUrl() {
        if (adResponse == null) {
            return null;
        }
        String url = null;
        try {
            AdResponse.AdItem.AdScene sceneInfo = AdDataUtil.getSceneInfo(adResponse);
            if (sceneInfo == null || sceneInfo.images == null || sceneInfo.images.isEmpty()) {
                return "";
            }
            url = sceneInfo.images.get(0).url;
        } catch (Throwable e) {
            StatsReporter2.logThrowable("AdDataUtil.getAdImageUrl", e);
        }
        return url;
    }

    /**
     * Get ad text info
     *
     * @return ad info text string
     */
    public final String getAdTitle() {
        // Never returns null: a missing title becomes a preset title when the resource array is
        // non-empty, otherwise "", and any exception also gives "".
        try {
            String title = AdDataUtil.getAdTitle(adResponse);
            if (TextUtils.isEmpty(title) && context != null) {
                // 当广告标题为空时，使用随机的预置标题填充
                String[] defaultTitle = context.getResources().getStringArray(R.array.advista_ad_title_lost);
                if (defaultTitle != null && defaultTitle.length > 0) {
                    // A new Random is made on each call, so successive calls on the same proxy may
                    // return different preset titles.
                    int random = new Random().nextInt(defaultTitle.length);
                    title = defaultTitle[random];
                }
            }
            return title != null ? title : "";
        } catch (Throwable e) {
            StatsReporter2.logThrowable("AdDataProxy", e);
            return "";
        }
    }

    /**
     * Get ad video cover image url
     *
     * @return video cover url
     */
    public final String getVideoCoverUrl() {
        // Unlike getAdImageUrl, this reads the scene of ads.get(0) directly rather than through
        // getSceneInfo, and it needs the first video to have a cover object; missing parts give
        // "", and a null response gives null.
        if (adResponse == null) {
            return null;
        }
        String url = null;
        try {
            if (AdDataUtil.hasAd(adResponse)) {
                AdResponse.AdItem.AdScene sceneInfo = adResponse.ads.get(0).scene;
                if (sceneInfo != null && sceneInfo.videos != null && !sceneInfo.videos.isEmpty() &&
                        sceneInfo.videos.get(0).cover != null) {
                    url = sceneInfo.videos.get(0).cover.url;
                    // url is assigned only just before this return, so the catch block below still
                    // returns null.
                    return url;
                }
            }
            return "";
        } catch (Throwable e) {
            StatsReporter2.logThrowable("AdDataUtil.getVideoCoverUrl", e);
            return url;
        }
    }

    public final long getAdExpireTimeout() {
        // one hour unless the budget gives a positive duration
        long timeout = 3600000L;
        if (adResponse == null) {
            return timeout;
        }
        try {
            AdResponse.AdBudget adBudgetBean;
            // The inner try keeps a failure while reading the budget from ending the method; it is
            // logged under its own tag and treated as no budget.
            try {
                adBudgetBean = adResponse.budget;
            } catch (Throwable e) {
                StatsReporter2.logThrowable("AdDataUtil.getBudgetDataBean", e);
                adBudgetBean = null;
            }
            // Example: hours = 2 gives 2 * 3600 * 1000 = 7,200,000 ms; a missing budget counts as
            // 0 hours, so the 3,600,000 ms default is used.
            long budgetTimeout = (adBudgetBean == null ? 0 : adBudgetBean.hours) * 3600 * 1000L;
            return budgetTimeout > 0 ? budgetTimeout : timeout;
        } catch (Throwable e) {
            StatsReporter2.logThrowable("AdDataUtil.getAdExpireTimeout", e);
            return timeout;
        }
    }

    /**
     * Returns a new list copied from the first ad's monitor URLs, so callers can change it without
     * touching the response; a missing monitor, an empty list or an exception give an empty list,
     * and only a null response gives null.
     */
    public final ArrayList<String> getViewMonitorUrls() {
        if (adResponse == null) {
            return null;
        }
        ArrayList<String> urls = null;
        try {
            urls = new ArrayList<>();
            AdResponse.AdItem adsBean = AdDataUtil.getAdsBean(adResponse);
            AdResponse.AdItem.Monitor monitorBean = adsBean == null ? null : adsBean.monitor;
            urls = monitorBean != null && monitorBean.urls != null &&
                    !monitorBean.urls.isEmpty() ? new ArrayList<>(monitorBean.urls) : new ArrayList<String>();
        } catch (Throwable e) {
            StatsReporter2.logThrowable("AdDataUtil.getViewMonitorUrls", e);
            return new ArrayList<>();
        }
        return urls;
    }

    /**
     * False unless the ad info exists and its interstitialAutoClose flag is set.
     */
    public final boolean isInterstitialAdAutoClose() {
        if (adResponse == null) {
            return false;
        }
        try {
            AdResponse.AdInfo adInfoBean = AdDataUtil.getAdInfo(adResponse);
            return adInfoBean != null && adInfoBean.interstitialAutoClose;
        } catch (Throwable e) {
            StatsReporter2.logThrowable("AdDataUtil.isInterstitialAdAutoClose", e);
            return false;
        }
    }

    public final void checkTrackInterval() {
        if (adResponse == null) {
            return;
        }
        long interval = 0;
        try {
            AdResponse.AdInfo adInfo = AdDataUtil.getAdInfo(adResponse);
            interval = adInfo == null ? 0 : adInfo.trackInterval;
            if (interval <= 0) {
                return;
            }
        } catch (Throwable e) {
            StatsReporter2.logThrowable("AdDataUtil.getTrackInterval", e);
        }
    }

    /**
     * 0 is returned for no response, missing ad info and failures alike, so callers cannot tell
     * these cases from a real crType of 0.
     */
    public final int getSettingCrType() {
        if (adResponse == null) {
            return 0;
        }
        try {
            AdResponse.AdInfo adInfoBean = AdDataUtil.getAdInfo(adResponse);
            return adInfoBean == null ? 0 : adInfoBean.crType;
        } catch (Throwable e) {
            StatsReporter2.logThrowable("AdDataUtil.getSettingCrType", e);
            return 0;
        }
    }

    /**
     * Deep link from the first ad's landing section via getAdsBean; "" when the item or landing
     * section is missing, null without a response or on exception, and the deep link itself may
     * also be null.
     */
    public final String getDeepLinkUrl() {
        if (adResponse == null) {
            return null;
        }
        String url = null;
        try {
            AdResponse.AdItem adsBean = AdDataUtil.getAdsBean(adResponse);
            AdResponse.AdItem.Landing landingBean = adsBean == null ? null : adsBean.landing;
            url = landingBean == null ? "" : landingBean.deepLink;
        } catch (Throwable e) {
            StatsReporter2.logThrowable("AdDataUtil.getDeepLinkUrl", e);
        }
        return url;
    }

    /**
     * Any material type other than VIDEO qualifies, including IMAGE_AND_VIDEO, so for that type
     * hasImage and hasVideo can both be true when the scene holds images and videos.
     */
    public final boolean hasImage() {
        try {
            if (AdDataUtil.hasAd(adResponse)) {
                if (adResponse.adInfo != null && adResponse.adInfo.materialType != AdsTemplate.MaterialType.VIDEO.getValue()) {
                    AdResponse.AdItem.AdScene sceneInfo = adResponse.ads.get(0).scene;
                    return sceneInfo != null && sceneInfo.images != null && !sceneInfo.images.isEmpty();
                }
                return false;
            }
            return false;
        } catch (Throwable e) {
            StatsReporter2.logThrowable("AdDataUtil.hasImage", e);
            return false;
        }
    }

    /**
     * Compares the space scene reported by AdDataUtil with the feeds value; unlike the other
     * accessors, it has no null check or catch of its own.
     */
    public final boolean isFeeds() {
        return AdDataUtil.getSpaceScene(adResponse) == BidRequestEntity.SpaceScene.feeds.value;
    }

    /**
     * Same lookup as getVideoCoverUrl, but returns the first video's own URL, so no cover is
     * needed.
     */
    public final String getVideoUrl() {
        if (adResponse == null) {
            return null;
        }
        String url = null;
        try {
            if (AdDataUtil.hasAd(adResponse)) {
                AdResponse.AdItem.AdScene sceneInfo = adResponse.ads.get(0).scene;
                if (sceneInfo != null && sceneInfo.videos != null && !sceneInfo.videos.isEmpty()) {
                    url = sceneInfo.videos.get(0).url;
                    return url;
                }
            }
            return "";
        } catch (Throwable e) {
            StatsReporter2.logThrowable("AdDataUtil.getVideoUrl", e);
            return url;
        }
    }

    public final double getShakeRotationAngleThreshold() {
        double threshold = 0;
        if (adResponse != null) {
            try {
                AdResponse.AdInfo adInfo = AdDataUtil.getAdInfo(adResponse);
                threshold = adInfo == null ? 0 : adInfo.shakeRotationAngleThreshold;
            } catch (Throwable e) {
                StatsReporter2.logThrowable("AdDataUtil.getShakeRotationAngleThreshold", e);
            }
        }
        // NaN is mapped to 0 so callers get a defined number, since any comparison against NaN is
        // false.
        if (Double.isNaN(threshold)) {
            threshold = 0;
        }
        return threshold;
    }

    /**
     * When ad info exists, its templateType is returned as is, even if null; only missing ad info
     * falls back to the LEFT_AND_RIGHT feeds template, and an exception gives null.
     */
    public final String getTemplateType() {
        if (adResponse == null) {
            return null;
        }
        try {
            String type = AdsTemplate.FeedsTemplate.LEFT_AND_RIGHT.getValue();
            AdResponse.AdInfo adInfob = AdDataUtil.getAdInfo(adResponse);
            return adInfob != null ? adInfob.templateType : type;
        } catch (Throwable e) {
            StatsReporter2.logThrowable("AdDataUtil.getTemplateType", e);
            return null;
        }
    }

    public final String getRequestId() {
        if (adResponse == null) {
            return null;
        }
        String requestId = null;
        try {
            requestId = adResponse.requestId;
        } catch (Throwable e) {
            StatsReporter2.logThrowable("AdDataUtil.getRequestId", e);
        }
        return requestId;
    }

    public final String getLogoTitle() {
        if (adResponse == null) {
            return null;
        }
        String logoTitle = null;
        try {
            AdResponse.AdItem adsBean = AdDataUtil.getAdsBean(adResponse);
            AdResponse.AdItem.Logo logoBean = adsBean == null ? null : adsBean.logo;
            // A missing item or logo gives "", while a logo without a title passes its null
            // through.
            logoTitle = logoBean == null ? "" : logoBean.title;
        } catch (Throwable e) {
            StatsReporter2.logThrowable("AdDataUtil.getLogoTitle", e);
        }
        return logoTitle;
    }

    /**
     * A positive trackMaxRetryTimeout is used as is; 0, a negative value, missing ad info, no
     * response or an exception all give AdConstants.DEFAULT_TIMEOUT.
     */
    public final long getTrackMaxRetryTimeout() {
        if (adResponse == null) {
            return AdConstants.DEFAULT_TIMEOUT;
        }
        long timeout = 0;
        try {
            AdResponse.AdInfo adInfoBean = AdDataUtil.getAdInfo(adResponse);
            timeout = adInfoBean == null ? 0 : adInfoBean.trackMaxRetryTimeout;
            return timeout > 0 ? timeout : AdConstants.DEFAULT_TIMEOUT;
        } catch (Throwable e) {
            StatsReporter2.logThrowable("AdDataUtil.getTrackMaxRetryTimeout", e);
            return AdConstants.DEFAULT_TIMEOUT;
        }
    }

    public final String getDescription() {
        if (adResponse == null) {
            return null;
        }
        String desc = null;
        try {
            AdResponse.AdItem.AdScene sceneInfo = AdDataUtil.getSceneInfo(adResponse);
            // Uses the same scene as getAdImageUrl; "" when no scene is found, null without a
            // response or on exception.
            desc = sceneInfo == null ? "" : sceneInfo.description;
        } catch (Throwable e) {
            StatsReporter2.logThrowable("AdDataUtil.getDescription", e);
        }
        return desc;
    }

    public final int getClickRegion() {
        if (adResponse == null) {
            return 0;
        }
        try {
            AdResponse.AdInfo adInfoBean = AdDataUtil.getAdInfo(adResponse);
            // 0 stands for both missing ad info and a failure, as well as a configured region of
            // 0.
            return adInfoBean == null ? 0 : adInfoBean.clickRegion;
        } catch (Throwable e) {
            StatsReporter2.logThrowable("AdDataUtil.getClickRegion", e);
            return 0;
        }
    }

    /**
     * -1 is returned without a response; the field is read without a try block, since reading a
     * field of a non-null object cannot throw.
     */
    public final int getAdType() {
        if (adResponse == null) {
            return -1;
        }
        return adResponse.adType;
    }

    /**
     * Returns "" for no response or missing ad info but null when an exception is caught, so
     * callers must handle both.
     */
    public final String getSlotId() {
        if (adResponse == null) {
            return "";
        }
        try {
            AdResponse.AdInfo adInfoBean = AdDataUtil.getAdInfo(adResponse);
            return adInfoBean == null ? "" : adInfoBean.slotId;
        } catch (Throwable e) {
            StatsReporter2.logThrowable("AdDataUtil.getSlotId", e);
            return null;
        }
    }

    public final String getLogoImageUrl() {
        if (adResponse == null) {
            return null;
        }
        String url = null;
        try {
            AdResponse.AdItem adsBean = AdDataUtil.getAdsBean(adResponse);
            AdResponse.AdItem.Logo logoBean = adsBean == null ? null : adsBean.logo;
            // "" when the item, the logo or the logo's image object is missing.
            url = (logoBean == null || logoBean.image == null) ? "" : logoBean.image.url;
        } catch (Throwable e) {
            StatsReporter2.logThrowable("AdDataUtil.getLogoImageUrl", e);
        }
        return url;
    }

    public final double getShakeOperationTime() {
        double duration = 0;
        if (adResponse == null) {
            duration = 0;
        } else {
            try {
                AdResponse.AdInfo adInfoBean = AdDataUtil.getAdInfo(adResponse);
                // The configured value is multiplied by 1000.0, so 1.5 becomes 1500.0; missing ad
                // info or an exception leave 0, and NaN is mapped to 0 below.
                duration = adInfoBean == null ? 0 : adInfoBean.shakeOperationTime * 1000.0;
            } catch (Throwable e) {
                StatsReporter2.logThrowable("AdDataUtil.getShakeOperationTime", e);
            }
        }
        if (Double.isNaN(duration)) {
            duration = 0;
        }
        return duration;
    }

    public final String getLandingUrl() {
        if (adResponse == null) {
            return null;
        }
        String landingUrl = null;
        try {
            AdResponse.AdItem adsBean = AdDataUtil.getAdsBean(adResponse);
            AdResponse.AdItem.Landing landingBean = adsBean == null ? null : adsBean.landing;
            // Same pattern as getDeepLinkUrl, but reads the landing URL of the first ad's landing
            // section.
            landingUrl = landingBean == null ? "" : landingBean.landingUrl;
        } catch (Throwable e) {
            StatsReporter2.logThrowable("AdDataUtil.getLandingUrl", e);
        }
        return landingUrl;
    }

    public final boolean hasVideo() {
        try {
            if (AdDataUtil.hasAd(adResponse)) {
                AdResponse.AdInfo adInfoBean = adResponse.adInfo;
                // True only for VIDEO or IMAGE_AND_VIDEO material whose first ad scene holds at
                // least one video.
                if (adInfoBean != null && (adInfoBean.materialType == AdsTemplate.MaterialType.VIDEO.getValue() || adInfoBean.materialType == AdsTemplate.MaterialType.IMAGE_AND_VIDEO.getValue())) {
                    AdResponse.AdItem.AdScene sceneInfo = adResponse.ads.get(0).scene;
                    return sceneInfo != null && sceneInfo.videos != null && !sceneInfo.videos.isEmpty();
                }
                return false;
            }
            return false;
        } catch (Throwable e) {
            StatsReporter2.logThrowable("AdDataUtil.hasVideo", e);
            return false;
        }
    }

    /**
     * 0 covers no response, no ad, an empty ad list and failures, so it cannot be told apart from
     * a real price that narrows to 0.
     */
    public final int getBidPrice() {
        try {
            if (adResponse != null && AdDataUtil.hasAd(adResponse)) {
                // This explicit emptiness check guards get(0) whatever hasAd itself checks.
                if (!adResponse.ads.isEmpty()) {
                    return (int) adResponse.ads.get(0).price;
                }
                return 0;
            }
            return 0;
        } catch (Throwable e) {
            StatsReporter2.logThrowable("AdDataUtil.getBidPrice", e);
            return 0;
        }
    }

    public final double getShakeAccelerationThreshold() {
        double threshold = 0;
        if (adResponse != null) {
            try {
                AdResponse.AdInfo adInfo = AdDataUtil.getAdInfo(adResponse);
                // An exception resets the threshold to 0, and a NaN from the ad info is mapped to
                // 0 below, as in getShakeRotationAngleThreshold.
                threshold = adInfo == null ? 0 : adInfo.shakeAccelerationThreshold;
            } catch (Throwable e) {
                threshold = 0;
                StatsReporter2.logThrowable("AdDataUtil.getShakeAccelerationThreshold", e);
            }
        }
        if (Double.isNaN(threshold)) {
            threshold = 0;
        }
        return threshold;
    }

}
