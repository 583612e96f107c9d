/*
 * Loads a banner ad for a caller-supplied slot and reports the result to a listener on the UI
 * thread. load() tags the slot's builder with the banner type and moves startLoad to a background
 * thread. startLoad passes the slot, with no Activity, to AdapterManager.loadAd through a
 * BiddingLoadCallbackAdapter built on the BiddingManager singleton. The inner callback then routes
 * fail and success into returnFail and returnSuccess.
 */
package com.elvazo.ltsdk.core.load.banner;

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
public class LTAdBannerLoader {

    @NonNull
    private final LTAdSlot ltAdSlot;
    @NonNull
    private final LTAdBannerLoadListener ltAdBannerLoadListener;

    public LTAdBannerLoader(@NonNull LTAdSlot ltAdSlot,
                            @NonNull LTAdBannerLoadListener ltAdBannerLoadListener) {
        this.ltAdSlot = ltAdSlot;
        this.ltAdBannerLoadListener = ltAdBannerLoadListener;
    }

    private void returnFail(int str, String msg) {
        ThreadUtils.runOnUiThread(() -> ltAdBannerLoadListener.onAdLoadFailed(str, msg));
    }

    private void returnSuccess(LTBaseAd ltBaseAd) {
        // Expects the delivered ad to be an LTBannerAd; any other subtype makes this cast throw
        // ClassCastException inside the posted UI-thread task.
        ThreadUtils.runOnUiThread(() -> ltAdBannerLoadListener.onLoaded((LTBannerAd) ltBaseAd));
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
        // 设置广告类型
        ltAdSlot.getBuilder().setAdType(AdType.BANNER.getValue());
        // The type is written before dispatch, so the background task reads a slot that is already
        // tagged.
        ThreadUtils.runOnBackground(this::startLoad);
    }
}
