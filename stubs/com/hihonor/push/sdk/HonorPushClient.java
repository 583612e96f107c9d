// Stand-in for com.hihonor.push.sdk.HonorPushClient (Honor push SDK, not served here): push is not supported
// on this device; asking for a token fails and nothing is delivered.
package com.hihonor.push.sdk;

import android.content.Context;

public class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    private HonorPushClient() {
    }

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public boolean checkSupportHonorPush(Context context) {
        return false;
    }

    public void init(Context context, boolean autoInitEnabled) {
    }

    public void getPushToken(HonorPushCallback<String> callback) {
        if (callback != null) {
            callback.onFailure(8002001, "Honor push is not supported");
        }
    }
}
