package com.brivotec;

import org.json.JSONObject;

public abstract class JsonUtils {

    /**
     * A null json, an absent key or a JSON null yields dValue; other values go through optString.
     */
    public static String getString(JSONObject json , String key , String dValue){

        if (json == null || json.isNull(key)) {
            return dValue;
        }
        return json.optString(key, dValue);
    }
    /**
     * Same rule for null json, absent key and JSON null as getString; a present value goes through
     * optBoolean.
     */
    public static Boolean getBoolean(JSONObject json , String key , Boolean dValue){
        if (json == null || json.isNull(key)) {
            return dValue;
        }
        return json.optBoolean(key, dValue);
    }
}
