package com.brivotec;

import java.util.ArrayList;

public class AdDataUtil {

    /**
     * Returns true only for a non-null response with code 0 and a non-empty ads list. Any
     * throwable is reported and treated as no ad.
     */
    public static boolean hasAd(AdResponse adData) {
        try {
            if (adData != null && adData.code == 0) {
                ArrayList adsList = adData.ads;
                if (adsList != null && !adsList.isEmpty()) {
                    return true;
                }
            }
        } catch (Throwable th) {
            ErrorReporter.onThrowable("AdDataUtil.hasAd", th);
        }
        return false;
    }

    /**
     * A null response, a missing space or a failure all give 0, so callers cannot tell these apart
     * from a real scene of 0.
     */
    public static int getSpaceScene(AdResponse adData) {
        if (adData == null) {
            return 0;
        }
        try {
            AdResponse.AdsBean.Space sceneInfo = getSceneInfo(adData);
            if (sceneInfo != null) {
                return sceneInfo.scene;
            }
            return 0;
        } catch (Throwable th) {
            ErrorReporter.onThrowable("AdDataUtil.getSpaceScene", th);
            return 0;
        }
    }

    public static AdResponse.AdsBean getAdsBean(AdResponse adData) {
        if (adData == null) {
            return null;
        }
        try {
            if (hasAd(adData)) {
                // Only the first ad is used, and hasAd has already confirmed the list is not
                // empty.
                return (AdResponse.AdsBean) adData.ads.get(0);
            }
            return null;
        } catch (Throwable th) {
            ErrorReporter.onThrowable("AdDataUtil.getAdsBean", th);
            return null;
        }
    }

    public static AdResponse.AdInfo getAdInfo(AdResponse adData) {
        if (adData == null) {
            return null;
        }
        AdResponse.AdInfo adInfo = adData.adInfo;
        if (adInfo != null) {
            return adInfo;
        }
        return null;
    }

    public static AdResponse.AdsBean.Space getSceneInfo(AdResponse adData) {
        if (adData == null) {
            return null;
        }
        AdResponse.AdsBean adsBean = getAdsBean(adData);
        if (adsBean != null) {
            return adsBean.space;
        }
        return null;
    }

    /**
     * A null response or a failure gives null, but a missing space gives an empty string, so
     * callers must handle both.
     */
    public static String getAdTitle(AdResponse adData) {
        if (adData == null) {
            return null;
        }
        try {
            AdResponse.AdsBean.Space sceneInfo = getSceneInfo(adData);
            if (sceneInfo == null) {
                return "";
            }
            return sceneInfo.title;
        } catch (Throwable th) {
            ErrorReporter.onThrowable("AdDataUtil.getAdTitle", th);
            return null;
        }
    }
}
