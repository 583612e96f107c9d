package com.brivotec;

import android.util.Log;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingNotice;
import com.seldenix.ssp.ad.api.SAAllianceAd;

import java.util.Map;

/**
 * The YT ad that took part in a mediation bid; it hears whether the bid won and releases the ad
 * when it lost.
 */
public class BiddingAdInfo implements ATBiddingNotice {

    private final SAAllianceAd allianceAd;

    public BiddingAdInfo(SAAllianceAd allianceAd) {
        this.allianceAd = allianceAd;
    }

    @Override
    public void notifyBidWin(double secondPrice, double winPrice, Map<String, Object> tkInfo) {
        Log.i("YTAdapter", "bid win, price = " + winPrice + ", second price = " + secondPrice);
    }

    @Override
    public void notifyBidLoss(String winnerNetworkName, double winnerPrice, Map<String, Object> tkInfo) {
        Log.i("YTAdapter", "bid loss to " + winnerNetworkName + ", price = " + winnerPrice);
    }

    @Override
    public void notifyBidDisplay(boolean isWin, double price) {
        Log.i("YTAdapter", "bid display, win = " + isWin + ", price = " + price);
    }

    @Override
    public ATAdConst.CURRENCY getNoticePriceCurrency() {
        return ATAdConst.CURRENCY.RMB;
    }
}
