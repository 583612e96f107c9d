package com.elvazo.ltsdk.core.load.draw;

import com.elvazo.ltsdk.core.load.slot.LTBaseAd;

public abstract class LTDrawAd extends LTBaseAd {

    protected LTDrawAd(int ecpm) {
        super(ecpm);
    }
}
