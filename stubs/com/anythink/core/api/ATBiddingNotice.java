// Stand-in for the AnyThink (TopOn) ad SDK, not served here: it loads no ad and reports no fill.
package com.anythink.core.api;

import java.util.Map;

/** Told how a bid ended. */
public interface ATBiddingNotice {
    void notifyBidWin(double secondPrice, double winPrice, Map<String, Object> tkInfo);

    void notifyBidLoss(String winnerNetworkName, double winnerPrice, Map<String, Object> tkInfo);

    void notifyBidDisplay(boolean isWin, double price);

    ATAdConst.CURRENCY getNoticePriceCurrency();
}
