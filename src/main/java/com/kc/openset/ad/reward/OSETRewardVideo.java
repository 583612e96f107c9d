// Stand-in for the network side of the OSET (qidian) ad SDK: its ad server is not part of this
// build, so every reward load ends in "no fill" on the main thread.
package com.kc.openset.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.kc.openset.ad.listener.OSETRewardAdLoadListener;

public class OSETRewardVideo {

    private static final OSETRewardVideo INSTANCE = new OSETRewardVideo();

    private Activity activity;
    private String posId;

    public static OSETRewardVideo getInstance() {
        return INSTANCE;
    }

    public OSETRewardVideo setContext(Activity activity) {
        this.activity = activity;
        return this;
    }

    public OSETRewardVideo setPosId(String posId) {
        this.posId = posId;
        return this;
    }

    public void loadAd(OSETRewardAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onLoadFail("70001", "no fill"));
    }
}
