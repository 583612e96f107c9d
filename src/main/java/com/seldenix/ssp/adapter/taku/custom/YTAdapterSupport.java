package com.seldenix.ssp.adapter.taku.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.seldenix.ssp.ad.api.SAAllianceAdSdk;

/**
 * What the YT adapters share: the network's name and version and its init.
 */
public class YTAdapterSupport {

    public static class AdNetworkSdk {

        public interface InitCallback {
            void onInit(boolean success);
        }

        public static String getName() {
            return "YT";
        }

        public static String getVersion() {
            return "1.0";
        }

        /** Initialises the SDK and reports the result on the main thread. */
        public static void init(Context context, String appId, InitCallback callback) {
            final boolean success = SAAllianceAdSdk.init(context, appId);
            new Handler(Looper.getMainLooper()).post(() -> callback.onInit(success));
        }
    }
}
