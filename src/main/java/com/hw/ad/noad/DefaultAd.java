/*
 * IAd implementation for the no-ad case. Each load method reports failure straight away by calling
 * onAdError on a non-null listener, and does no loading. Initialization, user info and every
 * release or display method do nothing. isAdInitSuccess is always false and getAdvertiserId
 * returns 0, so callers see an uninitialized provider whose loads always fail at once.
 */
package com.hw.ad.noad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import com.hw.ad.IAd;
import com.hw.ad.LoadAdListener;

public class DefaultAd implements IAd {
    @Override
    public void loadSplashAd(Activity activity, ViewGroup adContainer, LoadAdListener loadAdListener) {
        // The error callback is invoked synchronously on the calling thread before this method
        // returns. A null listener just makes the call a no-op.
        if (loadAdListener != null) {
            loadAdListener.onAdError();
        }
    }

    @Override
    public void loadFeedAd(Activity activity, String adPosId, int adNum, int adContainerWidth, LoadAdListener apmAdListener) {
        // adPosId, adNum and adContainerWidth are ignored, so every feed request fails the same
        // way.
        if (apmAdListener != null) {
            apmAdListener.onAdError();
        }
    }

    @Override
    public void loadRewardVideoAd(Activity activity, ViewGroup adContainer, LoadAdListener loadAdListener) {
        if (loadAdListener != null) {
            loadAdListener.onAdError();
        }
    }

    @Override
    public void loadBannerAd(Activity activity, ViewGroup adContainer, LoadAdListener loadAdListener) {
        // Banner loads fail the same way as the other load methods, so callers can fall back at
        // once.
        if (loadAdListener != null) {
            loadAdListener.onAdError();
        }
    }

    @Override
    public void releaseBanner() {

    }

    @Override
    public void init(Application application, int thirdAdId, String thirdAdCode) {

    }

    @Override
    public boolean isAdInitSuccess() {
        return false;
    }

    @Override
    public int getAdvertiserId() {
        // Returns 0 rather than a class constant. Callers comparing advertiser ids receive this
        // value for the no-ad implementation.
        return 0;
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
