package com.brivotec;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device data sent with a payment, as JSON: the device id, the phone, and whether the wallet
 * is on.
 */
public class InfoBuilder {

    public String build(Context context, PaymentConfig config, InfoOptions options) {
        JSONObject json = new JSONObject();
        try {
            json.put("device_id", options.deviceId);
            json.put("wallet_enabled", options.walletEnabled);
            json.put("model", Build.MODEL);
            json.put("os_version", Build.VERSION.RELEASE);
            json.put("app", context.getPackageName());
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
