package com.elvazo.ltsdk.bidding.interfaces;

import androidx.annotation.NonNull;

import com.elvazo.ltsdk.core.load.slot.LTBaseAd;

public interface BiddingLoadCallback {

    void fail(int errorCode, String msg);

    void success(@NonNull LTBaseAd ltAd);
}
