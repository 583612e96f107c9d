package com.seldenix.ssp.ad.api.interstitial;

import android.app.Activity;

public interface SAInterstitialAd {

    String getECPM();

    void setInterstitialAdInteractionListener(SAInterstitialAdInteractionListener listener);

    void setInterstitialAdVideoListener(SAInterstitialAdVideoListener listener);

    void show(Activity activity);

    void destroy();
}
