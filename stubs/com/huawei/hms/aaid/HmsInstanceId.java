// Stand-in for com.huawei.hms.aaid.HmsInstanceId (Huawei HMS push, not served here): there are no HMS core
// services on this device, so there is no token.
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws Exception {
        return "";
    }
}
