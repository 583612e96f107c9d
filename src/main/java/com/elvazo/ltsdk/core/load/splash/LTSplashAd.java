package com.elvazo.ltsdk.core.load.splash;

import com.elvazo.ltsdk.core.load.slot.LTBaseAd;

public abstract class LTSplashAd extends LTBaseAd {

    protected LTSplashAd(int ecpm) {
        super(ecpm);
    }
}
