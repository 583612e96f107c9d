package com.seldenix.ssp.ad.api.splash;

public interface SASplashAdLoadListener {

    void onSplashAdLoad(SASplashAd saSplashAd);

    void onResourceLoad();

    void onTimeOut();

    void onError(int errorCode, String errorMsg);
}
