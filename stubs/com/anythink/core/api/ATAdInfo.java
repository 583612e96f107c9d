// Stand-in for the AnyThink (TopOn) ad SDK, not served here: it loads no ad and reports no fill.
package com.anythink.core.api;

public class ATAdInfo {
    public String getNetworkName() {
        return "";
    }

    public String getAdsourceId() {
        return "";
    }

    @Override
    public String toString() {
        return "ATAdInfo{}";
    }
}
