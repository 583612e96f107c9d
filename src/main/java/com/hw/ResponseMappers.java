/*
 * Turns JSON objects from a camera's responses into either loosely typed HashMaps keyed by the
 * response's own field names, or into beans such as DeviceInfo, RecordFileInfo and TfInfo. Every
 * method is static, keeps no state and reads one already-parsed JSONObject, so calls can be made
 * in any order. All of them return a fresh result except fillVideoRequest and fillAllowPort, which
 * write into an object the caller passes. Optional fields are mostly guarded with has(), so absent
 * keys stay out of the maps or leave the bean's own default, while optInt and optString calls
 * supply fixed fallbacks. Array-shaped fields become ArrayLists of beans stored under one key of
 * the map.
 */
package com.hw;

import android.util.Base64;

import com.brivotec.AppUtils;
import com.brivotec.JsonHelper;
import com.brivotec.LowPowerIpcSettings;

import com.hw.bean.AlarmRingtoneInfo;
import com.hw.bean.AuthInfo;
import com.hw.bean.ClockAlarmInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.IpcUpdateInfo;
import com.hw.bean.MyCloudPackageInfo;
import com.hw.bean.NormalDataInfo;
import com.hw.bean.PresetPosBean;
import com.hw.bean.RecordFileInfo;
import com.hw.bean.ReqAudioInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.bean.SystemMessage;
import com.hw.bean.TfInfo;
import com.hw.bean.TfRecordTime;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.utils.GsonUtil;

/**
 * Static helpers that derive parameter maps or value objects from the device's JSON responses.
 */
public class ResponseMappers {

    /**
     * Returns the listing-wide flags under their own keys and, under "list", RecordFileInfo
     * entries built from the "Files" array. The listing-wide values (total, preview_mode,
     * thumbnail_support, delete_support, stitching_view_support) are read once and copied onto
     * every entry, so a consumer holding a single RecordFileInfo still sees them. When the helper
     * yields no "Files" array, the result holds an empty list rather than failing.
     */
    public static HashMap parseRecordFileList(JSONObject json) {
        HashMap map = new HashMap();
        JSONArray files = JsonHelper.getJsonArray(json, "Files");
        int preview_mode = JsonHelper.getInt(json, "preview_mode");
        int total = JsonHelper.getInt(json, "total");
        int thumbnail_support = JsonHelper.getInt(json, "thumbnail_support");
        // The two capability flags stitching_view_support and delete_support are read only when
        // present and otherwise default to 0, unlike preview_mode and thumbnail_support, which go
        // straight through the helper.
        int stitching_view_support = json.has("stitching_view_support") ? JsonHelper.getInt(json, "stitching_view_support") : 0;
        map.put("stitching_view_support", Integer.valueOf(stitching_view_support));
        int delete_support = json.has("delete_support") ? JsonHelper.getInt(json, "delete_support") : 0;
        map.put("delete_support", Integer.valueOf(delete_support));
        map.put("preview_mode", Integer.valueOf(preview_mode));
        map.put("thumbnail_support", Integer.valueOf(thumbnail_support));
        map.put("stitching_view_support", Integer.valueOf(stitching_view_support));
        List list = new ArrayList();
        if (files != null) {
            for (int i = 0; i < files.length(); i++) {
                JSONObject object = JsonHelper.getJsonObjectAt(files, i);
                RecordFileInfo info = new RecordFileInfo();
                info.setFileName(JsonHelper.getString(object, "file"));
                info.setSize(JsonHelper.getInt(object, "size"));
                // The record's "id" field is what fills the time, not a separate timestamp key.
                info.setTime(JsonHelper.getInt(object, "id"));
                info.setAlarmEvent(JsonHelper.getString(object, "alarm_event"));
                info.setDisplay_time(JsonHelper.getInt(object, "display_time"));
                info.setTotal(total);
                info.setPreview_mode(preview_mode);
                info.setThumbnail_support(thumbnail_support);
                info.setDeleteSupport(delete_support);
                info.setStitching_view_support(stitching_view_support);
                list.add(info);
            }
        }
        // Sorts in descending file-name order by comparing o2 with o1, so names "rec_09" and
        // "rec_10" come out as rec_10 then rec_09. The comparison is plain lexicographic string
        // order, so it follows time order only when names share a fixed-width layout.
        list.sort((Comparator<RecordFileInfo>) (o1, o2) -> o2.getFileName().compareTo(o1.getFileName()));
        map.put("list", list);
        return map;
    }


    /**
     * Builds a map of the push-notification settings. The first three keys are always put; the
     * five optional ones (ringtone, display_style, sound_or_vibration, recommend_push_plat, upush)
     * appear only when the response carries them, so readers must test containsKey or handle a
     * null from get.
     */
    public static HashMap parseNotificationSettings(JSONObject json) {
        HashMap map = new HashMap();
        map.put("status", JsonHelper.getBoolean(json, "status"));
        map.put("has_device_id", JsonHelper.getBoolean(json, "has_device_id"));
        map.put("device_id_md5", JsonHelper.getString(json, "device_id_md5"));
        if (json.has("ringtone")) {
            map.put("ringtone", JsonHelper.getInt(json, "ringtone"));
        }
        if (json.has("display_style")) {
            map.put("display_style", JsonHelper.getInt(json, "display_style"));
        }
        if (json.has("sound_or_vibration")) {
            map.put("sound_or_vibration", JsonHelper.getInt(json, "sound_or_vibration"));
        }
        if (json.has("recommend_push_plat")) {
            map.put("recommend_push_plat", JsonHelper.getInt(json, "recommend_push_plat"));
        }
        if (json.has("upush")) {
            map.put("upush", JsonHelper.getInt(json, "upush"));
        }
        return map;
    }


