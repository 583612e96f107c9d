package com.elvazo.ltsdk.adapter.manager;

import android.app.Activity;

import com.elvazo.ltsdk.bidding.BiddingLoadCallbackAdapter;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

/**
 * Asks the network adapters of the slot's ad type for an ad; their answers go to the bidding
 * callback, which picks the winner. No network SDK is part of this build, so no adapter takes
 * part and every load ends in "no fill".
 */
public class AdapterManager {

    public static final int ERROR_NO_FILL = 40001;

    public static void loadAd(Activity activity, LTAdSlot slot, BiddingLoadCallbackAdapter callback) {
        callback.expect(1);
        callback.fail(ERROR_NO_FILL, "no fill");
    }
}
