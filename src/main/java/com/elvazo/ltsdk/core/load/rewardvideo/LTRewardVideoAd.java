package com.elvazo.ltsdk.core.load.rewardvideo;

import com.elvazo.ltsdk.core.load.slot.LTBaseAd;

public abstract class LTRewardVideoAd extends LTBaseAd {

    protected LTRewardVideoAd(int ecpm) {
        super(ecpm);
    }
}
