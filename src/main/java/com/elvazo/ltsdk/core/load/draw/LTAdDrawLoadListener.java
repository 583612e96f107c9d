package com.elvazo.ltsdk.core.load.draw;

public interface LTAdDrawLoadListener {

    void onAdLoadFailed(int code, String msg);

    void onLoaded(LTDrawAd ad);
}
