/*
 * Forwards splash ad events to the impression listener of the YTCustomerSplashAdapter behind the
 * SplashLoadListener it is built with. SplashLoadListener attaches one once it accepts a loaded
 * ad, and each callback reads the listener at event time, skipping the call while it is still
 * null.
 */
package com.seldenix.ssp.adapter.taku.custom;

import android.util.Log;

import com.seldenix.ssp.ad.api.splash.SASplashAdInteractionListener;

public class SplashInteractionListener implements SASplashAdInteractionListener {

    /**
     * Only its adapter field is used, to look up the splash adapter's listeners.
     */
    public final SplashLoadListener loadListener;

    public SplashInteractionListener(SplashLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClick() {
        Log.i("YTAdapter", "onAdClick");
        if (YTCustomerSplashAdapter.getClickListenerCheck(loadListener.adapter) != null) {
            YTCustomerSplashAdapter.getClickListener(loadListener.adapter).onSplashAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        Log.i("YTAdapter", "onAdShow");
        if (YTCustomerSplashAdapter.getShowListenerCheck(loadListener.adapter) != null) {
            YTCustomerSplashAdapter.getShowListener(loadListener.adapter).onSplashAdShow();
        }
    }

    @Override
    public void onAdSkip() {
        Log.i("YTAdapter", "onAdSkip");
        if (YTCustomerSplashAdapter.getSkipListenerCheck(loadListener.adapter) != null) {
            YTCustomerSplashAdapter.getSkipListener(loadListener.adapter).onSplashAdDismiss();
        }
    }

    /**
     * Skip and time-over both end in onSplashAdDismiss, so the listener cannot tell the two apart.
     */
    @Override
    public void onAdTimeOver() {
        Log.i("YTAdapter", "onAdTimeOver");
        if (YTCustomerSplashAdapter.getDismissListenerCheck(loadListener.adapter) != null) {
            YTCustomerSplashAdapter.getDismissListener(loadListener.adapter).onSplashAdDismiss();
        }
    }
}
