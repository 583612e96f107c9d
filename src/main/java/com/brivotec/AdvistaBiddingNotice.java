package com.brivotec;

import android.util.Log;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingNotice;
import com.zenvero.advista.mob.ad.TemplateAd;
import com.zenvero.advista.mob.ad.self.NativeFeedsData;

import java.util.Map;

/**
 * An Advista ad (template or self-render) in a mediation bid, priced in RMB cents: an ad that
 * lost the bid will not be shown, so it is released.
 */
public class AdvistaBiddingNotice implements ATBiddingNotice {

    private TemplateAd templateAd;
    private NativeFeedsData nativeData;

    public AdvistaBiddingNotice(TemplateAd templateAd) {
        this.templateAd = templateAd;
    }

    public AdvistaBiddingNotice(NativeFeedsData nativeData) {
        this.nativeData = nativeData;
    }

    @Override
    public void notifyBidWin(double secondPrice, double winPrice, Map<String, Object> tkInfo) {
        Log.i("Advista", "bid win, price = " + winPrice + ", second price = " + secondPrice);
    }

    @Override
    public void notifyBidLoss(String winnerNetworkName, double winnerPrice, Map<String, Object> tkInfo) {
        Log.i("Advista", "bid loss to " + winnerNetworkName + ", price = " + winnerPrice);
        if (templateAd != null) {
            templateAd.getAdControllerProxy().destroyAd();
            templateAd = null;
        }
        if (nativeData != null) {
            nativeData.destroy();
            nativeData = null;
        }
    }

    @Override
    public void notifyBidDisplay(boolean isWin, double price) {
    }

    @Override
    public ATAdConst.CURRENCY getNoticePriceCurrency() {
        return ATAdConst.CURRENCY.RMB_CENT;
    }
}
