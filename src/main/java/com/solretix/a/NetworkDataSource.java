package com.solretix.a;

import org.json.JSONObject;

/**
 * The network part of the device data report: finishCollecting finishes the collection, getData gives
 * the collected values.
 */
public class NetworkDataSource {
    public final JSONObject data = new JSONObject();
    public boolean collected;

    public void finishCollecting() {
        collected = true;
    }

    public JSONObject getData() {
        return data;
    }
}
