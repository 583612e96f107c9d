package com.zenvero.advista.mob.ad.self;

/**
 * Hears the result of a self-render ad load.
 */
public interface NativeAdListener {

    void onNativeFeedAdLoaded(NativeFeedsData nativeAd);

    void onLoadError(int code, String message);
}
