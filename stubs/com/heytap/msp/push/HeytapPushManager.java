// Stand-in for com.heytap.msp.push.HeytapPushManager (OPPO/HeyTap push SDK, not served here): push is not
// supported on this device; registering reports an error and nothing is delivered.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    private HeytapPushManager() {
    }

    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (callback != null) {
            callback.onError(-1, "push is not supported", context.getPackageName(), "");
        }
    }
}