    /**
     * Reads one page of system messages. The paging fields go into the map as read, and each entry
     * of "records" that the helper returns as an object becomes a SystemMessage under "list", in
     * array order. Other entries are skipped, so the list can be shorter than records.length().
     */
    public static HashMap parseSystemMessagePage(JSONObject json) {
        HashMap map = new HashMap();
        map.put("all_page", JsonHelper.getInt(json, "all_page"));
        map.put("current_page", JsonHelper.getInt(json, "current_page"));
        map.put("page_size", JsonHelper.getInt(json, "page_size"));
        map.put("selected_ipc", JsonHelper.getInt(json, "selected_ipc"));
        JSONArray records = JsonHelper.getJsonArray(json, "records");
        List list = new ArrayList();
        if (records != null) {
            for (int i = 0; i < records.length(); i++) {
                JSONObject object = JsonHelper.getJsonObjectAt(records, i);
                if (object != null) {
                    SystemMessage item = new SystemMessage();
                    item.setId(JsonHelper.getString(object, "id"));
                    item.setMsgId(JsonHelper.getString(object, "msg_id"));
                    item.setTitle(JsonHelper.getString(object, "title"));
                    item.setContent(JsonHelper.getString(object, "content"));
                    item.setMsgType(JsonHelper.getString(object, "msg_type"));
                    // The message time is kept as the raw "create_at" string, while read_at goes
                    // through getLong.
                    item.setTime(JsonHelper.getString(object, "create_at"));
                    item.setUserKey(JsonHelper.getString(object, "user_key"));
                    item.setReadAt(JsonHelper.getLong(object, "read_at"));
                    item.setCategory(JsonHelper.getString(object, "category"));
                    list.add(item);
                }
            }
        }
        map.put("list", list);
        return map;
    }


    /**
     * Returns the area width and height and eight area flags. Flags 1 and 2 are always read; flags
     * 3 to 8 are first seeded with 0 and then overwritten only when the key exists, so all eight
     * flag keys are always in the map. A response carrying area_flag1 to area_flag4, for example,
     * gives area_flag5 through area_flag8 as 0.
     */
    public static HashMap parseAreaConfig(JSONObject json) {
        HashMap map = new HashMap();
        map.put("area_width", JsonHelper.getInt(json, "area_width"));
        map.put("area_height", JsonHelper.getInt(json, "area_height"));
        map.put("area_flag1", JsonHelper.getInt(json, "area_flag1"));
        map.put("area_flag2", JsonHelper.getInt(json, "area_flag2"));
        map.put("area_flag3", 0);
        map.put("area_flag4", 0);
        map.put("area_flag5", 0);
        map.put("area_flag6", 0);
        map.put("area_flag7", 0);
        map.put("area_flag8", 0);
        // HashMap.put replaces the seeded 0 for the same key, so the response value wins when
        // present.
        if (json.has("area_flag3")) {
            map.put("area_flag3", JsonHelper.getInt(json, "area_flag3"));
        }
        if (json.has("area_flag4")) {
            map.put("area_flag4", JsonHelper.getInt(json, "area_flag4"));
        }
        if (json.has("area_flag5")) {
            map.put("area_flag5", JsonHelper.getInt(json, "area_flag5"));
        }
        if (json.has("area_flag6")) {
            map.put("area_flag6", JsonHelper.getInt(json, "area_flag6"));
        }
        if (json.has("area_flag7")) {
            map.put("area_flag7", JsonHelper.getInt(json, "area_flag7"));
        }
        if (json.has("area_flag8")) {
            map.put("area_flag8", JsonHelper.getInt(json, "area_flag8"));
        }
        return map;
    }


    /**
     * Collects the alarm plans and the selectable sounds. Each plan object the helper returns is
     * mapped by GsonUtil onto ClockAlarmInfo, so its field mapping follows ClockAlarmInfo's own
     * fields rather than code here. Both lists are always put, possibly empty, and "type" is put
     * only when present.
     */
    public static HashMap parseAlarmPlan(JSONObject json) {
        HashMap map = new HashMap();
        map.put("alarm_plan_count", JsonHelper.getInt(json, "alarm_plan_count"));
        JSONArray alarmPlanArray = JsonHelper.getJsonArray(json, "alarm_plan");
        List alarmPlanList = new ArrayList();
        if (alarmPlanArray != null) {
            for (int i = 0; i < alarmPlanArray.length(); i++) {
                JSONObject alarmPlanObject = JsonHelper.getJsonObjectAt(alarmPlanArray, i);
                if (alarmPlanObject != null) {
                    ClockAlarmInfo info = (ClockAlarmInfo) GsonUtil.fromJson(alarmPlanObject.toString(), ClockAlarmInfo.class);
                    alarmPlanList.add(info);
                }
            }
        }
        map.put("alarm_plan", alarmPlanList);
        JSONArray soundListArray = JsonHelper.getJsonArray(json, "sound_list");
        List soundList = new ArrayList();
        if (soundListArray != null) {
            for (int i = 0; i < soundListArray.length(); i++) {
                JSONObject soundObject = JsonHelper.getJsonObjectAt(soundListArray, i);
                NormalDataInfo infox = new NormalDataInfo();
                infox.setStrId(JsonHelper.getString(soundObject, "id"));
                // The numeric id is the entry's position in sound_list, while the device's own
                // "id" is kept as a string; the third sound, for example, gets id 2 whatever its
                // "id" text is.
                infox.setId(i);
                infox.setShowName(JsonHelper.getString(soundObject, "name"));
                soundList.add(infox);
            }
        }
        map.put("sound_list", soundList);
        if (json.has("type")) {
            map.put("type", JsonHelper.getInt(json, "type"));
        }
        return map;
    }


