// Stand-in for the ad network SDK entry point that the splash and reward adapters import (ad SDK, not
// served here): the network is never available, so initialising reports failure.
package adsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdNetworkSdk {
    public interface InitCallback {
        void onInitFinished(boolean success);
    }

    private AdNetworkSdk() {
    }

    public static String getNetworkName() {
        return "none";
    }

    public static String getNetworkSDKVersion() {
        return "0";
    }

    public static void init(Context context, String appId, InitCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onInitFinished(false));
        }
    }
}
