package com.solretix.a;

import org.json.JSONObject;

/**
 * The Bluetooth part of the device data report: getData gives the collected values, stopCollecting stops
 * the collection.
 */
public class BluetoothDataSource {
    public final JSONObject data = new JSONObject();
    public boolean collecting = true;

    public JSONObject getData() {
        return data;
    }

    public void stopCollecting() {
        collecting = false;
    }
}
