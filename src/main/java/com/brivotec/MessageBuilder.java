/*
 * Builds JSON strings for device messages. Two methods build GetIpcInfo requests from a DeviceInfo
 * and a Context. Three convert a settings map to JSON, and two of those expand a "time" list of
 * TfRecordTime slots into an array. Every method catches exceptions and returns only what was
 * appended, and since appending is the last step, any failure yields an empty string.
 */
package com.brivotec;

import android.content.Context;

import com.hw.bean.DeviceInfo;
import com.hw.bean.TfRecordTime;
import com.hw.util.network.MyJSONObject;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MessageBuilder {

    /**
     * Same fields as buildIpcInfoMessage plus msg_type; msg_index is fixed at 16 in both methods.
     */
    public static String buildIpcInfoMessageWithType(DeviceInfo deviceInfo, Context context, int msgType) {
        StringBuilder sb = new StringBuilder();
        try {
            JSONObject json = new JSONObject();
            json.put("msg_index", 16);
            json.put("", deviceInfo.getIpcId());
            json.put("msg_name", "GetIpcInfo");
            json.put("", DeviceHelper.getDeviceValue(context, deviceInfo));
            json.put("msg_type", msgType);
            sb.append(json.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    public static String buildIpcInfoMessage(DeviceInfo deviceInfo, Context context) {
        StringBuilder sb = new StringBuilder();
        try {
            JSONObject json = new JSONObject();
            json.put("msg_index", 16);
            json.put("", deviceInfo.getIpcId());
            json.put("msg_name", "GetIpcInfo");
            json.put("", DeviceHelper.getDeviceValue(context, deviceInfo));
            sb.append(json.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Keys must be Strings; a non-String key or a null map throws inside the try, and the result
     * is empty.
     */
    public static String toJson(Map map) {
        StringBuilder sb = new StringBuilder();
        try {
            MyJSONObject json = new MyJSONObject();
            for (Object key : map.keySet()) {
                json.put((String) key, map.get(key));
            }
            sb.append(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String result = sb.toString();
        return result;
    }


    public static String toJsonWithTime(Map map) {
        StringBuilder sb = new StringBuilder();
        try {
            MyJSONObject json = new MyJSONObject();
            for (Object key : map.keySet()) {
                // The "time" value must be a List of TfRecordTime. Each slot becomes an object at
                // its list position, so a two-slot list gives an array of two objects, each with
                // index, enable, start, end and sub_type.
                if (key.equals("time")) {
                    List<TfRecordTime> list = (List<TfRecordTime>) map.get(key);
                    JSONArray array = new JSONArray();
                    for (int i = 0; i < list.size(); i++) {
                        JSONObject itemJson = new JSONObject();
                        itemJson.put("index", list.get(i).getId());
                        itemJson.put("enable", list.get(i).isEnable());
                        itemJson.put("start", list.get(i).getStartTime());
                        itemJson.put("end", list.get(i).getEndTime());
                        itemJson.put("sub_type", list.get(i).getSubType());
                        array.put(i, itemJson);
                    }
                    json.put("time", array);
                } else {
                    json.put((String) key, map.get(key));
                }
            }
            sb.append(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String result = sb.toString();
        return result;
    }

    public static String toJsonWithMotionType(Map map) {
        StringBuilder sb = new StringBuilder();
        try {
            MyJSONObject json = new MyJSONObject();
            // Starts true and turns false once any slot is enabled; if the map has no "time" key
            // it stays true.
            boolean noneEnabled = true;
            for (Object key : map.keySet()) {
                if (key.equals("time")) {
                    List<TfRecordTime> list = (List<TfRecordTime>) map.get(key);
                    JSONArray array = new JSONArray();
                    for (int i = 0; i < list.size(); i++) {
                        JSONObject itemJson = new JSONObject();
                        itemJson.put("index", list.get(i).getId());
                        itemJson.put("enable", list.get(i).isEnable());
                        itemJson.put("start", list.get(i).getStartTime());
                        itemJson.put("end", list.get(i).getEndTime());
                        // Unlike toJsonWithTime, sub_type is not written for each slot here.
                        array.put(i, itemJson);
                        if (list.get(i).isEnable()) {
                            noneEnabled = false;
                        }
                    }
                    json.put("time", array);
                } else {
                    json.put((String) key, map.get(key));
                }
            }
            // no time slot enabled and motion detection off: force type 0
            if (noneEnabled && map.containsKey("motion_detect") && !((Boolean) map.get("motion_detect")).booleanValue()) {
                json.put("type", new Integer(0));
            }
            sb.append(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String result = sb.toString();
        return result;
    }
}
