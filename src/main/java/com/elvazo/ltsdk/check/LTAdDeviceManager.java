package com.elvazo.ltsdk.check;

import android.content.Context;
import android.text.TextUtils;

/**
 * Device identifiers that the ad requests carry; the OAID is handed in by the app.
 */
public class LTAdDeviceManager {

    private static volatile String userOAID;

    public static void setUserOAID(Context context, String oaid) {
        if (!TextUtils.isEmpty(oaid)) {
            userOAID = oaid;
        }
    }

    public static String getUserOAID() {
        return userOAID;
    }
}
