/*
 * Receives the outcome of a splash load started by YTCustomerSplashAdapter.loadSplashAd and
 * reports it back through that adapter. A loaded ad is stored on the adapter, then either priced
 * as a client-side bid or announced as cached, and, unless the bid is rejected, given a
 * SplashInteractionListener. Every failure path goes through adapter.notifyError, which picks the
 * bidding or load listener from the adapter's biddingMode.
 */
package com.seldenix.ssp.adapter.taku.custom;

import android.util.Log;

import com.seldenix.ssp.ad.api.splash.SASplashAd;
import com.seldenix.ssp.ad.api.splash.SASplashAdLoadListener;
import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingResult;
import com.brivotec.BiddingAdInfo;

import java.util.UUID;

public class SplashLoadListener implements SASplashAdLoadListener {

    public final YTCustomerSplashAdapter adapter;
    /**
     * Wraps the adapter's SAAllianceAd and is handed back unchanged in the bid success result.
     */
    public final BiddingAdInfo biddingInfo;

    public SplashLoadListener(YTCustomerSplashAdapter adapter, BiddingAdInfo biddingInfo) {
        this.adapter = adapter;
        this.biddingInfo = biddingInfo;
    }

    @Override
    public void onSplashAdLoad(SASplashAd saSplashAd) {
        if (saSplashAd == null) {
            adapter.notifyError(393218, "load fail, saSplashAd is null");
            return;
        }

        adapter.splashAd = saSplashAd;
        if(adapter.biddingMode) {
            // A null or non-numeric eCPM string throws inside the parse and leaves ecpm at 0,
            // which the check below turns into notifyError(0, ...).
            double ecpm = 0;
            try {
                ecpm = Double.parseDouble(saSplashAd.getECPM());
            } catch (Exception e) {
            }
            Log.i("YTAdapter", "ecpm = "+adapter.splashAd.getECPM());
            if (ecpm <= 0) {
                adapter.notifyError(0, "bid ecpm error!");
                return;
            }

            String ecpmLevel = UUID.randomUUID().toString();
            if (adapter.mBiddingListener != null) {
                // Bids with the raw eCPM in RMB_CENT, e.g. "1500" bids 1500.0; a fresh random UUID
                // fills the level string.
                adapter.mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(ecpm, ecpmLevel, biddingInfo,
                        ATAdConst.CURRENCY.RMB_CENT), null);
            }
        } else {
            if (YTCustomerSplashAdapter.getLoadListenerCheck(adapter) != null) {
                YTCustomerSplashAdapter.getLoadListener(adapter).onAdCacheLoaded();
            }
        }

        adapter.splashAd.setSplashAdInteractionListener(new SplashInteractionListener(this));
    }

    @Override
    public void onResourceLoad() {

    }

    @Override
    public void onTimeOut() {
        adapter.notifyError(393218, "load time out");
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        Log.e("YTAdapter", "onAdError, error code = " + errorCode + ", error msg = " + errorMsg);
        adapter.notifyError(errorCode, errorMsg);
    }
}
