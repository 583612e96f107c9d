package com.elvazo.ltsdk.core.load.banner;

public interface LTAdBannerLoadListener {

    void onAdLoadFailed(int code, String msg);

    void onLoaded(LTBannerAd ad);
}
