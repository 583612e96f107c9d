package com.zenvero.advista.mob.ad.self;

import com.brivotec.AdDataProxy;
import com.zenvero.advista.mob.ad.AdRequestManager;
import com.zenvero.advista.sdk.AdvistaSdk;

/**
 * Takes the ad server's answer for a self-render ad: keeps the ad on the SelfRenderAd, with its
 * load time and lifetime, and tells the app's listener on the main thread.
 */
public class RequestCallback implements AdRequestManager.AdCallback {

    public final SelfRenderAd ad;

    public RequestCallback(SelfRenderAd ad) {
        this.ad = ad;
    }

    @Override
    public void onAdLoaded(AdDataProxy response) {
        AdvistaSdk.MAIN_HANDLER.post(() -> {
            if (ad.destroyed) {
                return;
            }
            ad.adResponse = response;
            ad.loadTime = System.currentTimeMillis();
            ad.validityMillis = response.getAdExpireTimeout();
            NativeAdListener listener = ad.nativeAdListener;
            if (listener != null) {
                listener.onNativeFeedAdLoaded(new NativeFeedsData(ad));
            }
        });
    }

    @Override
    public void onError(int code, String message) {
        AdvistaSdk.MAIN_HANDLER.post(() -> {
            if (!ad.destroyed) {
                AdvistaSdk.notifyNativeLoadError(ad.nativeAdListener, code, message);
            }
        });
    }
}
