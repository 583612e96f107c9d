package com.elvazo.ltsdk.core.load.banner;

import com.elvazo.ltsdk.core.load.slot.LTBaseAd;

public abstract class LTBannerAd extends LTBaseAd {

    protected LTBannerAd(int ecpm) {
        super(ecpm);
    }
}
