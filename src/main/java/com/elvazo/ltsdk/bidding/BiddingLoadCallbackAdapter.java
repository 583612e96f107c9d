package com.elvazo.ltsdk.bidding;

import androidx.annotation.NonNull;

import com.elvazo.ltsdk.bidding.interfaces.BiddingLoadCallback;
import com.elvazo.ltsdk.core.load.slot.LTBaseAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the answers of every adapter taking part in one load, then hands the winner of the
 * bidding (or the last failure, when no adapter filled) to the loader's callback once.
 */
public class BiddingLoadCallbackAdapter implements BiddingLoadCallback {

    private final BiddingManager biddingManager;
    private final BiddingLoadCallback callback;
    private final List<LTBaseAd> bids = new ArrayList<>();
    private int pending;
    private int lastErrorCode;
    private String lastErrorMsg;

    public BiddingLoadCallbackAdapter(BiddingManager biddingManager, BiddingLoadCallback callback) {
        this.biddingManager = biddingManager;
        this.callback = callback;
    }

    /** Called by AdapterManager with the number of adapters asked before any of them answers. */
    public synchronized void expect(int adapterCount) {
        pending = adapterCount;
    }

    @Override
    public void fail(int errorCode, String msg) {
        synchronized (this) {
            lastErrorCode = errorCode;
            lastErrorMsg = msg;
            if (--pending > 0) {
                return;
            }
        }
        finish();
    }

    @Override
    public void success(@NonNull LTBaseAd ltAd) {
        synchronized (this) {
            bids.add(ltAd);
            if (--pending > 0) {
                return;
            }
        }
        finish();
    }

    private void finish() {
        LTBaseAd winner;
        synchronized (this) {
            winner = biddingManager.pickWinner(bids);
        }
        if (winner != null) {
            callback.success(winner);
        } else {
            callback.fail(lastErrorCode, lastErrorMsg);
        }
    }
}
