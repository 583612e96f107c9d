/*
 * Implements IAd with method bodies that do nothing. The load methods never call their listener,
 * so a caller waiting on a success or error callback from this class never receives one.
 * isAdInitSuccess always returns false, and getAdvertiserId returns the class constant.
 */
package com.hw.ad.admobile;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import com.hw.ad.IAd;
import com.hw.ad.LoadAdListener;

public class AdMobileAd implements IAd {
    /**
     * Public so other code can compare against the value getAdvertiserId returns.
     */
    public static final int ADVERTISER_ID = 3;

    @Override
    public void loadSplashAd(Activity activity, ViewGroup adContainer, LoadAdListener loadAdListener) {

    }

    @Override
    public void loadFeedAd(Activity activity, String adPosId, int adNum, int adContainerWidth, LoadAdListener apmAdListener) {

    }

    @Override
    public void loadRewardVideoAd(Activity activity, ViewGroup adContainer, LoadAdListener loadAdListener) {

    }

    @Override
    public void init(Application application, int thirdAdId, String thirdAdCode) {

    }

    @Override
    public boolean isAdInitSuccess() {
        // Always false, whether or not init was called.
        return false;
    }

    @Override
    public int getAdvertiserId() {
        return ADVERTISER_ID;
    }

    @Override
    public void setUserInfo(String userInfo) {

    }

    @Override
    public void releaseSplashAd() {

    }

    @Override
    public void releaseFeedAd(String adPosId) {

    }

    @Override
    public void releaseRewardVideoAd() {

    }

    @Override
    public void showGRDP(Context context, Activity activity) {

    }

    @Override
    public void showDebugUi(Context context, Activity activity) {

    }
}
