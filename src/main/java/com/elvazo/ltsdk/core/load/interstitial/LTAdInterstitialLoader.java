/*
 * Loads an interstitial ad for a caller-supplied slot and delivers the result to a listener on the
 * UI thread. Unlike the other loaders, it can carry an Activity, which startLoad passes as the
 * first argument of AdapterManager.loadAd. load() stamps the interstitial type on the slot's
 * builder and schedules startLoad on a background thread. There a BiddingLoadCallbackAdapter over
 * the BiddingManager singleton wraps a callback whose fail and success paths post to the listener
 * through returnFail and returnSuccess.
 */
package com.elvazo.ltsdk.core.load.interstitial;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.elvazo.ltsdk.adapter.manager.AdapterManager;
import com.elvazo.ltsdk.bidding.BiddingLoadCallbackAdapter;
import com.elvazo.ltsdk.bidding.BiddingManager;
import com.elvazo.ltsdk.bidding.interfaces.BiddingLoadCallback;
import com.elvazo.ltsdk.core.http.reqeust.AdType;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.load.slot.LTBaseAd;
import com.elvazo.ltsdk.utils.ThreadUtils;

/**
 * <pre>
 *
 *         广告加载
 *
 * </pre>
 */
public class LTAdInterstitialLoader {

    /**
     * Not final, and never assigned by the two-argument constructor, so it stays null there;
     * startLoad forwards whatever value it holds unchanged.
     */
    private Activity activity;

    private final LTAdSlot ltAdSlot;

    private final LTAdInterstitialLoadListener ltAdInterstitialLoadListener;

    public LTAdInterstitialLoader(@NonNull LTAdSlot ltAdSlot,
                                  @NonNull LTAdInterstitialLoadListener ltAdInterstitialLoadListener) {
        this.ltAdSlot = ltAdSlot;
        this.ltAdInterstitialLoadListener = ltAdInterstitialLoadListener;
    }

    public LTAdInterstitialLoader(Activity activity,
                                  @NonNull LTAdSlot ltAdSlot,
                                  @NonNull LTAdInterstitialLoadListener ltAdInterstitialLoadListener) {
        this.activity = activity;
        this.ltAdSlot = ltAdSlot;
        this.ltAdInterstitialLoadListener = ltAdInterstitialLoadListener;
    }

    private void returnFail(int str, String msg) {
        ThreadUtils.runOnUiThread(() -> ltAdInterstitialLoadListener.onAdLoadFailed(str, msg));
    }

    private void returnSuccess(LTBaseAd ltBaseAd) {
        // Relies on the delivered ad being an LTInterstitialAd; any other subtype makes the cast
        // throw ClassCastException within the UI-thread task.
        ThreadUtils.runOnUiThread(() -> ltAdInterstitialLoadListener.onLoaded((LTInterstitialAd) ltBaseAd));
    }

    private void startLoad() {
        BiddingManager biddingManager = BiddingManager.getInstance();
        AdapterManager.loadAd(activity, ltAdSlot, new BiddingLoadCallbackAdapter(biddingManager, new BiddingLoadCallback() {
            @Override
            public void fail(int errorCode, String msg) {
                returnFail(errorCode, msg);
            }

            @Override
            public void success(@NonNull LTBaseAd ltAd) {
                returnSuccess(ltAd);
            }
        }));
    }

    public void load() {
        // 设置广告类型
        ltAdSlot.getBuilder().setAdType(AdType.INTERSTITIAL.getValue());
        // Each call overwrites the type on the shared slot builder and schedules its own
        // background load, so two calls start two loads that both report to the same listener.
        ThreadUtils.runOnBackground(this::startLoad);
    }
}
