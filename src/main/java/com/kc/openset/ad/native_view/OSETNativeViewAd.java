package com.kc.openset.ad.native_view;

import com.kc.openset.sdk.adv.OSETQDNativeViewAd;

/** A loaded OSET native ad, holding the self-render material. */
public interface OSETNativeViewAd {

    OSETQDNativeViewAd getQDNativeViewAd();

    void destroy();
}
