package com.brivotec;

import android.content.Context;

import com.zenvero.advista.sdk.AdvistaSdk;
import com.zenvero.advista.util.DeviceUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The body of the SDK's init request: the app id, the SDK version and what the device may tell.
 */
public class InitRequestBuilder {

    public static JSONObject build(Context context, String appId) throws JSONException {
        JSONObject params = DeviceUtils.getDeviceInfoJsonDetail(context, 1);
        params.put("appid", appId);
        params.put("sdkver", AdvistaSdk.geVersion());
        return params;
    }
}
