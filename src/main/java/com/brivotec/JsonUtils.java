package com.brivotec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every method is static synchronized, so calls from all threads run one at a time on the class
 * lock.
 */
public class JsonUtils {

	/**
	 * @param jsonObject object to get json object from
	 * @param key key
	 * @return JSONObject value, or null
	 */
	public synchronized static JSONObject getJsonObject(JSONObject jsonObject, String key) {
		// A missing key or a JSON null gives null. A value of the wrong type is logged and also
		// gives null.
		if (jsonObject == null)
			return null;
		JSONObject jObj = null;
		try {
			if (!jsonObject.isNull(key)) {
				jObj = jsonObject.getJSONObject(key);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jObj;
	}

	/**
	 * @param jsonObject object to get string from
	 * @param key key
	 * @return String value, or "" when missing
	 */
	public synchronized static String getString(JSONObject jsonObject, String key) {
		// Any exception is logged and turned into "", the same result as a missing key.
		try {
			if (jsonObject == null)
				return "";
			String result = "";
			if (!jsonObject.isNull(key)) {
				result = jsonObject.getString(key);
			}
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * @param jsonObject object to get int from
	 * @param key key
	 * @return int value, 0 for an empty string, -100 when missing or invalid
	 */
	public synchronized static int getInt(JSONObject jsonObject, String key) {
		if (jsonObject == null)
			return -100;
		int jObj = -100;
		try {
			if (!jsonObject.isNull(key)) {
				String tmpStr = jsonObject.getString(key);
				// An empty string maps to 0, kept apart from -100 for missing or unparsable
				// values. A stored -100 looks the same as missing.
				if (tmpStr.isEmpty()) {
					jObj = 0;
				} else {
					// Integer.parseInt rejects "1.5" and values outside the int range, which
					// leaves -100.
					jObj = Integer.parseInt(jsonObject.getString(key));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jObj;
	}

	/**
	 * @param jsonObject object to get float from
	 * @param key key
	 * @return float value, 0 for an empty string, -100 when missing or invalid
	 */
	public synchronized static float getFloat(JSONObject jsonObject, String key) {
		if (jsonObject == null)
			return -100.0f;
		float jObj = -100.0f;
		try {
			if (!jsonObject.isNull(key)) {
				String str = jsonObject.getString(key);
				if (str.equals("")) {
					jObj = 0.0f;
				} else {
					// An unparsable string leaves -100.0f.
					jObj = Float.parseFloat(jsonObject.getString(key));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jObj;
	}

	/**
	 * @param jsonObject object to get double from
	 * @param key key
	 * @return double value, -1 when missing or invalid
	 */
	public synchronized static double getDouble(JSONObject jsonObject, String key) {
		if (jsonObject == null)
			return -1;
		// Failures here fall back to -1 without being logged.
		double jObj = -1;
		try {
			if (!jsonObject.isNull(key)) {
				jObj = jsonObject.getDouble(key);
			}
		} catch (Exception e) {
		}
		return jObj;
	}

	/**
	 * @param jsonObject object to get long from
	 * @param key key
	 * @return long value, -1 when missing or invalid
	 */
	public synchronized static long getLong(JSONObject jsonObject, String key) {
		if (jsonObject == null)
			return -1;
		long jObj = -1;
		try {
			if (!jsonObject.isNull(key)) {
				jObj = jsonObject.getLong(key);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jObj;
	}

	/**
	 * @param jsonObject object to get boolean from
	 * @param key key
	 * @return boolean value; "1" also counts as true
	 */
	public synchronized static boolean getBoolean(JSONObject jsonObject, String key) {
		if (jsonObject == null)
			return false;
		boolean bRet = false;
		try {
			if (!jsonObject.isNull(key)) {
				String str = jsonObject.getString(key);
				// Only the exact strings "true" and "false" are parsed. "1" counts as true, and
				// any other string, such as "TRUE", gives false.
				if (str.equals("false") || str.equals("true")) {
					bRet = Boolean.parseBoolean(str);
				} else {
					bRet = str.equals("1");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bRet;
	}

	/**
	 * @param jsonObject object to get json array from
	 * @param key key
	 * @return JSONArray value, or null
	 */
	public synchronized static JSONArray getJsonArray(JSONObject jsonObject, String key) {
		if (jsonObject == null)
			return null;
		JSONArray jsonArray = null;
		try {
			if (!jsonObject.isNull(key)) {
				jsonArray = jsonObject.getJSONArray(key);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonArray;
	}

	/**
	 * @param dat JSONArray
	 * @param pos position in JSONArray
	 * @return JSONObject value, or null
	 */
	public synchronized static JSONObject getJsonObjectAt(JSONArray dat, int pos) {
		if (dat == null) {
			return null;
		}
		JSONObject obj = null;
		try {
			// An index out of range or a non-object element is logged and gives null.
			obj = dat.getJSONObject(pos);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}
	public synchronized static JSONObject parseJsonObject(String content)
			throws JSONException {
		new JSONObject();
		// Malformed content throws JSONException to the caller, unlike the getters.
		return new JSONObject(content);
	}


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
