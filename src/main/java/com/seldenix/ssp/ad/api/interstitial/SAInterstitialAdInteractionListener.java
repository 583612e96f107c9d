package com.seldenix.ssp.ad.api.interstitial;

public interface SAInterstitialAdInteractionListener {

    void onAdClick();

    void onAdDismiss();

    void onAdError(int code, String msg);

    void onAdShow();

    void onSkippedVideo();
}
