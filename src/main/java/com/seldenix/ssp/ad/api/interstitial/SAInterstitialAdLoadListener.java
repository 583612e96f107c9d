package com.seldenix.ssp.ad.api.interstitial;

public interface SAInterstitialAdLoadListener {

    void onError(int code, String msg);

    void onInterstitialAdLoad(SAInterstitialAd saInterstitialAd);

    void onResourceLoad();
}
