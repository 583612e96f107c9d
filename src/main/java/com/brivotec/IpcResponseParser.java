/*
 * Turns the JSON replies of a network camera into the app's result beans, one static parser for
 * each kind of reply. Each parser reads "ret" into the result code and passes it to dealWlanMsg,
 * and only then fills in the payload. The payload is filled only when the code is a success, which
 * is 200 in most parsers and a raw "ret" of 0 in the two device and Wi-Fi parsers. Payloads are
 * either typed beans or string-keyed maps whose keys copy the JSON field names. A null reply gives
 * code 511 in every parser that checks for null. Parsers that catch exceptions return null on bad
 * input, while the ones declared to throw JSONException pass the error to the caller.
 */
package com.brivotec;

import android.text.TextUtils;
import android.util.Base64;

import com.hw.bean.AlarmRingtoneInfo;
import com.hw.bean.BaseResult;
import com.hw.bean.ClockAlarmInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.IpcLightInfo;
import com.hw.bean.IpcNetWork;
import com.hw.bean.NormalDataInfo;
import com.hw.bean.PresetPosBean;
import com.hw.bean.RecordFileInfo;
import com.hw.bean.ResponseInfo;
import com.hw.bean.SubModuleVerInfo;
import com.hw.bean.TfInfo;
import com.hw.bean.TfRecordTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.utils.GsonUtil;

/**
 * Holds no state, so any parser can be called from any thread in any order. Callers must handle
 * three outcomes: a result with code 511 for a null reply, a result whose code is not a success
 * and which has no payload, and a null return (or a thrown JSONException) when the reply cannot be
 * parsed.
 */
public class IpcResponseParser {

