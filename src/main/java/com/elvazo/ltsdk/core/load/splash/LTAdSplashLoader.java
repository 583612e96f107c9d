/*
 * Loads a splash ad for a caller-supplied slot and posts the outcome to a listener on the UI
 * thread. load() sets the splash type on the slot's builder, then queues startLoad on a background
 * thread. startLoad calls AdapterManager.loadAd with no Activity, the slot, and a
 * BiddingLoadCallbackAdapter built on the BiddingManager singleton. Its inner callback routes each
 * fail or success into returnFail or returnSuccess.
 */
package com.elvazo.ltsdk.core.load.splash;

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
 *
 *         广告加载
 *
 * </pre>
 */
public class LTAdSplashLoader {

    private final LTAdSlot ltAdSlot;

    private final LTAdSplashLoadListener ltAdSplashLoadListener;

    public LTAdSplashLoader(@NonNull LTAdSlot ltAdSlot,
                            @NonNull LTAdSplashLoadListener ltAdSplashLoadListener) {
        this.ltAdSlot = ltAdSlot;
        this.ltAdSplashLoadListener = ltAdSplashLoadListener;
    }

    private void returnFail(int str, String msg) {
        ThreadUtils.runOnUiThread(() -> ltAdSplashLoadListener.onAdLoadFailed(str, msg));
    }

    private void returnSuccess(LTBaseAd ltBaseAd) {
        // Expects an LTSplashAd; any other LTBaseAd subtype makes this cast throw within the
        // UI-thread task.
        ThreadUtils.runOnUiThread(() -> ltAdSplashLoadListener.onLoaded((LTSplashAd) ltBaseAd));
    }

    private void startLoad() {
        BiddingManager biddingManager = BiddingManager.getInstance();
        AdapterManager.loadAd(null, ltAdSlot, new BiddingLoadCallbackAdapter(biddingManager, new BiddingLoadCallback() {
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
        ltAdSlot.getBuilder().setAdType(AdType.SPLASH.getValue());
        // The type is set on the calling thread before dispatch, so the background load works on a
        // tagged slot.
        ThreadUtils.runOnBackground(this::startLoad);
    }
}
