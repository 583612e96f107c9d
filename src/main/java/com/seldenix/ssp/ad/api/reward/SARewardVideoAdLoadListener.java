package com.seldenix.ssp.ad.api.reward;

public interface SARewardVideoAdLoadListener {

    void onRewardVideoAdLoad(SARewardVideoAd saRewardVideoAd);

    void onResourceLoad();

    void onError(int errorCode, String errorMsg);
}
