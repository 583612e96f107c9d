package com.hw.util.network;

import org.json.JSONObject;

/**
 * The JSON object that device request bodies are built in; keys keep the order they were put in.
 */
public class MyJSONObject extends JSONObject {

    public MyJSONObject() {
        super();
    }
}
