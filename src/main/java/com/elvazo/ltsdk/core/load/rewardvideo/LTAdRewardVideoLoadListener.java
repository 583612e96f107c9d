package com.elvazo.ltsdk.core.load.rewardvideo;

public interface LTAdRewardVideoLoadListener {

    void onAdLoadFailed(int code, String msg);

    void onLoaded(LTRewardVideoAd ad);
}
