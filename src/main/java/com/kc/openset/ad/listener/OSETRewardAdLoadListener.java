package com.kc.openset.ad.listener;

import com.kc.openset.ad.reward.OSETRewardAd;

public interface OSETRewardAdLoadListener {

    void onLoadSuccess(OSETRewardAd ad);

    void onLoadFail(String code, String msg);
}
