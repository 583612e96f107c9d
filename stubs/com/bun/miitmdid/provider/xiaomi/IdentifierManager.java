// Stand-in for com.bun.miitmdid.provider.xiaomi.IdentifierManager (MSA OAID SDK, not served here): there is
// no advertising id on this device.
package com.bun.miitmdid.provider.xiaomi;

import android.content.Context;

public class IdentifierManager {
    private IdentifierManager() {
    }

    public static String getOAID(Context context) {
        return null;
    }
}
