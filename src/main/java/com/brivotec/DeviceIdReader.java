package com.brivotec;

import android.content.Context;

/**
 * Reads this phone's id for the device data of a payment.
 */
public class DeviceIdReader {

    public String readDeviceId(Context context) {
        return AppUtils.getDeviceId(context);
    }
}
