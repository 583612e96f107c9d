package com.seldenix.ssp.ad.api.interstitial;

public interface SAInterstitialAdVideoListener {

    void onVideoComplete();

    void onVideoError(int code, String msg);

    void onVideoLoad();

    void onVideoPause();

    void onVideoStartPlay();
}
