package com.seldenix.ssp.ad.api.splash;

public interface SASplashAdInteractionListener {

    void onAdClick();

    void onAdShow();

    void onAdSkip();

    void onAdTimeOver();
}
