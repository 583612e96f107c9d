package com.brivotec;

import android.content.Context;

import com.zenvero.advista.entity.BidRequestEntity;
import com.zenvero.advista.util.DeviceUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The body of one ad request: the device, the app and the slot asked for.
 */
public class RequestBuilder {

    /** Returns null if the body cannot be built; the request then goes out as "{}". */
    public static JSONObject build(Context context, String appId, String sposId,
                                   BidRequestEntity.SpaceScene scene, int width, int height) {
        try {
            JSONObject params = DeviceUtils.getDeviceInfoJsonDetail(context, 1);
            params.put("appid", appId);
            params.put("c_request_id", DeviceUtils.params.get("c_request_id"));
            JSONObject slot = new JSONObject();
            slot.put("spos_id", sposId);
            slot.put("spos_type", scene.value);
            slot.put("width", width);
            slot.put("height", height);
            params.put("slot", slot);
            return params;
        } catch (JSONException e) {
            StatsReporter2.logThrowable("RequestBuilder", e);
            return null;
        }
    }
}
