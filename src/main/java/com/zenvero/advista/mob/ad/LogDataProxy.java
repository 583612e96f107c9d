package com.zenvero.advista.mob.ad;

import android.content.Context;

import com.brivotec.StatsReporter2;
import com.zenvero.advista.util.DeviceUtils;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The log fields of one ad request (slot, request id, click scene ...), sent with each of its
 * reports together with the device's base fields.
 */
public class LogDataProxy {
    public final Context context;
    public final Map<String, String> params = new ConcurrentHashMap<>();
    /** When the request was sent, for the elapsed time of the success report. */
    public long requestTime;

    public LogDataProxy(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    /** A null value removes the key. */
    public void put(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    public long elapsedTime() {
        return requestTime > 0 ? System.currentTimeMillis() - requestTime : 0;
    }

    /** A new object each call: the device's base fields plus every field put here. */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json = DeviceUtils.baseInfo(context, 0);
            for (Map.Entry<String, String> entry : params.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
        } catch (Throwable t) {
            StatsReporter2.logThrowable("LogDataProxy", t);
        }
        return json;
    }

    public JSONObject getData() {
        return toJson();
    }
}
