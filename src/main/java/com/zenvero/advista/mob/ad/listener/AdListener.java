package com.zenvero.advista.mob.ad.listener;

import com.zenvero.advista.mob.ad.TemplateAd;

/**
 * Hears what happens to one template ad (splash, interstitial, feeds), from load to close.
 */
public interface AdListener {

    void onAdLoaded(TemplateAd templateAd);

    void onLoadError(int code, String message);

    /** The ad's material is ready to show. */
    void onResourceReady();

    void onAdExposure();

    void onAdExposureFailed(int code, String message);

    void onAdClicked();

    void onAdSkipped();

    void onAdClosed();

    void onShowError(int code, String message);
}
