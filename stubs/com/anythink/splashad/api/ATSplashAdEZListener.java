// Stand-in for the AnyThink (TopOn) ad SDK, not served here: it loads no ad and reports no fill.
package com.anythink.splashad.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public abstract class ATSplashAdEZListener {
    public void onAdLoaded() {
    }

    public abstract void onNoAdError(AdError adError);

    public void onAdShow(ATAdInfo atAdInfo) {
    }

    public void onAdClick(ATAdInfo atAdInfo) {
    }

    public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
    }
}
