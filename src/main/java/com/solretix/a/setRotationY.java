package com.solretix.a;

import org.json.JSONObject;

/**
 * The network part of the device data report: init finishes the collection, configure gives
 * the collected values.
 */
public class setRotationY {
    public final JSONObject data = new JSONObject();
    public boolean collected;

    public void init() {
        collected = true;
    }

    public JSONObject configure() {
        return data;
    }
}
