package com.solretix.a;

import org.json.JSONObject;

/**
 * The Bluetooth part of the device data report: init gives the collected values, Cardinal stops
 * the collection.
 */
public class setRotation {
    public final JSONObject data = new JSONObject();
    public boolean collecting = true;

    public JSONObject init() {
        return data;
    }

    public void Cardinal() {
        collecting = false;
    }
}
