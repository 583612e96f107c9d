package com.zenvero.advista.mob.ad.self;

/**
 * What the click overlay of a self-rendered ad reports back to it: a tap on the ad or a shake.
 */
public class ClickCallback {

    public final SelfRenderAd ad;

    /** showDrawable: whether the overlay was asked to show its shake hint. */
    public ClickCallback(SelfRenderAd ad, boolean showDrawable) {
        this.ad = ad;
    }

    public void onClick(int downX, int downY, int upX, int upY) {
        ad.downX = downX;
        ad.downY = downY;
        ad.upX = upX;
        ad.upY = upY;
        ad.onClose();
    }

    public void onShake() {
        ad.handleShake();
    }
}
