package com.elvazo.ltsdk.core.load.interstitial;

import com.elvazo.ltsdk.core.load.slot.LTBaseAd;

public abstract class LTInterstitialAd extends LTBaseAd {

    protected LTInterstitialAd(int ecpm) {
        super(ecpm);
    }
}
