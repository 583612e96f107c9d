package com.seldenix.ssp.ad.api.nativead;

import com.seldenix.ssp.ad.api.SAAllianceNativeFeedAdData;

public interface SANativeFeedAdLoadListener {

    void onResourceLoad();

    void onError(int code, String message);

    void onNativeFeedAdLoad(SAAllianceNativeFeedAdData adData);
}