    /**
     * Builds a map of motion-detection settings, including the list of alarm time slots. Any
     * Throwable, not only a JSON error, makes this return null, so a missing "time" array or a
     * wrong value type ends the whole parse and not just one field.
     */
    public static  ResponseInfo parseMotionDetectInfo(String result) {
        try {
            ResponseInfo info = new ResponseInfo();
            // A null reply gets code 511 without any parsing, so callers can tell "no reply" apart
            // from a reply that failed on the device.
            if (result == null) {
                info.setResultCode(511);
                return info;
            }
            JSONObject obj = JsonUtils.parseJsonObject(result);
            info.setResultCode(JsonUtils.getInt(obj, "ret"));
            info.dealWlanMsg(JsonUtils.getInt(obj, "ret"));
            // The check runs after dealWlanMsg, so it sees whatever code the result holds once
            // both calls have run, not a second read of the raw JSON.
            if (info.getResultCode() == 200) {
                // Each element of "time" becomes one TfRecordTime, keeping the order of the array;
                // an element with index 2, start 100 and end 200 gives id 2, start 100 and end
                // 200.
                JSONArray jarray = JsonUtils.getJsonArray(obj, "time");
                List<TfRecordTime> alarm_times = new ArrayList<>();
                for (int i = 0; i < jarray.length(); i++) {
                    JSONObject tmpObj = JsonUtils.getJsonObjectAt(jarray, i);
                    TfRecordTime item = new TfRecordTime();
                    item.setId(JsonUtils.getInt(tmpObj, "index"));
                    item.setStartTime(JsonUtils.getInt(tmpObj, "start"));
                    item.setEndTime(JsonUtils.getInt(tmpObj, "end"));
                    item.setEnable(JsonUtils.getBoolean(tmpObj, "enable"));
                    alarm_times.add(item);
                }
                // Fields from "time" through "type" are always put into the map, with whatever
                // JsonUtils returns when a key is absent. The keys guarded by has() below are
                // added only when the device sends them, so a missing key stays distinct from a
                // value of 0.
                Map<String, Object> data = new HashMap<>();
                data.put("time", alarm_times);
                data.put("sensitivity", JsonUtils.getInt(obj, "sensitivity"));
                data.put("motion_detect", JsonUtils.getBoolean(obj, "motion_detect"));
                data.put("alarm_voice", JsonUtils.getBoolean(obj, "alarm_voice"));
                data.put("alarm_priv_audio", JsonUtils.getString(obj, "alarm_priv_audio"));
                data.put("alarm_play_count", JsonUtils.getInt(obj, "alarm_play_count"));
                data.put("type", JsonUtils.getInt(obj, "type"));
                if (obj.has("alarm_voice_list")) {
                    // optInt is only reached after has() is true, so its fallback of 0 applies
                    // only when the value is present but not numeric.
                    data.put("alarm_voice_list", obj.optInt("alarm_voice_list"));
                }
                if (obj.has("alarm_voice_index")) {
                    data.put("alarm_voice_index", obj.optInt("alarm_voice_index"));
                }
                if (obj.has("alarm_time")) {
                    data.put("alarm_time", JsonUtils.getInt(obj, "alarm_time"));
                }
                if (obj.has("alarm_interval")) {
                    data.put("alarm_interval", JsonUtils.getInt(obj, "alarm_interval"));
                }

                info.setObject(data);

            }
            return info;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds the LowPowerIpcSettings for one camera and tags them with that camera's id. There is
     * no catch here: JSON errors reach the caller. device is read only on the success path, so on
     * that path it must not be null.
     */
    public static  ResponseInfo parsePowerConfig(DeviceInfo device, String result) throws JSONException {
        ResponseInfo info = new ResponseInfo();
        if (result == null) {
            info.setResultCode(511);
            return info;
        }

        JSONObject jsonObject = JsonUtils.parseJsonObject(result);

        info.setResultCode(JsonUtils.getInt(jsonObject, "ret"));
        info.dealWlanMsg(JsonUtils.getInt(jsonObject, "ret"));
        if (info.getResultCode() == 200) {
            LowPowerIpcSettings powerSettings = new LowPowerIpcSettings();
            // power_mode and lowpower_threshold are always set; the three settings below are
            // copied only when their keys are present, so the rest keep whatever default
            // LowPowerIpcSettings has.
            int current_power = JsonUtils.getInt(jsonObject, "power_mode");
            powerSettings.setPowerMode(current_power);
            int battery_threshold = JsonUtils.getInt(jsonObject, "lowpower_threshold");
            powerSettings.setLowPowerThreshold(battery_threshold);
            if (jsonObject.has("pir_ctrl_cmd")) {
                // getString and getInt are the strict JSONObject getters, so a value of the wrong
                // type throws JSONException out of this method and no result is returned.
                powerSettings.setPirCtrlCmd(jsonObject.getString("pir_ctrl_cmd"));
            }
            if (jsonObject.has("outdoor_mode")) {
                powerSettings.setOutdoorMode(jsonObject.getInt("outdoor_mode"));
            }
            if (jsonObject.has("hidden_pir_switch")) {
                powerSettings.setHiddenPirSwitch(jsonObject.getInt("hidden_pir_switch"));
            }
            // The id comes from the caller's DeviceInfo, not from the reply, so whichever device
            // is passed in owns the settings.
            powerSettings.setIpcId(device.getIpcId());
            info.setObject(powerSettings);
        }
        return info;
    }

    /**
     * Builds a map of the grid size plus up to eight area flag words. Flags 1 and 2 are always
     * read, and flags 3 to 8 are optional.
     */
    public static  ResponseInfo parseAreaFlags(String result) {
        try {
            ResponseInfo info = new ResponseInfo();
            if (result == null) {
                info.setResultCode(511);
                return info;
            }
            JSONObject obj = JsonUtils.parseJsonObject(result);
            info.setResultCode(JsonUtils.getInt(obj, "ret"));
            info.dealWlanMsg(JsonUtils.getInt(obj, "ret"));

            if (info.getResultCode() == 200) {
                Map<String, Object> data = new HashMap<>();
                data.put("area_width", JsonUtils.getInt(obj, "area_width"));
                data.put("area_height", JsonUtils.getInt(obj, "area_height"));
                data.put("area_flag1", JsonUtils.getInt(obj, "area_flag1"));
                data.put("area_flag2", JsonUtils.getInt(obj, "area_flag2"));
                // Flags 3 to 8 are zeroed first and overwritten only when present, so a successful
                // map always holds all eight keys. For example, a reply with only area_flag1 and
                // area_flag2 gives area_flag3 through area_flag8 equal to 0.
                data.put("area_flag3", 0);
                data.put("area_flag4", 0);
                data.put("area_flag5", 0);
                data.put("area_flag6", 0);
                data.put("area_flag7", 0);
                data.put("area_flag8", 0);
                if (obj.has("area_flag3")) {
                    data.put("area_flag3", JsonUtils.getInt(obj, "area_flag3"));
                }
                if (obj.has("area_flag4")) {
                    data.put("area_flag4", JsonUtils.getInt(obj, "area_flag4"));
                }
                if (obj.has("area_flag5")) {
                    data.put("area_flag5", JsonUtils.getInt(obj, "area_flag5"));
                }
                if (obj.has("area_flag6")) {
                    data.put("area_flag6", JsonUtils.getInt(obj, "area_flag6"));
                }
                if (obj.has("area_flag7")) {
                    data.put("area_flag7", JsonUtils.getInt(obj, "area_flag7"));
                }
                if (obj.has("area_flag8")) {
                    data.put("area_flag8", JsonUtils.getInt(obj, "area_flag8"));
                }
                info.setObject(data);
            }
            return info;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Fills a TfInfo with the card status, its capacity, the recording mode and the recording
     * schedule. Any Exception makes it return null, but Errors are not caught here.
     */
    public static  TfInfo parseTfInfo(String result) {
        try {
            // Prints the raw reply, null included, to standard output before the null check.
            System.out.println(result);
            TfInfo info = new TfInfo();
            if (result == null) {
                info.setResultCode(511);
                return info;
            }

            JSONObject obj = JsonUtils.parseJsonObject(result);

            info.setResultCode(JsonUtils.getInt(obj, "ret"));
            // The message is stored whatever the code, so failure replies keep their "ret_desc"
            // text.
            info.setMsg(JsonUtils.getString(obj, "ret_desc"));
            info.dealWlanMsg(JsonUtils.getInt(obj, "ret"));

            if (info.getResultCode() == 200) {
                info.setStatus(JsonUtils.getInt(obj, "card_status"));
                info.setTfTotal(JsonUtils.getInt(obj, "card_total"));
                info.setTfFree(JsonUtils.getInt(obj, "card_free"));
                info.setRecordType(JsonUtils.getInt(obj, "type"));
                info.setMainRecord(JsonUtils.getBoolean(obj, "main_record"));
                // optInt with -1 leaves -1 when record_stream_type is missing or not a number,
                // which sets it apart from a real stream type of 0.
                info.setStreamType(obj.optInt("record_stream_type", -1));
                info.setHideTf(JsonUtils.getBoolean(obj, "hide_tf"));
                List<TfRecordTime> motionRecordTimeList = new ArrayList<>();

                JSONArray list = JsonUtils.getJsonArray(obj, "time");
                for (int i = 0; i < list.length(); i++) {
                    JSONObject timeObj = JsonUtils.getJsonObjectAt(list, i);
                    TfRecordTime item = new TfRecordTime();
                    item.setId(JsonUtils.getInt(timeObj, "index"));
                    item.setStartTime(JsonUtils.getInt(timeObj, "start"));
                    item.setEndTime(JsonUtils.getInt(timeObj, "end"));
                    item.setEnable(JsonUtils.getBoolean(timeObj, "enable"));
                    // Unlike the motion-detect slots, these schedule entries also carry
                    // "sub_type".
                    item.setSubType(JsonUtils.getInt(timeObj, "sub_type"));
                    motionRecordTimeList.add(item);
                }
                info.setRecordTimeList(motionRecordTimeList);

                if (obj.has("bcd_rec_switch")) {
                    info.setBcdRecSwitch(obj.optInt("bcd_rec_switch"));
                }
                if (obj.has("display_type")) {
                    info.setDisplayType(obj.optInt("display_type"));
                }
                if (obj.has("pir_ctrl_cmd")) {
                    info.setPirCtrlCmd(obj.optString("pir_ctrl_cmd"));
                }
                // These two are always set and become 0 through optInt when the key is absent,
                // while the four guarded fields below keep the TfInfo defaults.
                info.setRecDuration(obj.optInt("rec_duration"));
                info.setRecordAudioSwitch(obj.optInt("record_audio_switch"));
                if(obj.has("rec_interval")){
                    // getInt on a present but non-numeric value throws; the catch then turns the
                    // whole reply into null, not just this one field.
                    info.setRec_interval(obj.getInt("rec_interval"));
                }
                if(obj.has("cloud_rec_duration")){
                    info.setCloud_rec_duration(obj.getInt("cloud_rec_duration"));
                }
                if(obj.has("cloud_rec_interval")){
                    info.setCloud_rec_interval(obj.getInt("cloud_rec_interval"));
                }
                if(obj.has("manual_rec_switch")){
                    info.setManual_rec_switch(obj.optInt("manual_rec_switch"));
                }
            }
            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Pulls out the single integer "bitF0" as the result data. There is no null guard here, and a
     * missing or non-numeric bitF0 on a successful reply throws JSONException to the caller.
     */
    public static  BaseResult parseBitFuncResult(String response)
            throws JSONException {
        BaseResult result = new BaseResult();
        JSONObject jsonObject = JsonUtils.parseJsonObject(response);

        result.setResultCode(JsonUtils.getInt(jsonObject, "ret"));
        result.dealWlanMsg(JsonUtils.getInt(jsonObject, "ret"));
        if (result.getResultCode() == 200) {
            int bitF0 = jsonObject.getInt("bitF0");
            result.setData(bitF0);
        }
        return result;
    }

    /**
     * Gives the recorded days as an int[] in the object slot and, when the device sends them, the
     * per-stream counts as an int[] in the data slot. For example, days [3,7] and streams_cnt
     * [1,2] give object {3,7} and data {1,2}.
     */
    public static ResponseInfo parseRecordDays(String result) {
        try {
            ResponseInfo info = new ResponseInfo();
            if (result == null) {
                info.setResultCode(511);
                return info;
            }
            JSONObject obj = JsonUtils.parseJsonObject(result);
            info.setResultCode(JsonUtils.getInt(obj, "ret"));
            info.dealWlanMsg(JsonUtils.getInt(obj, "ret"));

            if (info.getResultCode() == 200) {
                JSONArray jarray = JsonUtils.getJsonArray(obj, "days");
                // The array is sized from the JSON array's length, so an empty "days" list gives a
                // zero-length int[] and not null.
                int[] total = new int[jarray.length()];
                for (int i = 0; i < jarray.length(); i++) {
                    // getInt throws on an element that is not numeric, and the catch then returns
                    // null for the whole reply.
                    total[i] = jarray.getInt(i);
                }
                // optJSONArray gives null when the key is absent or not an array, so in that case
                // the data slot is left as it was.
                JSONArray streams_cnt = obj.optJSONArray("streams_cnt");
                if (streams_cnt != null) {
                    int[] tmp = new int[streams_cnt.length()];
                    for (int i = 0; i < streams_cnt.length(); i++) {
                        tmp[i] = streams_cnt.getInt(i);
                    }
                    info.setData(tmp);
                }
                info.setObject(total);
            }
            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a map with both LED settings, which are always present, and four optional keys for
     * low-power shutdown and the timed infrared window.
     */
    public static ResponseInfo parseInfraredLedInfo(String result) {
        try {
            ResponseInfo info = new ResponseInfo();
            if (result == null) {
                info.setResultCode(511);
                return info;
            }
            JSONObject obj = JsonUtils.parseJsonObject(result);
            info.setResultCode(JsonUtils.getInt(obj, "ret"));
            info.dealWlanMsg(JsonUtils.getInt(obj, "ret"));
            if (info.getResultCode() == 200) {
                Map<String, Object> data = new HashMap<>();
                data.put("infrared_led", JsonUtils.getInt(obj, "infrared_led"));
                data.put("indicator_led", JsonUtils.getInt(obj, "indicator_led"));
                // Optional keys are added only when present, so readers must check containsKey, or
                // handle a null from get, before unboxing them.
                if(obj.has("lowpower_shutdown")){
                    data.put("lowpower_shutdown", JsonUtils.getBoolean(obj, "lowpower_shutdown"));
                }
                if(obj.has("time_infrared_switch")){
                    data.put("time_infrared_switch", JsonUtils.getBoolean(obj, "time_infrared_switch"));
                }
                if(obj.has("time_open")){
                    data.put("time_open", JsonUtils.getInt(obj, "time_open"));
                }
                if(obj.has("time_close")){
                    data.put("time_close", JsonUtils.getInt(obj, "time_close"));
                }
                info.setObject(data);
            }
            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a map of the five work-mode fields. Every key is written on success whether or not
     * the device sent it, and JSON errors go to the caller.
     */
    public static  ResponseInfo parseWorkMode(String result)
            throws JSONException {
        ResponseInfo info = new ResponseInfo();
        if (result == null) {
            info.setResultCode(511);
            return info;
        }

        JSONObject jsonObject = JsonUtils.parseJsonObject(result);

        info.setResultCode(JsonUtils.getInt(jsonObject, "ret"));
        info.dealWlanMsg(JsonUtils.getInt(jsonObject, "ret"));
        if (info.getResultCode() == 200) {
            Map<String, Object> data = new HashMap<>();
            data.put("work_mode", JsonUtils.getInt(jsonObject, "work_mode"));
            data.put("delay_fps", JsonUtils.getInt(jsonObject, "delay_fps"));
            data.put("sleep_status", JsonUtils.getInt(jsonObject, "sleep_status"));
            data.put("rec_duration", JsonUtils.getInt(jsonObject, "rec_duration"));
            data.put("rec_interval", JsonUtils.getInt(jsonObject, "rec_interval"));
            info.setObject(data);
        }

        return info;
    }

    /**
     * Fills an IpcLightInfo with the light's settings and, when the device sends one, its lighting
     * schedule.
     */
    public static ResponseInfo parseLightInfo(String result) {
        try {
            ResponseInfo info = new ResponseInfo();
            if (result == null) {
                info.setResultCode(511);
                return info;
            }

            JSONObject obj = JsonUtils.parseJsonObject(result);

            info.setResultCode(JsonUtils.getInt(obj, "ret"));
            info.dealWlanMsg(JsonUtils.getInt(obj, "ret"));
            if (info.getResultCode() == 200) {

                IpcLightInfo ipcLight = new IpcLightInfo();
                ipcLight.setBrightness(JsonUtils.getInt(obj, "brightness"));
                ipcLight.setLight_switch(JsonUtils.getInt(obj, "light_switch"));
                ipcLight.setLighting_mode(JsonUtils.getInt(obj, "lighting_mode"));
                ipcLight.setLighting_duration(JsonUtils.getInt(obj,"lighting_duration"));
                // bright_relate_bat is copied only when present, so the IpcLightInfo default stays
                // in place otherwise.
                if(obj.has("bright_relate_bat")){
                    ipcLight.setBrightRelateBat(JsonUtils.getInt(obj, "bright_relate_bat"));
                }
                if(obj.has("lighting_plan")){
                    // The flag records that the key was present, even when the list itself turns
                    // out empty. This lets readers tell "no schedule support" apart from "an empty
                    // schedule".
                    ipcLight.setHasLightingPlan(true);
                    JSONArray list = JsonUtils.getJsonArray(obj, "lighting_plan");
                    List<TfRecordTime> plan = new ArrayList<TfRecordTime>();
                    // This null check covers the case where JsonUtils returns null for a value
                    // that is present but not an array; the schedule is then set as an empty list.
                    if (list != null) {
                        for (int i = 0; i < list.length(); i++) {
                            JSONObject tmpObj = JsonUtils.getJsonObjectAt(list, i);
                            TfRecordTime item = new TfRecordTime();
                            item.setId(JsonUtils.getInt(tmpObj, "index"));
                            item.setStartTime( JsonUtils.getInt(tmpObj, "start") );
                            item.setEndTime(JsonUtils.getInt(tmpObj, "end"));
                            item.setEnable(JsonUtils.getBoolean(tmpObj, "enable"));
                            plan.add(item);
                        }
                    }
                    ipcLight.setLighting_plan(plan);
                }else {
                    ipcLight.setHasLightingPlan(false);
                }
                info.setObject(ipcLight);
            }
            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Turns one device-info JSON object into a DeviceInfo, or returns null when the app_id check
     * rejects the device or when any step throws. The code is set to 200 directly because the
     * caller has already checked the reply code. Many fields are optional and fall back to fixed
     * defaults.
     */
    public static  DeviceInfo parseDeviceInfo(JSONObject obj) {
        try {
            String product = JsonUtils.getString(obj, "app_id");
            int language;
            // An empty app_id becomes 49, and a value that is not numeric makes parseInt throw, so
            // the catch returns null.
            if (product.equals("")) {
                language = 49;
            } else {
                language = Integer.parseInt(product);
            }
            
            // The check compares the character code of the number, not the digits of the string.
            // app_id "50" casts to '2' and is rejected, while app_id "2" casts to code 2 and
            // passes. The fallback 49 passes as well.
            char c = (char) language;

            // Devices with app_id '2' or '3' are not parsed here
            if (c != '2' && c != '3') {
                DeviceInfo info = new DeviceInfo();
                info.setResultCode(200);
                info.setIpcId(JsonUtils.getString(obj, "ipc_id"));
                info.setIpcUuid(JsonUtils.getString(obj, "ipc_uuid"));
                info.setIpcDate(JsonUtils.getString(obj, "ipc_date"));
                info.setIpcDateTime(JsonUtils.getBoolean(obj, "ipc_datetime"));
                info.setIsOutsideSoundOn(JsonUtils.getBoolean(obj, "external_alarm"));
                info.setIsMotionDetectionOn(JsonUtils.getBoolean(obj, "motion_detect"));
                info.setIsAlarmVoiceOn(JsonUtils.getBoolean(obj, "alarm_voice"));
                info.setIpcVersion(JsonUtils.getString(obj, "ipc_version"));
                info.setModel(JsonUtils.getString(obj, "ipc_mode"));
                info.setIpcName(JsonUtils.getString(obj, "ipc_name"));
                info.setApEssid(JsonUtils.getString(obj, "ap_essid"));
                // An empty AP name falls back to "IPC-" followed by the id, so ipc_id "A1" gives
                // "IPC-A1".
                if (info.getApEssid().equals("")) {
                    info.setApEssid("IPC-" + info.getIpcId());
                }

                // The station SSID is kept both as received (Base64) and decoded, so later
                // requests can send back the exact string the device returned.
                String sta_essid = JsonUtils.getString(obj, "sta_essid");
                info.setBaseStaEssid(sta_essid);
                info.setStaEssid(AppUtils.decodeBase64(sta_essid));

                info.setIpcIp(JsonUtils.getString(obj, "ipc_ip"));
                info.setIpcPort(JsonUtils.getInt(obj, "ipc_port"));
                info.setIpcGw(JsonUtils.getString(obj, "ipc_gw"));
                info.setIpcMac(JsonUtils.getString(obj, "ipc_mac"));
                info.setIpcDns0(JsonUtils.getString(obj, "ipc_dns0"));
                info.setIpcDns1(JsonUtils.getString(obj, "ipc_dns1"));
                info.setIpcMask(JsonUtils.getString(obj, "ipc_mask"));
                info.setOsd(JsonUtils.getString(obj, "osd_title"));
                info.setReverseType(JsonUtils.getInt(obj, "reverse_type"));
                info.setOsdTitleShow(JsonUtils.getString(obj, "osd_title_show"));
                info.setOsdTimeShow(JsonUtils.getString(obj, "osd_time_show"));
                info.setLanguage(JsonUtils.getInt(obj, "language"));
                info.setEzone(JsonUtils.getInt(obj, "timezone"));
                info.setModule(JsonUtils.getString(obj, "ipc_module"));
                info.setBindFlag(JsonUtils.getBoolean(obj, "bind_flag"));
                info.setUserKey(JsonUtils.getString(obj, "user_key"));
                info.setWired(JsonUtils.getBoolean(obj, "wired"));
                info.setConfigFlag(JsonUtils.getString(obj, "config_flag"));
                info.setProtocol(JsonUtils.getInt(obj, "protocol"));
                info.setDomainNum(JsonUtils.getInt(obj, "domain_num"));
                // The default of 1 is never used: setChangeDomain is called only inside the has()
                // branch, so without the key the DeviceInfo keeps its own default.
                int changeDomain = 1;
                if(obj.has("change_domain")){
                    if(JsonUtils.getBoolean(obj, "change_domain")){
                        changeDomain = 1;
                    }else {
                        changeDomain = 0;
                    }
                    info.setChangeDomain(changeDomain);
                }
                if(obj.has("talk_type")){
                    info.setTalkType(JsonUtils.getInt(obj, "talk_type"));
                }
                if(obj.has("microphone")){
                    info.setMicrophone(JsonUtils.getInt(obj, "microphone"));
                }
                if(obj.has("motor_speed")){
                    // The strict getInt is used here, so a non-numeric motor_speed throws and the
                    // whole device parse returns null.
                    info.setMotorSpeed(obj.getInt("motor_speed"));
                }
                if(obj.has("motor_speed_range")){
                    info.setMotorSpeedRange((obj.getInt("motor_speed_range")));
                }

                // A parsed reply marks the device as online, sets online type 0 and stamps the
                // time of the parse in milliseconds.
                info.setOnlineType(0);
                info.setUpdateTime(System.currentTimeMillis());
                info.setAudioType(JsonUtils.getInt(obj, "audio_type"));
                info.setOnvif(JsonUtils.getBoolean(obj, "onvif"));
                info.setIsOnline(true);
                // The start-tone volume is stored in the generic data slot, not in a named field.
                info.setData(JsonUtils.getInt(obj, "start_tone_vol"));

                // When the value read equals the literal text "null", the product list is not set
                // and keeps its default.
                if (!JsonUtils.getString(obj, "ipc_prod_list").equals("null")) {
                    info.setIpcProdList(JsonUtils.getString(obj, "ipc_prod_list"));
                }

                // The status is read once for the range check and again for the setter. A negative
                // value, for example -1, leaves the status unset.
                int homeCtlStart = JsonUtils.getInt(obj, "home_ctl_status");
                if (homeCtlStart >= 0) {
                    info.setHomeCtlStatus(JsonUtils.getInt(obj, "home_ctl_status"));
                }

                if (obj.has("bcd_pic_switch")) {
                    // Only 1 turns this detection on; any other number, such as 2, turns it off.
                    info.setBcdDetectionOn((JsonUtils.getInt(obj, "bcd_pic_switch") == 1) ? true : false);
                }
                if (obj.has("dhcp")) {
                    info.setDhcp(JsonUtils.getBoolean(obj, "dhcp"));
                }
                if (obj.has("static_ip_disabled")) {
                    info.setStaticIpDisabled(JsonUtils.getInt(obj, "static_ip_disabled"));
                }
                if(obj.has("power_mode")){
                    info.setPowerMode(JsonUtils.getInt(obj, "power_mode"));
                }else {
                    // Without power_mode the power mode is set to 2.
                    info.setPowerMode(2);
                }
                if(obj.has("curr_battery")){
                    info.setCurrBattery(JsonUtils.getInt(obj, "curr_battery"));
                }
                if(obj.has("pir_ctrl_func")){
                    info.setPirCtrlFunc(obj.getInt("pir_ctrl_func"));
                }
                if(obj.has("power_work_mode")){
                    info.setIpcRecordHasWorkMode(obj.getInt("power_work_mode"));
                }else{
                    // A missing power_work_mode is stored as -1, so readers can tell it apart from
                    // any value the device sent.
                    info.setIpcRecordHasWorkMode(-1);
                }

                // optInt gives 0 when bit_func_def is missing, so a device without it looks as if
                // it has no bits set.
                int bitFuncDef = obj.optInt("bit_func_def");
                info.setBitFuncDef(bitFuncDef);

                // -1 marks a tf_status that is missing or not a number.
                info.setTFCardStatus(obj.optInt("tf_status",-1));

                List<SubModuleVerInfo> subModuleInfoList = new ArrayList<>();
                // A submodule_list array takes priority. Each element gives one SubModuleVerInfo,
                // with version and prefix as "" and type as 0 when those are missing.
                if (obj.has("submodule_list")) {
                    JSONArray array = obj.getJSONArray("submodule_list");
                    for (int i = 0; i < array.length(); i++) {
                        SubModuleVerInfo subModuleVerInfo = new SubModuleVerInfo();
                        JSONObject tempObj = array.getJSONObject(i);
                        subModuleVerInfo.version = tempObj.optString("version");
                        subModuleVerInfo.prefix = tempObj.optString("prefix");
                        subModuleVerInfo.type = tempObj.optInt("type");
                        subModuleInfoList.add(subModuleVerInfo);
                    }
                }else {
                    String subModulePrefix = null;
                    if (obj.has("submodule_prefix")) {
                        subModulePrefix = JsonUtils.getString(obj, "submodule_prefix");
                    }
                    String subModuleVersion = null;
                    if (obj.has("submodule_version")) {
                        subModuleVersion = JsonUtils.getString(obj, "submodule_version");
                    }
                    // The fallback adds one entry only when both the prefix and the version are
                    // non-empty. Its type of -1 marks it as coming from the older single-field
                    // form, so one missing field gives an empty list.
                    if (!TextUtils.isEmpty(subModulePrefix) && !TextUtils.isEmpty(subModuleVersion)) {
                        SubModuleVerInfo subModuleVerInfo = new SubModuleVerInfo();
                        subModuleVerInfo.version = subModuleVersion;
                        subModuleVerInfo.prefix = subModulePrefix;
                        subModuleVerInfo.type = -1;
                        subModuleInfoList.add(subModuleVerInfo);
                    }
                }

                // The list is always set, so it is empty rather than null when the device reports
                // no submodules.
                info.setSubModuleInfoList(subModuleInfoList);

                return info;
            }
            // Reached only when the app_id check fails; callers get null, exactly as they would
            // for a parse error.
            return null;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Gives the integer "status" as the result data. There is no null guard, and a missing or
     * non-numeric status on a successful reply throws JSONException.
     */
    public static BaseResult parseStatusResult(String result)
            throws JSONException {
        JSONObject obj = JsonUtils.parseJsonObject(result);

        BaseResult info = new BaseResult();
        info.setResultCode(JsonUtils.getInt(obj, "ret"));
        info.dealWlanMsg(JsonUtils.getInt(obj, "ret"));
        if (info.getResultCode() == 200) {
            info.setData(obj.getInt("status"));
        }
        return info;
    }

    /**
     * Builds a large map of alarm settings: the switches, the time slots, the ringtone files,
     * storage sizes, detection options and the sound and light alarm windows. Almost every field
     * is optional, and JSON errors go to the caller.
     */
    public static  ResponseInfo parseAlarmConfig(String result)
            throws JSONException {
        ResponseInfo info = new ResponseInfo();
        if (result == null) {
            info.setResultCode(511);
            return info;
        }
        JSONObject jsonObject = JsonUtils.parseJsonObject(result);

        info.setResultCode(JsonUtils.getInt(jsonObject, "ret"));
        info.dealWlanMsg(JsonUtils.getInt(jsonObject, "ret"));
        if (info.getResultCode() == 200) {
            Map<String, Object> data = new HashMap<>();
            data.put("alarm_voice", JsonUtils.getBoolean(jsonObject, "alarm_voice"));
            data.put("motion_detect", JsonUtils.getBoolean(jsonObject, "motion_detect"));
            data.put("type", JsonUtils.getInt(jsonObject, "type"));
            data.put("sensitivity", JsonUtils.getInt(jsonObject, "sensitivity"));
            if (jsonObject.has("alarm_time")) {
                data.put("alarm_time", JsonUtils.getInt(jsonObject, "alarm_time"));
            }


            // The "time" list is always put into the map on success, even when empty, unlike the
            // optional keys around it.
            JSONArray jarray = JsonUtils.getJsonArray(jsonObject, "time");
            List<TfRecordTime> alarm_times = new ArrayList<>();
            for (int i = 0; i < jarray.length(); i++) {
                JSONObject obj = JsonUtils.getJsonObjectAt(jarray, i);
                TfRecordTime item = new TfRecordTime();
                item.setId(JsonUtils.getInt(obj, "index"));
                item.setStartTime(JsonUtils.getInt(obj, "start"));
                item.setEndTime(JsonUtils.getInt(obj, "end"));
                item.setEnable(JsonUtils.getBoolean(obj, "enable"));
                alarm_times.add(item);
            }
            data.put("time", alarm_times);

            if (jsonObject.has("alarm_priv_audio")) {
                data.put("alarm_priv_audio", JsonUtils.getString(jsonObject, "alarm_priv_audio"));
            }

            if (jsonObject.has("alarm_play_count")) {
                data.put("alarm_play_count", JsonUtils.getInt(jsonObject, "alarm_play_count"));
            }
            if (jsonObject.has("total_size")) {
                data.put("total_size", JsonUtils.getInt(jsonObject, "total_size"));
            }

            if (jsonObject.has("remain_size")) {
                data.put("remain_size", JsonUtils.getInt(jsonObject, "remain_size"));
            }

            if (jsonObject.has("audio_files")) {
                JSONArray list = JsonUtils.getJsonArray(jsonObject, "audio_files");
                List<AlarmRingtoneInfo> files = new ArrayList<>();
                // Each ringtone's id is its position in the array, not a value from the device, so
                // ids restart at 0 on every call and follow the device's order.
                for (int i = 0; i < list.length(); i++) {
                    JSONObject obj2 = JsonUtils.getJsonObjectAt(list, i);
                    AlarmRingtoneInfo item = new AlarmRingtoneInfo();
                    item.setId(i);
                    item.setName(JsonUtils.getString(obj2, "file"));
                    files.add(item);
                }
                data.put("audio_files", files);
            }

            if (jsonObject.has("alarm_interval")) {
                data.put("alarm_interval", JsonUtils.getInt(jsonObject, "alarm_interval"));
            }

            if (jsonObject.has("sd_type")) {
                data.put("sd_type", JsonUtils.getInt(jsonObject, "sd_type"));
            }

            if (jsonObject.has("sd_rect_flag")) {
                data.put("sd_rect_flag", JsonUtils.getInt(jsonObject, "sd_rect_flag"));
            }

            if (jsonObject.has("bcd_sens")) {
                data.put("bcd_sens", JsonUtils.getInt(jsonObject, "bcd_sens"));
            }

            if (jsonObject.has("bcd_pic_switch")) {
                data.put("bcd_pic_switch", JsonUtils.getInt(jsonObject, "bcd_pic_switch"));
            }

            if (jsonObject.has("bcd_rec_switch")) {
                data.put("bcd_rec_switch", JsonUtils.getInt(jsonObject, "bcd_rec_switch"));
            }
            if (jsonObject.has("bcd_audio")) {
                // bcd_audio is read as a string, while the other bcd_ fields are integers.
                data.put("bcd_audio", JsonUtils.getString(jsonObject, "bcd_audio"));
            }

            if (jsonObject.has("alarm_voice_list")) {
                data.put("alarm_voice_list", jsonObject.optInt("alarm_voice_list"));
            }
            if (jsonObject.has("alarm_voice_index")) {
                data.put("alarm_voice_index", jsonObject.optInt("alarm_voice_index"));
            }
            if (jsonObject.has("sound_alarm_switch")) {
                data.put("sound_alarm_switch", jsonObject.optInt("sound_alarm_switch"));
            }
            if (jsonObject.has("light_alarm_switch")) {
                data.put("light_alarm_switch", jsonObject.optInt("light_alarm_switch"));
            }
            if (jsonObject.has("light_alarm_duration")) {
                data.put("light_alarm_duration", jsonObject.optInt("light_alarm_duration"));
            }
            if (jsonObject.has("sound_alarm_period")) {
                // optString gives the text form whether the period arrives as a nested object or
                // as a JSON string, and that text is then parsed again. For example
                // {"start":100,"end":200} gives sound_alarm_start 100 and sound_alarm_end 200.
                // Text that is not a JSON object makes the constructor throw JSONException out of
                // this method.
                String period = jsonObject.optString("sound_alarm_period");
                JSONObject jsonObject1 = new JSONObject(period);

                data.put("sound_alarm_start", jsonObject1.optInt("start"));
                data.put("sound_alarm_end", jsonObject1.optInt("end"));
            }
            if (jsonObject.has("light_alarm_period")) {
                // The light alarm window is unpacked the same way into light_alarm_start and
                // light_alarm_end, with optInt giving 0 for a missing start or end.
                String period = jsonObject.optString("light_alarm_period");
                JSONObject jsonObject1 = new JSONObject(period);

                data.put("light_alarm_start", jsonObject1.optInt("start"));
                data.put("light_alarm_end", jsonObject1.optInt("end"));
            }
            if (jsonObject.has("algorithm_detection")) {
                data.put("algorithm_detection", JsonUtils.getInt(jsonObject, "algorithm_detection"));
            }
            if (jsonObject.has("algorithm_detection_switch")) {
                data.put("algorithm_detection_switch", JsonUtils.getInt(jsonObject, "algorithm_detection_switch"));
            }
            if (jsonObject.has("algorithm_detection_mark")) {
                data.put("algorithm_detection_mark", JsonUtils.getInt(jsonObject, "algorithm_detection_mark"));
            }

            info.setObject(data);
        }

        return info;
    }

    /**
     * Parses a device-info reply and hands the JSON object on to parseDeviceInfo. Errors are
     * caught and return null.
     */
    public static DeviceInfo parseDeviceInfoResponse(String result)
    {
        try {
            DeviceInfo info = new DeviceInfo();
            if (result == null) {
                info.setResultCode(511);
                return info;
            }

            JSONObject obj = JsonUtils.parseJsonObject(result);
            info.setResultCode(JsonUtils.getInt(obj, "ret"));
            info.dealWlanMsg(JsonUtils.getInt(obj, "ret"));
            // This branch tests the raw "ret" for 0 instead of testing the stored code for 200.
            // When it matches, the returned object is whatever parseDeviceInfo gives: a new
            // DeviceInfo with code 200, or null. The code set above is not carried over.
            if (JsonUtils.getInt(obj, "ret") == 0) {
                info = parseDeviceInfo(obj);
                return info;
            }

            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a map of the cellular and hotspot state: the hotspot password and switch, SIM state,
     * mode, service, roaming and signal, plus optional IMSI, ICCID and "extra".
     */
    public static ResponseInfo parseSimInfo(String result) {
        try {
            ResponseInfo info = new ResponseInfo();
            if (result == null) {
                info.setResultCode(511);
                return info;
            }

            JSONObject obj = JsonUtils.parseJsonObject(result);
            info.setResultCode(JsonUtils.getInt(obj, "ret"));
            info.dealWlanMsg(JsonUtils.getInt(obj, "ret"));
            if (info.getResultCode() == 200) {
                Map<String, Object> data = new HashMap<>();
                // The hotspot password is put into the map as returned, with no decoding.
                data.put("wifi_pwd", JsonUtils.getString(obj, "wifi_pwd"));
                data.put("wifi_switch", JsonUtils.getBoolean(obj, "wifi_switch"));
                data.put("sim_state", JsonUtils.getInt(obj, "sim_state"));
                data.put("sim_mode", JsonUtils.getInt(obj, "sim_mode"));
                data.put("sim_service", JsonUtils.getInt(obj, "sim_service"));
                data.put("sim_roam", JsonUtils.getInt(obj, "sim_roam"));
                data.put("sim_sinal", JsonUtils.getInt(obj, "sim_sinal"));
                if (obj.has("sim_imsi")) {
                    data.put("sim_imsi",  JsonUtils.getString(obj, "sim_imsi"));
                }
                if (obj.has("extra")) {
                    data.put("extra",  JsonUtils.getInt(obj, "extra"));
                }
                if (obj.has("sim_iccid")) {
                    data.put("sim_iccid", JsonUtils.getString(obj, "sim_iccid"));
                }
                info.setObject(data);
            }
            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a map holding the alarm-plan count, the alarm plans, a list of named sounds and an
     * optional "type".
     */
    public static ResponseInfo parseLinkSwitchSettings(String result) {
        try {
            ResponseInfo info = new ResponseInfo();
            if (result == null) {
                info.setResultCode(511);
                return info;
            }
            JSONObject obj = JsonUtils.parseJsonObject(result);
            info.setResultCode(JsonUtils.getInt(obj, "ret"));
            info.dealWlanMsg(JsonUtils.getInt(obj, "ret"));
            if (info.getResultCode() == 200) {
                Map<String, Object> data = new HashMap<>();
                data.put("alarm_plan_count", JsonUtils.getInt(obj, "alarm_plan_count"));
                JSONArray array = JsonUtils.getJsonArray(obj, "alarm_plan");
                List<ClockAlarmInfo> alarmClockList = new ArrayList<>();
                // A missing or non-array alarm_plan gives an empty list, not null, so the map
                // always has an "alarm_plan" list on success.
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject childObj = JsonUtils.getJsonObjectAt(array, i);
                        if (childObj != null) {
                            // Each plan object is turned back into text and mapped by Gson onto
                            // ClockAlarmInfo, so plan fields are matched by name there. Null
                            // elements are skipped.
                            alarmClockList.add(GsonUtil.fromJson(childObj.toString(), ClockAlarmInfo.class));
                        }
                    }
                }
                data.put("alarm_plan", alarmClockList);
                JSONArray soundArray = JsonUtils.getJsonArray(obj, "sound_list");
                List<NormalDataInfo> normalDataInfos = new ArrayList<>();
                if(soundArray != null){
                    for (int i = 0; i < soundArray.length(); i++) {
                        JSONObject childObj = JsonUtils.getJsonObjectAt(soundArray, i);
                        NormalDataInfo dataInfo = new NormalDataInfo();
                        dataInfo.setStrId(JsonUtils.getString(childObj,"id"));
                        // The numeric id is the position in the list, and the device's own id is
                        // kept as a string in strId.
                        dataInfo.setId(i);
                        dataInfo.setShowName(JsonUtils.getString(childObj,"name"));
                        normalDataInfos.add(dataInfo);
                    }
                }
                data.put("sound_list", normalDataInfos);
                if(obj.has("type")){
                    data.put("type", JsonUtils.getInt(obj, "type"));
                }
                info.setObject(data);
            }
            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a map of the light mode and its timed schedule, with every key optional, so a
     * successful reply with none of them gives an empty map.
     */
    public static ResponseInfo parseLightMode(String result) {
        try {
            ResponseInfo info = new ResponseInfo();
            if (result == null) {
                info.setResultCode(511);
                return info;
            }

            JSONObject obj = JsonUtils.parseJsonObject(result);
            info.setResultCode(JsonUtils.getInt(obj, "ret"));
            info.dealWlanMsg(JsonUtils.getInt(obj, "ret"));
            if (info.getResultCode() == 200) {
                Map<String, Object> data = new HashMap<>();
                if (obj.has("light_mode")) {
                    data.put("light_mode", JsonUtils.getInt(obj, "light_mode"));
                }
                if (obj.has("light_switch")) {
                    data.put("light_switch", JsonUtils.getInt(obj, "light_switch"));
                }
                if (obj.has("time_light_switch")) {
                    // time_light_switch is stored as a Boolean, while the other light keys are
                    // Integers.
                    data.put("time_light_switch", JsonUtils.getBoolean(obj, "time_light_switch"));
                }
                if (obj.has("time_light_start")) {
                    data.put("time_light_start", JsonUtils.getInt(obj, "time_light_start"));
                }
                if (obj.has("time_light_end")) {
                    data.put("time_light_end", JsonUtils.getInt(obj, "time_light_end"));
                }
                if(obj.has("light_brightness")){
                    data.put("light_brightness",JsonUtils.getInt(obj,"light_brightness"));
                }
                info.setObject(data);
            }
            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Gives the list of hours as Integers sorted in descending order.
     */
    public static  ResponseInfo parseHours(String result) {
        try {
            ResponseInfo info = new ResponseInfo();
            if (result == null) {
                info.setResultCode(511);
                return info;
            }
            JSONObject obj = JsonUtils.parseJsonObject(result);
            info.setResultCode(JsonUtils.getInt(obj, "ret"));
            info.dealWlanMsg(JsonUtils.getInt(obj, "ret"));
            if (info.getResultCode() == 200) {
                JSONArray array = JsonUtils.getJsonArray(obj, "hours");
                List<Integer> data = new ArrayList<Integer>();
                for (int i = 0; i < array.length(); i++) {
                    data.add(array.getInt(i));
                }
                // The comparator b - a sorts in descending order, so hours [3,10,7] become
                // [10,7,3].
                Collections.sort(data, (a,b) -> b - a);
                info.setObject(data);
            }
            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Gives the record files as a list of RecordFileInfo. The list-wide values total,
     * thumbnail_support, stitching_view_support and delete_support are copied into every item. The
     * two optional support flags default to 0.
     */
    public static ResponseInfo parseRecordFiles(String result) {
        try {
            ResponseInfo info = new ResponseInfo();
            if (result == null) {
                info.setResultCode(511);
                return info;
            }
            JSONObject obj = JsonUtils.parseJsonObject(result);
            info.setResultCode(JsonUtils.getInt(obj, "ret"));
            info.dealWlanMsg(JsonUtils.getInt(obj, "ret"));
            if (info.getResultCode() == 200) {
                JSONArray list = JsonUtils.getJsonArray(obj, "Files");
                int total = JsonUtils.getInt(obj, "total");
                int thumbnail_support = JsonUtils.getInt(obj, "thumbnail_support");
                int stitching_view_support = 0;
                if (obj.has("stitching_view_support")) {
                    stitching_view_support = JsonUtils.getInt(obj, "stitching_view_support");
                }
                int delete_support = 0;
                if (obj.has("delete_support")) {
                    delete_support = JsonUtils.getInt(obj, "delete_support");
                }
                List<RecordFileInfo> data = new ArrayList<RecordFileInfo>();
                // A missing or non-array "Files" gives an empty list, and items keep the device's
                // order.
                if (list != null) {
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject childObj = JsonUtils.getJsonObjectAt(list, i);
                        RecordFileInfo item = new RecordFileInfo();
                        item.setFileName(JsonUtils.getString(childObj, "file"));
                        item.setSize(JsonUtils.getInt(childObj, "size"));
                        // The file's "id" field is what gets stored as the item's time.
                        item.setTime(JsonUtils.getInt(childObj, "id"));
                        item.setAlarmEvent(JsonUtils.getString(childObj, "alarm_event"));
                        item.setTotal(total);
                        // The preview mode is fixed at 0 for every file parsed here.
                        item.setPreview_mode(0);
                        item.setThumbnail_support(thumbnail_support);
                        item.setDeleteSupport(delete_support);
                        item.setStitching_view_support(stitching_view_support);
                        data.add(item);
                    }
                }
                info.setObject(data);
            }
            return info;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Fills an IpcNetWork with the AP name, the mode, the station SSID (both decoded and in
     * Base64), the wired flag and the list of nearby access points.
     */
    public static  IpcNetWork parseWifiNetwork(String result) {
        try {
            JSONObject obj = JsonUtils.parseJsonObject(result);
            IpcNetWork info = new IpcNetWork();
            if (result == null) {
                info.setResultCode(511);
                return info;
            }
            info.setResultCode(JsonUtils.getInt(obj, "ret"));
            info.dealWlanMsg(JsonUtils.getInt(obj, "ret"));
            // Like parseDeviceInfoResponse, this tests the raw "ret" for 0, not the stored code
            // for 200.
            if (JsonUtils.getInt(obj, "ret") == 0) {
                info.setAp_essid(JsonUtils.getString(obj, "ap_essid"));
                info.setIpcMode(JsonUtils.getString(obj, "ipc_mode"));
                info.setStaEssid(AppUtils.decodeBase64(JsonUtils.getString(obj, "sta_essid")));
                info.setStaBase64Essid(JsonUtils.getString(obj, "sta_essid"));
                info.setWried(JsonUtils.getBoolean(obj, "wired"));

                List<IpcApInfo> aps = new ArrayList<>();
                JSONArray list = JsonUtils.getJsonArray(obj, "apInfo");
                for (int i = 0; i < list.length(); i++) {
                    JSONObject tmpObj = JsonUtils.getJsonObjectAt(list, i);
                    IpcApInfo ap = new IpcApInfo();
                    // In each AP entry, "level" becomes quality and "mac" becomes path.
                    ap.setQuality(JsonUtils.getInt(tmpObj, "level"));
                    ap.setPath(JsonUtils.getString(tmpObj, "mac"));
                    ap.setType(JsonUtils.getInt(tmpObj, "type"));
                    String name = JsonUtils.getString(tmpObj, "name");

                    // The AP name is stored twice: as received in host, and Base64-decoded in
                    // password.
                    ap.setHost(name);
                    ap.setPassword(AppUtils.decodeBase64(name));

                    aps.add(ap);
                }
                // curr_ap_index is copied only when present; the strict getInt throws on a
                // non-number and the catch then returns null.
                if (obj.has("curr_ap_index")) {
                    info.setCurrApIndex(obj.getInt("curr_ap_index"));
                }
                info.setIpcApInfos(aps);
            }
            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Gives a map holding the three support flags and the record files under "list", the files
     * sorted by name in descending order. It is otherwise parsed the same way as parseRecordFiles.
     */
    public static  ResponseInfo parseRecordFileMap(String result) {
        try {
            ResponseInfo info = new ResponseInfo();
            if (result == null) {
                info.setResultCode(511);
                return info;
            }

            JSONObject obj = JsonUtils.parseJsonObject(result);
            info.setResultCode(JsonUtils.getInt(obj, "ret"));
            info.dealWlanMsg(JsonUtils.getInt(obj, "ret"));
            if (info.getResultCode() == 200) {
                Map<String, Object> data = new HashMap<>();
                JSONArray list = JsonUtils.getJsonArray(obj, "Files");
                int total = JsonUtils.getInt(obj, "total");
                int thumbnail_support = JsonUtils.getInt(obj, "thumbnail_support");
                int stitching_view_support = 0;
                if (obj.has("stitching_view_support")) {
                    stitching_view_support = JsonUtils.getInt(obj, "stitching_view_support");
                }
                int delete_support = 0;
                if (obj.has("delete_support")) {
                    delete_support = JsonUtils.getInt(obj, "delete_support");
                }
                // The support flags are stored both in the map and in every item, so callers can
                // read them even when the list is empty.
                data.put("stitching_view_support", stitching_view_support);
                data.put("delete_support", delete_support);
                data.put("thumbnail_support", thumbnail_support);
                List<RecordFileInfo> dataList = new ArrayList<>();
                if (list != null) {
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject childObj = JsonUtils.getJsonObjectAt(list, i);
                        RecordFileInfo item = new RecordFileInfo();
                        item.setFileName(JsonUtils.getString(childObj, "file"));
                        item.setSize(JsonUtils.getInt(childObj, "size"));
                        item.setTime(JsonUtils.getInt(childObj, "id"));
                        item.setAlarmEvent(JsonUtils.getString(childObj, "alarm_event"));
                        item.setTotal(total);
                        item.setPreview_mode(0);
                        item.setThumbnail_support(thumbnail_support);
                        item.setDeleteSupport(delete_support);
                        item.setStitching_view_support(stitching_view_support);
                        dataList.add(item);
                    }
                }
                // Names are compared as strings, not as numbers: "b.mp4" comes before "a.mp4", and
                // "9.mp4" comes before "10.mp4".
                dataList.sort((lhs, rhs) -> rhs.getFileName().compareTo(lhs.getFileName()));
                data.put("list", dataList);
                info.setObject(data);
            }
            return info;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a map with one nested map per channel from intelligent_conf_list, plus the top-level
     * move_track, smart_md_type and smart_rect_flag values.
     */
    public static ResponseInfo parseIntelligentConfig(String result) {
        try {
            ResponseInfo info = new ResponseInfo();
            if (result == null) {
                info.setResultCode(511);
                return info;
            }

            JSONObject obj = JsonUtils.parseJsonObject(result);
            info.setResultCode(JsonUtils.getInt(obj, "ret"));
            info.dealWlanMsg(JsonUtils.getInt(obj, "ret"));
            if (info.getResultCode() == 200) {
                Map<String, Object> data = new HashMap<>();
                if(obj.has("intelligent_conf_list")){
                    JSONArray array = obj.getJSONArray("intelligent_conf_list");
                    for (int i = 0; i < array.length(); i++) {
                        Map<String, Object> chData = new HashMap<>();
                        JSONObject object = array.getJSONObject(i);
                        // Every per-channel field is read with opt getters, so a missing field
                        // becomes false, 0 or "" and never throws.
                        boolean  move_track = object.optBoolean("move_track");
                        boolean  move_track_reverse = object.optBoolean("move_track_reverse");
                        int smart_md_type = object.optInt("smart_md_type");
                        int channel = object.optInt("channel");
                        boolean  smart_rect_flag = object.optBoolean("smart_rect_flag");
                        String  ipc_prod_list = object.optString("ipc_prod_list");
                        int  track_link = object.optInt("track_link");
                        int  sensitivity = object.optInt("sensitivity");

                        chData.put("move_track",move_track);
                        chData.put("move_track_reverse",move_track_reverse);
                        chData.put("smart_md_type",smart_md_type);
                        chData.put("channel",channel);
                        chData.put("smart_rect_flag",smart_rect_flag);
                        chData.put("ipc_prod_list",ipc_prod_list);
                        chData.put("track_link",track_link);
                        chData.put("sensitivity",sensitivity);

                        // Entries are keyed by the channel number as a string, so channel 1 is
                        // stored under "1". A missing channel becomes "0", and a repeated channel
                        // overwrites the earlier entry.
                        data.put(String.valueOf(channel),chData);
                    }
                }
                // These top-level keys share the map with the numeric channel keys and cannot
                // collide with them, since channel keys are always digits.
                data.put("move_track", JsonUtils.getBoolean(obj, "move_track"));
                data.put("smart_md_type", JsonUtils.getInt(obj, "smart_md_type"));
                data.put("smart_rect_flag", JsonUtils.getBoolean(obj, "smart_rect_flag"));
                info.setObject(data);
            }
            return info;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a map of the zoom settings and the preset positions. Each preset is tagged with the
     * caller's ipcId. JSON errors go to the caller.
     */
    public static  ResponseInfo parsePresetList(String result, String ipcId)
            throws JSONException {
        ResponseInfo info = new ResponseInfo();
        if (result == null) {
            info.setResultCode(511);
            return info;
        }

        JSONObject obj = JsonUtils.parseJsonObject(result);

        info.setResultCode(JsonUtils.getInt(obj, "ret"));
        info.dealWlanMsg(JsonUtils.getInt(obj, "ret"));
        if (info.getResultCode() == 200) {
            Map<String, Object> data = new HashMap<>();
            List<PresetPosBean> presetPosBeanList = new ArrayList<>();
            if(obj.has("zoom_type")){
                data.put("zoom_type", JsonUtils.getInt(obj, "zoom_type"));
            }
            if(obj.has("zoom_range")){
                data.put("zoom_range", JsonUtils.getInt(obj, "zoom_range"));
            }
            if(obj.has("zoom_curr")){
                data.put("zoom_curr", JsonUtils.getInt(obj, "zoom_curr"));
            }

            // Presets are read only when preset_num is present; without it the map has no "preset"
            // key at all, not even an empty list.
            if(obj.has("preset_num")){
                data.put("preset_num", JsonUtils.getInt(obj, "preset_num"));

                JSONArray list = JsonUtils.getJsonArray(obj, "preset");
                for (int i = 0; i < list.length(); i++) {
                    JSONObject obj2 = list.getJSONObject(i);
                    PresetPosBean presetPosBean = new PresetPosBean();
                    String pset = JsonUtils.getString(obj2, "pset");
                    // A non-empty pset is Base64-decoded. Invalid Base64 makes Base64.decode throw
                    // IllegalArgumentException, which is not a JSONException and so goes to the
                    // caller unchecked.
                    if (!pset.equals("")) {
                        // The decoded bytes are turned into text with the platform's default
                        // charset.
                        pset = new String(Base64.decode(pset, Base64.NO_WRAP));
                    }
                    presetPosBean.setPset(pset);
                    presetPosBean.setPsetId(JsonUtils.getInt(obj2, "pset_id"));
                    presetPosBean.setTimeKey(JsonUtils.getInt(obj2, "time_key"));
                    // The id comes from the caller, not from the reply, so presets are linked to
                    // whichever camera id is passed in.
                    presetPosBean.setIpcId(ipcId);
                    presetPosBeanList.add(presetPosBean);
                }
                data.put("preset", presetPosBeanList);
            }

            info.setObject(data);
        }
        return info;
    }


    /**
     * Gives the current language and the supported language codes as an int[] under "list".
     */
    public static ResponseInfo parseLanguageList(String result) {
        try {
            ResponseInfo info = new ResponseInfo();
            if (result == null) {
                info.setResultCode(511);
                return info;
            }
            JSONObject obj = JsonUtils.parseJsonObject(result);
            info.setResultCode(JsonUtils.getInt(obj, "ret"));
            info.dealWlanMsg(JsonUtils.getInt(obj, "ret"));

            if (info.getResultCode() == 200) {
                Map<String, Object> data = new HashMap<>();

                JSONArray array = JsonUtils.getJsonArray(obj, "list");
                // The array is sized from the JSON list, so an empty list gives a zero-length
                // array on success.
                int[] langs = new int[array.length()];

                for (int i = 0; i < array.length(); i++) {
                    langs[i] = array.getInt(i);
                }

                data.put("curr_language", JsonUtils.getInt(obj, "curr_language"));
                data.put("list", langs);
                info.setObject(data);
            }
            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads only the code and the "ret_desc" message, for replies that carry no payload.
     */
    public static BaseResult parseSimpleResult(String result) {
        try {
            BaseResult info = new BaseResult();
            if (result == null) {
                info.setResultCode(511);
                return info;
            }
            JSONObject obj = JsonUtils.parseJsonObject(result);
            info.setResultCode(JsonUtils.getInt(obj, "ret"));
            // The message is copied whatever the code, so callers can show the device's failure
            // text.
            info.setMsg(JsonUtils.getString(obj, "ret_desc"));
            info.dealWlanMsg(JsonUtils.getInt(obj, "ret"));

            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * On success, puts the integer link_switch in the data slot and track_link in the object slot.
     * There is no null guard, and parse errors go to the caller.
     */
    public static ResponseInfo parseLinkSwitch(String json) throws JSONException {
        ResponseInfo responseInfo = new ResponseInfo();
        JSONObject object = JsonUtils.parseJsonObject(json);
        responseInfo.setResultCode(JsonUtils.getInt(object, "ret"));
        responseInfo.dealWlanMsg(JsonUtils.getInt(object, "ret"));


        if(responseInfo.getResultCode() == 200 ){
             // optInt gives 0 for either field when it is absent or not numeric, so 0 cannot be
             // told apart from "not sent".
             responseInfo.setData(object.optInt("link_switch"));
             responseInfo.setObject(object.optInt("track_link"));
        }
        return responseInfo;
    }

}
