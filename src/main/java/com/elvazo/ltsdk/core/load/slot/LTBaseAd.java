package com.elvazo.ltsdk.core.load.slot;

/**
 * An ad that an adapter loaded for a slot, with the price it bids (eCPM, in cents).
 */
public abstract class LTBaseAd {

    private final int ecpm;

    protected LTBaseAd(int ecpm) {
        this.ecpm = ecpm;
    }

    public int getEcpm() {
        return ecpm;
    }
}
