package com.elvazo.ltsdk.core.load.splash;

public interface LTAdSplashLoadListener {

    void onAdLoadFailed(int code, String msg);

    void onLoaded(LTSplashAd ad);
}
