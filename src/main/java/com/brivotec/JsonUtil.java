/*
 * Static JSON helpers that parse a string and read keys with fallback values instead of
 * exceptions. Every method is synchronized on the class.
 */
package com.brivotec;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
    public static synchronized JSONObject parseJson(String jsonStr) throws JSONException {
        JSONObject obj = new JSONObject();
        // Malformed input throws JSONException to the caller.
        obj = new JSONObject(jsonStr);
        return obj;
    }

    public static synchronized String optString(JSONObject obj, String key) {
        try {
            // A null object, a missing or null key, or a read failure all give an empty string.
            return obj == null ? "" : (!obj.isNull(key) ? obj.getString(key) : "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Returns -100 when the object or key is missing, 0 for an empty value
    public static synchronized int optInt(JSONObject obj, String key) {
        if (obj == null) {
            return -100;
        } else {
            try {
                // The value is read as a string and then parsed. Text such as "abc" makes parseInt
                // throw, which also yields -100, so a stored -100 cannot be told apart from a
                // failure.
                return !obj.isNull(key) ? (obj.getString(key).equals("") ? 0 : Integer.parseInt(obj.getString(key))) : -100;
            } catch (Exception e) {
                e.printStackTrace();
                return -100;
            }
        }
    }
}