    /**
     * Only the first element of "result" that the helper returns as an object is used: the loop
     * returns as soon as one is copied, so later entries are ignored. When the array is absent,
     * empty or holds no objects, an AuthInfo with no fields set is returned instead of null.
     */
    public static AuthInfo parseAuthInfo(JSONObject json) {
        JSONArray array = JsonHelper.getJsonArray(json, "result");
        AuthInfo info = new AuthInfo();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = JsonHelper.getJsonObjectAt(array, i);
                if (object == null) {
                    continue;
                }
                info.setHwId(JsonHelper.getLong(object, "hw_id"));
                info.setUserKey(JsonHelper.getString(object, "user_key"));
                info.setAvatar(JsonHelper.getString(object, "avatar"));
                info.setNickName(JsonHelper.getString(object, "nickname"));
                return info;
            }
        }
        return info;
    }

    /**
     * Builds a DeviceInfo from the device description. Fields guarded by has() (talk_type,
     * audio_type, dhcp, online, ipc_id) leave the bean's own default when absent, while optInt
     * fields such as switch_operator_enable, pir_ctrl_func and status fall back to 0. The declared
     * JSONException can come from the getString call for ipc_id.
     */
    public static DeviceInfo parseDeviceInfo(JSONObject json) throws JSONException {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDefaultPwd(JsonHelper.getBoolean(json, "is_default"));
        deviceInfo.setBindFlag(JsonHelper.getBoolean(json, "is_bind"));
        deviceInfo.setIpcVersion(JsonHelper.getString(json, "ipc_version"));
        // The settings screen copies the name, talk type, audio type, ONVIF and operator switch
        // from here (IpcSettingViewModel.copyDeviceInfo), and its PIR row reads the PIR control.
        deviceInfo.setIpcName(JsonHelper.getString(json, "ipc_name"));
        // Set only when present, so the bean keeps its own default talk type instead of optInt's
        // 0.
        if (json.has("talk_type")) {
            deviceInfo.setTalkType(json.optInt("talk_type"));
        }
        if (json.has("audio_type")) {
            deviceInfo.setAudioType(json.optInt("audio_type"));
        }
        deviceInfo.setOnvif(JsonHelper.getBoolean(json, "onvif"));
        deviceInfo.setSwitch_operator_enable(json.optInt("switch_operator_enable"));
        deviceInfo.setPirCtrlFunc(json.optInt("pir_ctrl_func"));
        deviceInfo.setIpcMac(JsonHelper.getString(json, "wifi_mac"));
        // and the addresses that its static IP screen shows (a camera that reports none uses DHCP)
        deviceInfo.setIpcIp(JsonHelper.getString(json, "ipc_ip"));
        deviceInfo.setIpcGw(JsonHelper.getString(json, "ipc_gw"));
        deviceInfo.setIpcMask(JsonHelper.getString(json, "ipc_mask"));
        deviceInfo.setIpcDns0(JsonHelper.getString(json, "ipc_dns0"));
        if (json.has("dhcp")) {
            deviceInfo.setDhcp(JsonHelper.getBoolean(json, "dhcp"));
        }
        // The product list is skipped when the helper yields the literal text "null", which keeps
        // that string out of the bean.
        if (!JsonHelper.getString(json, "ipc_prod_list").equals("null")) {
            deviceInfo.setIpcProdList(JsonHelper.getString(json, "ipc_prod_list"));
        }
        if (json.has("online")) {
            // Any positive value counts as online. Data is set to 100 whenever the online field is
            // present, whether the device is online or not.
            deviceInfo.setOnline(JsonHelper.getInt(json, "online") > 0);
            deviceInfo.setData(100);
        }
        if (json.has("ipc_id")) {
            deviceInfo.setIpcId(json.getString("ipc_id"));
        }
        deviceInfo.setStatus(json.optInt("status"));
        return deviceInfo;
    }

    /**
     * Collects the Wi-Fi password and switch and the SIM status fields under their JSON names,
     * "sim_sinal" included. The four SIM extras (sim_imsi, extra, sim_iccid, sim_operator) are
     * added only when present.
     */
    public static HashMap parseWifiSimConfig(JSONObject json) {
        HashMap map = new HashMap();
        map.put("wifi_pwd", JsonHelper.getString(json, "wifi_pwd"));
        map.put("wifi_switch", JsonHelper.getBoolean(json, "wifi_switch"));
        map.put("sim_state", JsonHelper.getInt(json, "sim_state"));
        map.put("sim_mode", JsonHelper.getInt(json, "sim_mode"));
        map.put("sim_service", JsonHelper.getInt(json, "sim_service"));
        map.put("sim_roam", JsonHelper.getInt(json, "sim_roam"));
        map.put("sim_sinal", JsonHelper.getInt(json, "sim_sinal"));
        if (json.has("sim_imsi")) {
            map.put("sim_imsi", JsonHelper.getString(json, "sim_imsi"));
        }
        if (json.has("extra")) {
            map.put("extra", JsonHelper.getInt(json, "extra"));
        }
        if (json.has("sim_iccid")) {
            map.put("sim_iccid", JsonHelper.getString(json, "sim_iccid"));
        }
        if (json.has("sim_operator")) {
            map.put("sim_operator", JsonHelper.getInt(json, "sim_operator"));
        }
        return map;
    }

    /**
     * Copies five work-mode fields one to one; every key is put whatever value the helper gives
     * for a missing field.
     */
    public static HashMap parseWorkModeConfig(JSONObject json) {
        HashMap map = new HashMap();
        map.put("work_mode", JsonHelper.getInt(json, "work_mode"));
        map.put("delay_fps", JsonHelper.getInt(json, "delay_fps"));
        map.put("sleep_status", JsonHelper.getInt(json, "sleep_status"));
        map.put("rec_duration", JsonHelper.getInt(json, "rec_duration"));
        map.put("rec_interval", JsonHelper.getInt(json, "rec_interval"));
        return map;
    }

    /**
     * Builds the motion-alarm settings: the "time" array becomes a list of TfRecordTime periods
     * under "time", followed by the scalar alarm fields. The two voice-list fields and alarm_time
     * and alarm_interval are added only when present. Unlike parseAlarmSettings, alarm_priv_audio
     * and alarm_play_count are always put here.
     */
    public static HashMap parseMotionAlarmConfig(JSONObject json) {
        JSONArray timeArray = JsonHelper.getJsonArray(json, "time");
        List list = new ArrayList();
        for (int i = 0; i < timeArray.length(); i++) {
            JSONObject object = JsonHelper.getJsonObjectAt(timeArray, i);
            TfRecordTime tfRecordTime = new TfRecordTime();
            // The period's "index" becomes its id; start and end are copied without conversion.
            tfRecordTime.setId(JsonHelper.getInt(object, "index"));
            tfRecordTime.setStartTime(JsonHelper.getInt(object, "start"));
            tfRecordTime.setEndTime(JsonHelper.getInt(object, "end"));
            tfRecordTime.setEnable(JsonHelper.getBoolean(object, "enable"));
            list.add(tfRecordTime);
        }
        HashMap map = new HashMap();
        map.put("time", list);
        map.put("sensitivity", JsonHelper.getInt(json, "sensitivity"));
        map.put("alarm_priv_audio", JsonHelper.getString(json, "alarm_priv_audio"));
        map.put("alarm_play_count", JsonHelper.getInt(json, "alarm_play_count"));
        map.put("motion_detect", JsonHelper.getBoolean(json, "motion_detect"));
        map.put("alarm_voice", JsonHelper.getBoolean(json, "alarm_voice"));
        map.put("type", JsonHelper.getInt(json, "type"));
        if (json.has("alarm_voice_list")) {
            map.put("alarm_voice_list", json.optInt("alarm_voice_list"));
        }
        if (json.has("alarm_voice_index")) {
            map.put("alarm_voice_index", json.optInt("alarm_voice_index"));
        }

        if (json.has("alarm_time")) {
            map.put("alarm_time", JsonHelper.getInt(json, "alarm_time"));
        }

        if (json.has("alarm_interval")) {
            map.put("alarm_interval", JsonHelper.getInt(json, "alarm_interval"));
        }
        return map;
    }

    /**
     * Infrared and indicator LED values are always put; the low-power shutdown flag and the timed
     * infrared switch with its open and close times appear only when the response has them.
     */
    public static HashMap parseLedSwitchConfig(JSONObject json) {
        HashMap map = new HashMap();
        map.put("infrared_led", JsonHelper.getInt(json, "infrared_led"));
        map.put("indicator_led", JsonHelper.getInt(json, "indicator_led"));
        if (json.has("lowpower_shutdown")) {
            map.put("lowpower_shutdown", JsonHelper.getBoolean(json, "lowpower_shutdown"));
        }
        if (json.has("time_infrared_switch")) {
            map.put("time_infrared_switch", JsonHelper.getBoolean(json, "time_infrared_switch"));
        }
        if (json.has("time_open")) {
            map.put("time_open", JsonHelper.getInt(json, "time_open"));
        }
        if (json.has("time_close")) {
            map.put("time_close", JsonHelper.getInt(json, "time_close"));
        }
        return map;
    }

    /**
     * Builds a RecordFileInfo describing a playback stream rather than a file. The distort and
     * panoramic strings default to an empty string, and several optInt fields have explicit
     * fallbacks (transmit_type 1, display_time -1, view_reverse_type 0), so absent fields give
     * those values, not the bean's defaults.
     */
    public static RecordFileInfo parseStreamInfo(JSONObject json) {
        RecordFileInfo fileInfo = new RecordFileInfo();
        // total_times fills the same time field that parseRecordFileList fills from a file's id.
        fileInfo.setTime(JsonHelper.getInt(json, "total_times"));
        fileInfo.setRtspUrl(JsonHelper.getString(json, "rtsp_url"));
        fileInfo.setVideoFps(JsonHelper.getInt(json, "video_fps"));
        fileInfo.setAudioFps(JsonHelper.getInt(json, "audio_fps"));
        fileInfo.setInterval(JsonHelper.getInt(json, "send_interval"));
        fileInfo.setVideoGop(JsonHelper.getInt(json, "video_gop"));
        fileInfo.setPanoramic_r(JsonHelper.getFloat(json, "panoramic_r"));
        fileInfo.setPanoramic_x(JsonHelper.getFloat(json, "panoramic_x"));
        fileInfo.setPanoramic_y(JsonHelper.getFloat(json, "panoramic_y"));
        fileInfo.setWidth(JsonHelper.getInt(json, "width"));
        fileInfo.setHeight(JsonHelper.getInt(json, "height"));
        fileInfo.setGmSeccond(JsonHelper.getLong(json, "gmt_second"));
        // optInt yields 0 when the channel count is missing.
        fileInfo.setVideoChnCount(json.optInt("video_chn_count"));
        fileInfo.setDistortWH(json.optString("distort_wh", ""));
        fileInfo.setDistortP1(json.optString("distort_p1", ""));
        fileInfo.setDistortP2(json.optString("distort_p2", ""));
        fileInfo.setDistortPx(json.optString("distort_px", ""));
        fileInfo.setDistortPy(json.optString("distort_py", ""));
        fileInfo.setDistortFuse(json.optString("distort_fuse", ""));

        fileInfo.setPanoramicZParam(json.optString("panoramic_z_param", ""));
        fileInfo.setTransmit_type(json.optInt("transmit_type", 1));
        fileInfo.setDisplay_time(json.optInt("display_time", -1));
        fileInfo.setView_reverse_type(json.optInt("view_reverse_type", 0));

        // Each element is cast to Integer, so any element that is not one (a string, a double, a
        // large number held as a long) throws inside the try. The catch then leaves the allow port
        // unset, because setAllowPort runs only after the whole loop and never sees a partial
        // list.
        if (json.has("allow_port")) {
            try {
                List<Integer> sizes = new ArrayList<>();
                JSONArray sizeJsonArray = json.getJSONArray("allow_port");
                for (int j = 0; j < sizeJsonArray.length(); j++) {
                    sizes.add((Integer) sizeJsonArray.get(j));
                }
                fileInfo.setAllowPort(sizes);
            } catch (Exception e) {
            }
        }

        // ret and app_isp are written only when present, so the bean's defaults stand otherwise.
        if (json.has("ret")) {
            fileInfo.setResultCode(json.optInt("ret"));
        }
        if (json.has("app_isp")) {
            fileInfo.setAppIsp(json.optString("app_isp"));
        }
        if (json.has("isp_illum_index")) {
            // Because of the has() guard, the -1 fallback applies only when the key exists but
            // cannot be read as an int.
            fileInfo.setIspIllumIndex(json.optInt("isp_illum_index", -1));
        }
        return fileInfo;
    }


    /**
     * Builds the alarm settings map: four always-present fields, the "time" periods list, then
     * many optional feature keys, each added only when the response has it. The sound and light
     * alarm periods are unpacked into start and end keys. A JSONException escapes when one of
     * those period strings is not valid JSON, and no map is returned then.
     */
    public static HashMap parseAlarmSettings(JSONObject json) throws JSONException {
        HashMap map = new HashMap();
        map.put("alarm_voice", JsonHelper.getBoolean(json, "alarm_voice"));
        map.put("motion_detect", JsonHelper.getBoolean(json, "motion_detect"));
        map.put("type", JsonHelper.getInt(json, "type"));
        map.put("sensitivity", JsonHelper.getInt(json, "sensitivity"));
        if (json.has("alarm_time")) {
            map.put("alarm_time", JsonHelper.getInt(json, "alarm_time"));
        }
        if (json.has("alarm_interval")) {
            map.put("alarm_interval", JsonHelper.getInt(json, "alarm_interval"));
        }
        JSONArray timeArray = JsonHelper.getJsonArray(json, "time");
        List list = new ArrayList();
        // Periods are built exactly as in parseMotionAlarmConfig: index as id, start, end and the
        // enable flag.
        for (int i = 0; i < timeArray.length(); i++) {
            JSONObject object = JsonHelper.getJsonObjectAt(timeArray, i);
            TfRecordTime tfRecordTime = new TfRecordTime();
            tfRecordTime.setId(JsonHelper.getInt(object, "index"));
            tfRecordTime.setStartTime(JsonHelper.getInt(object, "start"));
            tfRecordTime.setEndTime(JsonHelper.getInt(object, "end"));
            tfRecordTime.setEnable(JsonHelper.getBoolean(object, "enable"));
            list.add(tfRecordTime);
        }
        map.put("time", list);
        if (json.has("alarm_priv_audio")) {
            map.put("alarm_priv_audio", JsonHelper.getString(json, "alarm_priv_audio"));
        }
        if (json.has("alarm_play_count")) {
            map.put("alarm_play_count", JsonHelper.getInt(json, "alarm_play_count"));
        }
        if (json.has("total_size")) {
            map.put("total_size", JsonHelper.getInt(json, "total_size"));
        }
        if (json.has("remain_size")) {
            map.put("remain_size", JsonHelper.getInt(json, "remain_size"));
        }
        // Each audio file becomes an AlarmRingtoneInfo whose id is its position, so the first file
        // gets 0, the second 1, and so on.
        if (json.has("audio_files")) {
            JSONArray audioArray = JsonHelper.getJsonArray(json, "audio_files");
            List audioList = new ArrayList();
            for (int i = 0; i < audioArray.length(); i++) {
                JSONObject object = JsonHelper.getJsonObjectAt(audioArray, i);
                AlarmRingtoneInfo audioBean = new AlarmRingtoneInfo();
                audioBean.setName(JsonHelper.getString(object, "file"));
                audioBean.setId(i);
                audioList.add(audioBean);
            }
            map.put("audio_files", audioList);
        }
        if (json.has("sd_type")) {
            map.put("sd_type", JsonHelper.getInt(json, "sd_type"));
        }
        if (json.has("sd_rect_flag")) {
            map.put("sd_rect_flag", JsonHelper.getInt(json, "sd_rect_flag"));
        }
        if (json.has("bcd_sens")) {
            map.put("bcd_sens", JsonHelper.getInt(json, "bcd_sens"));
        }
        if (json.has("bcd_pic_switch")) {
            map.put("bcd_pic_switch", JsonHelper.getInt(json, "bcd_pic_switch"));
        }
        if (json.has("bcd_rec_switch")) {
            map.put("bcd_rec_switch", JsonHelper.getInt(json, "bcd_rec_switch"));
        }
        if (json.has("bcd_audio")) {
            map.put("bcd_audio", JsonHelper.getString(json, "bcd_audio"));
        }
        if (json.has("alarm_voice_list")) {
            map.put("alarm_voice_list", json.optInt("alarm_voice_list"));
        }
        if (json.has("alarm_voice_index")) {
            map.put("alarm_voice_index", json.optInt("alarm_voice_index"));
        }
        if (json.has("alarming2_light")) {
            map.put("alarming2_light", json.optInt("alarming2_light"));
        }
        if (json.has("alarming2_sound")) {
            map.put("alarming2_sound", json.optInt("alarming2_sound"));
        }
        if (json.has("alarming2_duration")) {
            map.put("alarming2_duration", json.optInt("alarming2_duration"));
        }

        // These switches and durations are read with optInt behind has(), so 0 appears only when a
        // present value cannot be read as an int.
        if (json.has("sound_alarm_switch")) {
            map.put("sound_alarm_switch", json.optInt("sound_alarm_switch"));
        }
        if (json.has("light_alarm_switch")) {
            map.put("light_alarm_switch", json.optInt("light_alarm_switch"));
        }
        if (json.has("light_alarm_duration")) {
            map.put("light_alarm_duration", json.optInt("light_alarm_duration"));
        }
        // The alarm periods arrive as nested JSON strings holding "start" and "end".
        if (json.has("sound_alarm_period")) {
            // The value is parsed as a second JSON document: a period of {"start":3600,"end":7200}
            // adds sound_alarm_start 3600 and sound_alarm_end 7200, and optInt gives 0 for either
            // bound that is missing.
            String sound_alarm_period = json.optString("sound_alarm_period");
            JSONObject object = new JSONObject(sound_alarm_period);
            map.put("sound_alarm_start", object.optInt("start"));
            map.put("sound_alarm_end", object.optInt("end"));
        }

        if (json.has("light_alarm_period")) {
            // Same unpacking as the sound period, into light_alarm_start and light_alarm_end.
            String light_alarm_period = json.optString("light_alarm_period");
            JSONObject object = new JSONObject(light_alarm_period);
            map.put("light_alarm_start", object.optInt("start"));
            map.put("light_alarm_end", object.optInt("end"));
        }
        return map;
    }

    /**
     * Copies the allowed ports and result code from the response's "data" object onto the target.
     */
    public static void fillAllowPort(JSONObject response, Object target) {
        // Returns without effect on a null argument, so callers need not check first.
        if (response == null || target == null) {
            return;
        }
        // Without a "data" object the target is left untouched, including its result code.
        JSONObject data = response.optJSONObject("data");
        if (data == null) {
            return;
        }
        // The list is created even when "allow_port" is absent, so the target then receives an
        // empty list, not null.
        List<Integer> sizes = new ArrayList<>();
        if (data.has("allow_port")) {
            JSONArray sizeArray = data.optJSONArray("allow_port");
            if (sizeArray != null) {
                for (int i = 0; i < sizeArray.length(); i++) {
                    // optInt reads the element as an int and gives 0 for one that cannot be
                    // converted, so a mixed array never aborts here, unlike the casting loops in
                    // parseStreamInfo and fillVideoRequest.
                    sizes.add(sizeArray.optInt(i));
                }
            }
        }
        // -1 marks a missing result code.
        int ret = data.optInt("ret", -1);
        // Only these three bean types are filled; any other target type is ignored without error.
        if (target instanceof RecordFileInfo) {
            ((RecordFileInfo) target).setAllowPort(sizes);
            ((RecordFileInfo) target).setResultCode(ret);
        } else if (target instanceof ReqVideoInfo) {
            ((ReqVideoInfo) target).setAllowPort(sizes);
            ((ReqVideoInfo) target).setResultCode(ret);
        } else if (target instanceof ReqAudioInfo) {
            ((ReqAudioInfo) target).setAllowPort(sizes);
            ((ReqAudioInfo) target).setResultCode(ret);
        }
    }

    /**
     * Returns the "count" field boxed as an Integer.
     */
    public static Integer parseCount(JSONObject json) {
        return JsonHelper.getInt(json, "count");
    }

    /**
     * The camera's cloud package, as the package store and the replay screen read it.
     */
    public static MyCloudPackageInfo parseExtraConfig(JSONObject json) {
        // The whole object is turned back into text and handed to GsonUtil, so which keys land
        // where depends on MyCloudPackageInfo's fields rather than on code here.
        return GsonUtil.fromJson(json.toString(), MyCloudPackageInfo.class);
    }

    /**
     * Every light field is optional: the map holds only the keys the response carries, and a
     * response with none of them gives an empty map.
     */
    public static HashMap parseLightConfig(JSONObject json) {
        HashMap map = new HashMap();
        if (json.has("light_mode")) {
            map.put("light_mode", JsonHelper.getInt(json, "light_mode"));
        }
        if (json.has("light_switch")) {
            map.put("light_switch", JsonHelper.getInt(json, "light_switch"));
        }
        if (json.has("time_light_switch")) {
            map.put("time_light_switch", JsonHelper.getBoolean(json, "time_light_switch"));
        }
        if (json.has("time_light_start")) {
            map.put("time_light_start", JsonHelper.getInt(json, "time_light_start"));
        }
        if (json.has("time_light_end")) {
            map.put("time_light_end", JsonHelper.getInt(json, "time_light_end"));
        }
        if (json.has("light_brightness")) {
            map.put("light_brightness", JsonHelper.getInt(json, "light_brightness"));
        }
        return map;
    }

    /**
     * Writes stream parameters into the caller's ReqVideoInfo instead of returning a new object.
     * Values already on it survive wherever a field is set only conditionally: sub SPS and PPS,
     * sub_reverse_type, protocol, allow_port, app_isp and isp_illum_index.
     */
    public static void fillVideoRequest(ReqVideoInfo videoInfo, JSONObject json) {
        videoInfo.setStreamUrl(JsonHelper.getString(json, "rtsp_url"));
        videoInfo.setPps(JsonHelper.getString(json, "pps"));
        videoInfo.setSps(JsonHelper.getString(json, "sps"));
        String sub_sps = JsonHelper.getString(json, "sub_sps");
        // An empty sub-stream SPS or PPS leaves whatever the bean held before.
        if (!sub_sps.isEmpty()) {
            videoInfo.setSubSsps(sub_sps);
        }
        String sub_pps = JsonHelper.getString(json, "sub_pps");
        if (!sub_pps.isEmpty()) {
            videoInfo.setSubPps(sub_pps);
        }
        videoInfo.setStreamType(JsonHelper.getInt(json, "stream_type"));
        // Quality is copied from the stream type just read, so this line must follow
        // setStreamType.
        videoInfo.setQuality(videoInfo.getStreamType());
        videoInfo.setReverseType(JsonHelper.getInt(json, "reverse_type"));
        if (json.has("sub_reverse_type")) {
            videoInfo.setSubReverseType(JsonHelper.getInt(json, "sub_reverse_type"));
        }
        videoInfo.setLightMode(JsonHelper.getInt(json, "light_mode"));
        videoInfo.setPanoramic_r(JsonHelper.getFloat(json, "panoramic_r"));
        videoInfo.setPanoramic_x(JsonHelper.getFloat(json, "panoramic_x"));
        videoInfo.setPanoramic_y(JsonHelper.getFloat(json, "panoramic_y"));
        videoInfo.setVoiceTcp(JsonHelper.getString(json, "voice_tcp"));
        videoInfo.setAppLb(JsonHelper.getInt(json, "app_lb"));
        // Each corner's OSD string goes through AppUtils.decodeOsd before it is stored, while its
        // companion int is stored as read.
        videoInfo.setAppLbOsd(AppUtils.decodeOsd(JsonHelper.getString(json, "app_lb_osd")));
        videoInfo.setAppLt(JsonHelper.getInt(json, "app_lt"));
        videoInfo.setAppLtOsd(AppUtils.decodeOsd(JsonHelper.getString(json, "app_lt_osd")));
        videoInfo.setAppRb(JsonHelper.getInt(json, "app_rb"));
        videoInfo.setAppRbOsd(AppUtils.decodeOsd(JsonHelper.getString(json, "app_rb_osd")));
        videoInfo.setAppRt(JsonHelper.getInt(json, "app_rt"));
        videoInfo.setAppRtOsd(AppUtils.decodeOsd(JsonHelper.getString(json, "app_rt_osd")));
        videoInfo.setRecordLanguage(JsonHelper.getInt(json, "language"));
        videoInfo.setGmtSecond(JsonHelper.getLong(json, "gmt_second"));
        videoInfo.setDomainNum(JsonHelper.getInt(json, "domain_num"));
        if (json.has("protocol")) {
            videoInfo.setProtocol(JsonHelper.getInt(json, "protocol"));
        }
        // From here optString reads default to an empty string when missing; second_video_type and
        // talk_type fall back to -1 and transmit_type to 1.
        videoInfo.setThrSps(json.optString("thr_sps"));
        videoInfo.setThrPps(json.optString("thr_pps"));
        videoInfo.setSecondTHRSps(json.optString("second_thr_sps"));
        videoInfo.setSecondTHRPps(json.optString("second_thr_pps"));
        videoInfo.setSecondMainSps(json.optString("second_main_sps"));
        videoInfo.setSecondMainPps(json.optString("second_main_pps"));
        videoInfo.setSecondSubSps(json.optString("second_sub_sps"));
        videoInfo.setSecondSubPps(json.optString("second_sub_pps"));
        videoInfo.setSecondVideoType(json.optInt("second_video_type", -1));
        videoInfo.setSensorMaxZoom(json.optInt("sensor_m_zoom"));
        videoInfo.setSensorCurZoom(json.optInt("sensor_c_zoom"));
        videoInfo.setSensorZoomUnit(json.optInt("sensor_zoom_unit"));
        // The distort_* keys feed the bean's image-mosaic setters; parseStreamInfo stores the same
        // keys as distort fields.
        videoInfo.setImgMosaicWh(json.optString("distort_wh"));
        videoInfo.setImgMosaicP1(json.optString("distort_p1"));
        videoInfo.setImgMosaicP2(json.optString("distort_p2"));
        videoInfo.setImgMosaicPx(json.optString("distort_px"));
        videoInfo.setImgMosaicPy(json.optString("distort_py"));
        videoInfo.setDistortFuse(json.optString("distort_fuse"));
        videoInfo.setSdOnly(json.optInt("sd_only"));
        videoInfo.setPanoramicZParam(json.optString("panoramic_z_param"));
        videoInfo.setTransmit_type(json.optInt("transmit_type", 1));
        videoInfo.setTalkType(json.optInt("talk_type", -1));

        // Same all-or-nothing cast loop as in parseStreamInfo: any element that is not an Integer
        // leaves the allow port as it was.
        if (json.has("allow_port")) {
            try {
                List<Integer> sizes = new ArrayList<>();
                JSONArray sizeJsonArray = json.getJSONArray("allow_port");
                for (int i = 0; i < sizeJsonArray.length(); i++) {
                    sizes.add((Integer) sizeJsonArray.get(i));
                }
                videoInfo.setAllowPort(sizes);
            } catch (Exception e) {
            }
        }
        if (json.has("app_isp")) {
            videoInfo.setAppIsp(json.optString("app_isp"));
        }

        if (json.has("isp_illum_index")) {
            videoInfo.setIspIllumIndex(json.optInt("isp_illum_index", -1));
        }
    }

    /**
     * Per-channel entries of "intelligent_conf_list" are stored under the channel number,
     * alongside the top-level values.
     */
    public static HashMap parseIntelligentConfig(JSONObject json) throws JSONException {
        HashMap map = new HashMap();

        if (json.has("intelligent_conf_list")) {
            JSONArray intelligentConfList = json.getJSONArray("intelligent_conf_list");
            for (int i = 0; i < intelligentConfList.length(); i++) {
                // Each per-channel map holds eight fields read with opt getters, so missing
                // booleans become false and missing numbers 0. getJSONObject throws JSONException
                // for an element that is not an object, aborting the parse.
                Map confMap = new HashMap();
                JSONObject confObj = intelligentConfList.getJSONObject(i);
                boolean moveTrack = confObj.optBoolean("move_track");
                boolean moveTrackReverse = confObj.optBoolean("move_track_reverse");
                int smartMdType = confObj.optInt("smart_md_type");
                int channel = confObj.optInt("channel");
                boolean smartRectFlag = confObj.optBoolean("smart_rect_flag");
                String ipcProdList = confObj.optString("ipc_prod_list");
                int trackLink = confObj.optInt("track_link");
                int sensitivity = confObj.optInt("sensitivity");
                confMap.put("move_track", moveTrack);
                confMap.put("move_track_reverse", moveTrackReverse);
                confMap.put("smart_md_type", smartMdType);
                confMap.put("channel", channel);
                confMap.put("smart_rect_flag", smartRectFlag);
                confMap.put("ipc_prod_list", ipcProdList);
                confMap.put("track_link", trackLink);
                confMap.put("sensitivity", sensitivity);
                // Entries with the same channel collide on one key and the later one wins; an
                // entry without "channel" lands under "0".
                map.put(String.valueOf(channel), confMap);
            }
        }
        // The top-level values are put after the channel entries; channel keys are digit strings,
        // so they cannot clash with these names.
        map.put("move_track", JsonHelper.getBoolean(json, "move_track"));
        map.put("smart_md_type", JsonHelper.getInt(json, "smart_md_type"));
        map.put("smart_rect_flag", JsonHelper.getBoolean(json, "smart_rect_flag"));

        return map;
    }

    /**
     * Builds low-power settings for the given device. power_mode and lowpower_threshold always go
     * through the helper; pir_ctrl_cmd, outdoor_mode and hidden_pir_switch are read only when
     * present, with strict getString and getInt calls that throw JSONException for a value that
     * cannot be read as that type.
     */
    public static LowPowerIpcSettings parsePowerConfig(String deviceId, JSONObject json)
            throws JSONException {
        LowPowerIpcSettings settings = new LowPowerIpcSettings();
        settings.setPowerMode(JsonHelper.getInt(json, "power_mode"));
        settings.setLowPowerThreshold(JsonHelper.getInt(json, "lowpower_threshold"));

        if (json.has("pir_ctrl_cmd")) {
            settings.setPirCtrlCmd(json.getString("pir_ctrl_cmd"));
        }
        if (json.has("outdoor_mode")) {
            settings.setOutdoorMode(json.getInt("outdoor_mode"));
        }
        if (json.has("hidden_pir_switch")) {
            settings.setHiddenPirSwitch(json.getInt("hidden_pir_switch"));
        }
        // The device id comes from the caller, not the JSON, and is attached last.
        settings.setDeviceId(deviceId);
        return settings;
    }

    /**
     * Both power keys are optional, so the map can be empty.
     */
    public static HashMap parsePowerConsumption(JSONObject json) {
        HashMap map = new HashMap();
        if (json.has("power_consumption_mode")) {
            map.put("power_consumption_mode", JsonHelper.getInt(json, "power_consumption_mode"));
        }
        if (json.has("power_work_mode")) {
            map.put("power_work_mode", JsonHelper.getInt(json, "power_work_mode"));
        }
        return map;
    }

    /**
     * Reads the zoom fields and the presets, each added only when present. The preset list is
     * built only when preset_num exists and "preset" is an array, so a response with presets but
     * no preset_num gives no "preset" key at all. Every PresetPosBean is tagged with the caller's
     * device id.
     */
    public static HashMap parsePtzZoomPreset(JSONObject json, String devId) throws JSONException {
        HashMap map = new HashMap();
        List list = new ArrayList();
        if (json.has("zoom_type")) {
            map.put("zoom_type", JsonHelper.getInt(json, "zoom_type"));
        }
        if (json.has("zoom_range")) {
            map.put("zoom_range", JsonHelper.getInt(json, "zoom_range"));
        }
        if (json.has("zoom_curr")) {
            map.put("zoom_curr", JsonHelper.getInt(json, "zoom_curr"));
        }
        if (json.has("preset_num")) {
            map.put("preset_num", JsonHelper.getInt(json, "preset_num"));

            JSONArray presetArray = JsonHelper.getJsonArray(json, "preset");
            if (presetArray != null) {
                for (int i = 0; i < presetArray.length(); i++) {
                    // getJSONObject throws JSONException for an element that is not an object,
                    // which aborts the whole parse.
                    JSONObject preset = presetArray.getJSONObject(i);
                    PresetPosBean bean = new PresetPosBean();
                    // Preset names are sent Base64-encoded.
                    String presetString = JsonHelper.getString(preset, "pset");
                    if (!presetString.equals("")) {
                        // An empty name is kept as is; otherwise the decoded bytes become a String
                        // in the platform default charset, and android.util.Base64 throws
                        // IllegalArgumentException on malformed input.
                        presetString = new String(Base64.decode(presetString, Base64.NO_WRAP));
                    }
                    bean.setPset(presetString);
                    bean.setPsetId(JsonHelper.getInt(preset, "pset_id"));
                    bean.setTimeKey(JsonHelper.getInt(preset, "time_key"));
                    bean.setIpcId(devId);
                    list.add(bean);
                }
                map.put("preset", list);
            }
        }
        return map;
    }

    /**
     * Builds the storage-card state. record_stream_type falls back to -1 and record_audio_switch
     * to 0 when absent, while the optional fields after the period list are set only when present.
     * A missing "time" array gives an empty period list.
     */
    public static TfInfo parseTfInfo(JSONObject json) {
        TfInfo tfInfo = new TfInfo();
        tfInfo.setStatus(JsonHelper.getInt(json, "card_status"));
        tfInfo.setTfTotal(JsonHelper.getInt(json, "card_total"));
        tfInfo.setTfFree(JsonHelper.getInt(json, "card_free"));
        tfInfo.setRecordType(JsonHelper.getInt(json, "type"));
        tfInfo.setMainRecord(JsonHelper.getBoolean(json, "main_record"));
        tfInfo.setStreamType(json.optInt("record_stream_type", -1));
        tfInfo.setHideTf(JsonHelper.getBoolean(json, "hide_tf"));
        tfInfo.setRecordAudioSwitch(json.optInt("record_audio_switch"));
        List<TfRecordTime> list = new ArrayList<>();
        JSONArray timeArray = JsonHelper.getJsonArray(json, "time");
        if (timeArray != null) {
            for (int i = 0; i < timeArray.length(); i++) {
                JSONObject object = JsonHelper.getJsonObjectAt(timeArray, i);
                TfRecordTime tfRecordTime = new TfRecordTime();
                tfRecordTime.setId(JsonHelper.getInt(object, "index"));
                tfRecordTime.setStartTime(JsonHelper.getInt(object, "start"));
                tfRecordTime.setEndTime(JsonHelper.getInt(object, "end"));
                tfRecordTime.setEnable(JsonHelper.getBoolean(object, "enable"));
                // Only this parser's periods carry a sub_type; the alarm parsers build
                // TfRecordTime without it.
                tfRecordTime.setSubType(JsonHelper.getInt(object, "sub_type"));
                list.add(tfRecordTime);
            }
        }
        tfInfo.setRecordTimeList(list);

        if (json.has("bcd_rec_switch")) {
            tfInfo.setBcdRecSwitch(JsonHelper.getInt(json, "bcd_rec_switch"));
        }
        if (json.has("display_type")) {
            tfInfo.setDisplayType(json.optInt("display_type"));
        }
        if (json.has("pir_ctrl_cmd")) {
            tfInfo.setPirCtrlCmd(json.optString("pir_ctrl_cmd"));
        }
        if (json.has("rec_duration")) {
            tfInfo.setRecDuration(json.optInt("rec_duration"));
        }
        if (json.has("rec_interval")) {
            tfInfo.setRec_interval(json.optInt("rec_interval"));
        }

        if (json.has("cloud_rec_duration")) {
            tfInfo.setCloud_rec_duration(json.optInt("cloud_rec_duration"));
        }

        if (json.has("cloud_rec_interval")) {
            tfInfo.setCloud_rec_interval(json.optInt("cloud_rec_interval"));
        }

        if (json.has("manual_rec_switch")) {
            tfInfo.setManual_rec_switch(json.optInt("manual_rec_switch"));
        }
        return tfInfo;
    }

    /**
     * Turns the two-level "info" object into a map from each outer key to a list of IpcUpdateInfo,
     * one per inner key that holds an object, with the inner key as the entry's name. For example,
     * {"cam":{"fw":{...},"ui":{...}}} gives key "cam" with two entries named fw and ui. An outer
     * key for which the helper returns no object still maps to an empty list, and list order
     * follows the JSONObject's key iteration.
     */
    public static HashMap parseIpcUpdateInfos(JSONObject json) {
        HashMap map = new HashMap();
        JSONObject jsonObject = JsonHelper.getJsonObject(json, "info");
        if (jsonObject != null) {
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                JSONObject obj = JsonHelper.getJsonObject(jsonObject, key);
                List<IpcUpdateInfo> results = new ArrayList<>();
                if (obj != null) {
                    Iterator<String> inner = obj.keys();
                    while (inner.hasNext()) {
                        String innerKey = inner.next();
                        JSONObject innerObj = JsonHelper.getJsonObject(obj, innerKey);
                        // Inner values the helper does not return as objects are skipped, so a
                        // list can be shorter than its inner key count.
                        if (innerObj == null) {
                            continue;
                        }
                        IpcUpdateInfo ipcUpdateInfo = new IpcUpdateInfo();
                        ipcUpdateInfo.setId(JsonHelper.getLong(innerObj, "id"));
                        ipcUpdateInfo.setVersion(JsonHelper.getString(innerObj, "version"));
                        ipcUpdateInfo.setCode(JsonHelper.getString(innerObj, "code"));
                        ipcUpdateInfo.setCreate_at(JsonHelper.getInt(innerObj, "create_at"));
                        ipcUpdateInfo.setName(innerKey);
                        results.add(ipcUpdateInfo);
                    }
                }
                map.put(key, results);
            }
        }
        return map;
    }

}
