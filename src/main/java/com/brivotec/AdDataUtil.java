/*
 * Reads an AdResponse defensively, returning 0, null or an empty string where data is absent
 * instead of throwing. hasAd is the gate: a response counts only when its code is 0 and its ads
 * list is non-null and non-empty. getAdsBean takes the first item through that gate, getSceneInfo
 * reads that item's scene, and getSpaceScene and getAdTitle read from the scene. The try-wrapped
 * methods report any Throwable to StatsReporter2.logThrowable under their own name and then return
 * their default.
 */
package com.brivotec;

import java.util.ArrayList;

public class AdDataUtil {

    /**
     * A response with code 0 but a null or empty ads list still gives false, and any throwable is
     * logged and treated as no ad.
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
            StatsReporter2.logThrowable("AdDataUtil.hasAd", th);
        }
        return false;
    }

    /**
     * Returns 0 for a null response, a missing item or scene, or a caught error, so callers cannot
     * tell these apart from a real scene value of 0.
     */
    public static int getSpaceScene(AdResponse adData) {
        if (adData == null) {
            return 0;
        }
        try {
            AdResponse.AdItem.AdScene sceneInfo = getSceneInfo(adData);
            if (sceneInfo != null) {
                return sceneInfo.scene;
            }
            return 0;
        } catch (Throwable th) {
            StatsReporter2.logThrowable("AdDataUtil.getSpaceScene", th);
            return 0;
        }
    }

    /**
     * Only the first item is returned and any later entries in ads are ignored; a nonzero code
     * gives null even when ads holds items.
     */
    public static AdResponse.AdItem getAdsBean(AdResponse adData) {
        if (adData == null) {
            return null;
        }
        try {
            if (hasAd(adData)) {
                return adData.ads.get(0);
            }
            return null;
        } catch (Throwable th) {
            StatsReporter2.logThrowable("AdDataUtil.getAdsBean", th);
            return null;
        }
    }

    /**
     * Unlike the methods around it, this does not look at the code field, so adInfo is returned
     * whatever the response code is.
     */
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

    public static AdResponse.AdItem.AdScene getSceneInfo(AdResponse adData) {
        if (adData == null) {
            return null;
        }
        AdResponse.AdItem adsBean = getAdsBean(adData);
        if (adsBean != null) {
            return adsBean.scene;
        }
        return null;
    }

    /**
     * Three outcomes are possible: null for a null response or a caught error, an empty string
     * when there is no scene, and otherwise the scene's title, which may itself be null.
     */
    public static String getAdTitle(AdResponse adData) {
        if (adData == null) {
            return null;
        }
        try {
            AdResponse.AdItem.AdScene sceneInfo = getSceneInfo(adData);
            if (sceneInfo == null) {
                return "";
            }
            return sceneInfo.title;
        } catch (Throwable th) {
            StatsReporter2.logThrowable("AdDataUtil.getAdTitle", th);
            return null;
        }
    }

    /**
     * Reads strategy directly, without the code or ads check that hasAd applies.
     */
    public static AdResponse.Strategy getStrategy(AdResponse adData) {
        return adData == null ? null : adData.strategy;
    }
}
