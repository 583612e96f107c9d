// Stand-in for the AnyThink (TopOn) ad SDK, not served here: it loads no ad and reports no fill.
package com.anythink.core.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Base of an ad network adapter that the mediation drives. */
public abstract class ATBaseAdAdapter extends BaseAd {
    public ATCustomLoadListener mLoadListener;
    public ATBiddingListener mBiddingListener;

    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
    }

    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        return false;
    }

    public boolean setUserDataConsent(Context context, boolean isConsent, boolean isEUTraffic) {
        return false;
    }

    public abstract String getNetworkName();

    public abstract String getNetworkPlacementId();

    public abstract String getNetworkSDKVersion();

    public Map<String, Object> getNetworkInfoMap() {
        return new HashMap<>();
    }

    public boolean isAdReady() {
        return false;
    }

    public void destory() {
    }

    /** Reports a failed load to the mediation. */
    public void notifyATLoadFail(String errorCode, String errorMsg) {
        if (mLoadListener != null) {
            mLoadListener.onAdLoadError(errorCode, errorMsg);
        }
    }
}
