// Stand-in for the network side of the YT (SA alliance) ad SDK: its ad server is not part of this
// build, so every load ends in "no fill" through the load listener, on the main thread.
package com.seldenix.ssp.ad.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAdLoadListener;
import com.seldenix.ssp.ad.api.interstitial.SAInterstitialAd;
import com.seldenix.ssp.ad.api.interstitial.SAInterstitialAdLoadListener;
import com.seldenix.ssp.ad.api.nativead.SANativeFeedAdLoadListener;
import com.seldenix.ssp.ad.api.reward.SARewardVideoAd;
import com.seldenix.ssp.ad.api.reward.SARewardVideoAdLoadListener;
import com.seldenix.ssp.ad.api.splash.SASplashAd;
import com.seldenix.ssp.ad.api.splash.SASplashAdLoadListener;

public class SAAllianceAd {

    public static final int ERROR_NO_FILL = 40020;
    public static final String MSG_NO_FILL = "no fill";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Activity activity;
    private final String appId;
    private SASplashAd splashAd;
    private SAInterstitialAd interstitialAd;
    private SARewardVideoAd rewardVideoAd;

    SAAllianceAd(Activity activity, String appId) {
        this.activity = activity;
        this.appId = appId;
    }

    public void loadSASplashAd(SAAllianceAdParams params, ViewGroup container, int timeout,
                               SASplashAdLoadListener listener) {
        MAIN.post(() -> listener.onError(ERROR_NO_FILL, MSG_NO_FILL));
    }

    public void loadSAInterstitialAd(SAAllianceAdParams params, SAInterstitialAdLoadListener listener) {
        MAIN.post(() -> listener.onError(ERROR_NO_FILL, MSG_NO_FILL));
    }

    public void loadSARewardAd(SAAllianceAdParams params, SARewardVideoAdLoadListener listener) {
        MAIN.post(() -> listener.onError(ERROR_NO_FILL, MSG_NO_FILL));
    }

    public void loadSANativeFeedAd(SAAllianceAdParams params, SANativeFeedAdLoadListener listener) {
        MAIN.post(() -> listener.onError(ERROR_NO_FILL, MSG_NO_FILL));
    }

    public void loadSAExpressFeedAd(SAAllianceAdParams params, ViewGroup container,
                                    SAExpressFeedAdLoadListener listener) {
        MAIN.post(() -> listener.onError(ERROR_NO_FILL, MSG_NO_FILL));
    }

    /** Shows the loaded splash in the container; without a loaded splash nothing is shown. */
    public void showSplash(ViewGroup container) {
        if (splashAd != null && container != null) {
            splashAd.show(container);
        }
    }

    public void showInterstitial(Activity activity) {
        if (interstitialAd != null && activity != null) {
            interstitialAd.show(activity);
        }
    }

    public void showRewardAd(Activity activity) {
        if (rewardVideoAd != null && activity != null) {
            rewardVideoAd.show(activity);
        }
    }
}
