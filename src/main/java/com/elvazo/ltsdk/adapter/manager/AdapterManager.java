package com.elvazo.ltsdk.adapter.manager;

import android.app.Activity;

import com.elvazo.ltsdk.bidding.BiddingLoadCallbackAdapter;
import com.elvazo.ltsdk.bidding.interfaces.BiddingLoadCallback;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks every network adapter of the slot's ad type for an ad and lets the bidding callback pick
 * the winner. The network SDKs are not part of this build, so no adapter is registered and every
 * load ends in "no fill".
 */
public class AdapterManager {

    public static final int ERROR_NO_FILL = 40001;

    public interface Adapter {
        boolean supports(int adType);

        void load(Activity activity, LTAdSlot slot, BiddingLoadCallback callback);
    }

    private static final List<Adapter> ADAPTERS = new ArrayList<>();

    public static void loadAd(Activity activity, LTAdSlot slot, BiddingLoadCallbackAdapter callback) {
        List<Adapter> taking = new ArrayList<>();
        synchronized (ADAPTERS) {
            for (Adapter adapter : ADAPTERS) {
                if (adapter.supports(slot.getAdType())) {
                    taking.add(adapter);
                }
            }
        }
        if (taking.isEmpty()) {
            callback.expect(1);
            callback.fail(ERROR_NO_FILL, "no fill");
            return;
        }
        callback.expect(taking.size());
        for (Adapter adapter : taking) {
            adapter.load(activity, slot, callback);
        }
    }
}
