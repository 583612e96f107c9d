package com.kc.openset.ad.reward;

import android.app.Activity;

import com.kc.openset.ad.bid.BidAdInfo;
import com.kc.openset.ad.listener.OSETRewardListener;

/** A loaded OSET reward video. */
public interface OSETRewardAd {

    /** eCPM in RMB cents. */
    int getECPM();

    String getRequestId();

    boolean isUsable();

    void showAd(Activity activity, OSETRewardListener listener);

    void bidSuccess(BidAdInfo bidAdInfo);

    void bidFail(BidAdInfo bidAdInfo);

    void destroy();
}
