package com.zenvero.advista.mob.ad.self;

/**
 * Hears what happens to a self-rendered ad once the app has registered its views.
 */
public interface NativeAdEventListener {

    void onAdClicked();

    void onAdExposure();

    void onAdExposureFailed(int code, String message);
}
