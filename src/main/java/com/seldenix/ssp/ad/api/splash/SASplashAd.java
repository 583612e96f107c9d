package com.seldenix.ssp.ad.api.splash;

import android.view.ViewGroup;

public interface SASplashAd {

    String getECPM();

    void setSplashAdInteractionListener(SASplashAdInteractionListener listener);

    void show(ViewGroup container);

    void destroy();
}
