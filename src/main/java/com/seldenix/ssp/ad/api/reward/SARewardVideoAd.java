package com.seldenix.ssp.ad.api.reward;

import android.app.Activity;

public interface SARewardVideoAd {

    String getECPM();

    void setRewardVideoAdInteractionListener(SARewardVideoAdInteractionListener listener);

    void show(Activity activity);

    void destroy();
}
