package com.brivotec;

import android.content.Context;

import com.zenvero.advista.sdk.AdvistaSdk;
import com.zenvero.advista.util.DeviceUtils;

/**
 * Receives the OAID that the SDK asked for at init, keeps it when it is valid, and completes the
 * init either way.
 */
public class savedInstanceBundle extends OaidCallback {

    public final AdvistaSdk sdk;

    public savedInstanceBundle(AdvistaSdk sdk, Context context) {
        super(context);
        this.sdk = sdk;
    }

    @Override
    public void accept(String oaid) {
        if (OaidHelper.isValidOaid(oaid)) {
            DeviceUtils.putDeviceParam("oaid", oaid);
        }
        sdk.markInitSuccess(context);
    }

    @Override
    public void onError(Exception e) {
        super.onError(e);
        sdk.markInitSuccess(context);
    }
}
