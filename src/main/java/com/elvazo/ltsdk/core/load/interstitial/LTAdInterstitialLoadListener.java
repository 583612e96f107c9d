package com.elvazo.ltsdk.core.load.interstitial;

public interface LTAdInterstitialLoadListener {

    void onAdLoadFailed(int code, String msg);

    void onLoaded(LTInterstitialAd ad);
}
