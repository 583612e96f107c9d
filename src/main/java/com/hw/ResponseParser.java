/*
 * Turns JSON response strings from the app's server, the devices and an ad server into bean
 * objects, maps and lists. Most string parsers follow one shape. A null string yields a result
 * whose code is 511. Otherwise the top-level "code" is stored, the "alert" object inside "data" is
 * passed to dealOnlineMsg, a "ret" field (where it is read) goes to dealWlanMsg, and the payload
 * is filled only when the code is 200. Methods wrapped in try/catch return null on any Throwable,
 * while those declaring JSONException let some parse errors reach the caller. Shared helpers such
 * as parseDeviceInfo, parsePackageItem, parseProfitOrder, parseAuthList and parseAdItem are reused
 * by the string-level parsers, and parseAppVersion also pushes values into AdConfigHelper.
 */
package com.hw;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.brivotec.AdResponse;
import com.brivotec.AppUtils;
import com.brivotec.JsonHelper;
import com.brivotec.ResponseResult;
import com.brivotec.IpcApInfo;
import com.brivotec.TrackPoint;
import com.brivotec.UpgradeProgress;
import com.hw.activity.mapTrack.CoordinateConverter;
import com.hw.bean.AppVersion;
import com.hw.bean.AuthInfo;
import com.hw.bean.BaseResult;
import com.hw.bean.CloudVideoInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.IpcLightInfo;
import com.hw.bean.IpcNetWork;
import com.hw.bean.LocalImgInfo;
import com.hw.bean.ProfitOrderInfo;
import com.hw.bean.RecordFileInfo;
import com.hw.bean.ReqAudioInfo;
import com.hw.bean.ReqVideoInfo;
import com.hw.bean.ResponseInfo;
import com.hw.bean.ServerInfo;
import com.hw.bean.SubModuleVerInfo;
import com.hw.bean.TfInfo;
import com.hw.bean.TfRecordTime;
import com.hw.bean.UserInfo;
import com.hw.constant.Constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.brivotec.DssPortRetryManager;

public class ResponseParser {
    /**
     * Each element of jsonArray is expected to be an inner array whose index 0 is a time and whose
     * indexes 1 and 2 are passed, in reverse order, to CoordinateConverter.convert; the converted
     * lat and lon are what the TrackPoint stores.
     */
    public static List parseTrackPoints(JSONArray jsonArray) {
        List trackPoints = new ArrayList();
        // A null array skips the loop and the smoothing step entirely, so the caller gets an
        // empty, unsmoothed list.
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    JSONArray jsonPoint = jsonArray.getJSONArray(i);
                    // Inner arrays shorter than three elements are skipped without error, because
                    // all three indexes are read below.
                    if (jsonPoint != null && jsonPoint.length() >= 3) {
                        TrackPoint point = new TrackPoint();
                        // optDouble(2) is the first argument and optDouble(1) the second, so the
                        // order here decides which raw value becomes latitude after conversion;
                        // swapping them changes every point on the track.
                        CoordinateConverter.LatLng2 latLng = CoordinateConverter.convert(jsonPoint.optDouble(2), jsonPoint.optDouble(1));
                        point.setTime(jsonPoint.optLong(0));
                        point.setLat(latLng.lat);
                        point.setLng(latLng.lon);
                        trackPoints.add(point);
                    }
                } catch (Throwable th) {
                    // The catch is inside the loop, so one bad entry (for example a non-array
                    // element, which makes getJSONArray throw) is logged and skipped while the
                    // remaining entries are still parsed.
                    th.printStackTrace();
                }
            }
            // Outliers are removed first and the survivors are then smoothed with the 200.0
            // parameter; reversing the order would let outlying points pull the smoothed track
            // before they are dropped.
            return TrackUtils.smooth(TrackUtils.removeOutliers(trackPoints), 200.0d);
        }
        return trackPoints;
    }

    /**
     * Builds a map of notification settings; JSON errors from the helpers propagate as
     * JSONException instead of turning into a null result.
     */
    public static ResponseInfo parseNotifySettings(String responseStr) throws JSONException {
        HashMap map = new HashMap();
        ResponseInfo resp = new ResponseInfo();
        // A null string gives result code 511 and no map, so callers must check the code before
        // calling getObject.
        if (responseStr == null) {
            resp.setResultCode(511);
            return resp;
        }
        JSONObject jsonObject = JsonHelper.parseJsonObject(responseStr);
        resp.setResultCode(JsonHelper.getInt(jsonObject, "code"));
        JSONObject jsonResp = JsonHelper.getJsonObject(jsonObject, "data");
        // The alert is handed to dealOnlineMsg before the code is checked, so error responses
        // still carry their alert text.
        resp.dealOnlineMsg(JsonHelper.getJsonObject(jsonResp, "alert"));
        // Only a 200 code attaches the map; for any other code getObject stays unset.
        if (JsonHelper.getInt(jsonObject, "code") == 200) {
            map.put("status", Boolean.valueOf(JsonHelper.getBoolean(jsonResp, "status")));
            map.put("has_device_id", Boolean.valueOf(JsonHelper.getBoolean(jsonResp, "has_device_id")));
            map.put("device_id_md5", JsonHelper.getString(jsonResp, "device_id_md5"));
            // The five optional keys below are put only when present, so a missing key means the
            // map has no entry at all rather than a default; readers must test containsKey or null
            // before unboxing.
            if (jsonResp.has("ringtone")) {
                map.put("ringtone", Integer.valueOf(JsonHelper.getInt(jsonResp, "ringtone")));
            }
            if (jsonResp.has("display_style")) {
                map.put("display_style", Integer.valueOf(JsonHelper.getInt(jsonResp, "display_style")));
            }
            if (jsonResp.has("sound_or_vibration")) {
                map.put("sound_or_vibration", Integer.valueOf(JsonHelper.getInt(jsonResp, "sound_or_vibration")));
            }
            if (jsonResp.has("recommend_push_plat")) {
                map.put("recommend_push_plat", Integer.valueOf(JsonHelper.getInt(jsonResp, "recommend_push_plat")));
            }
            if (jsonResp.has("upush")) {
                map.put("upush", Integer.valueOf(JsonHelper.getInt(jsonResp, "upush")));
            }
            resp.setObject(map);
        }
        return resp;
    }

    /**
     * Returns a plain map rather than a ResponseInfo: "code", "zh_msg" and "en_msg" are always
     * put, and paging data plus "records" only on code 200. Any Throwable makes the whole call
     * return null, so a single malformed record discards the page.
     */
    public static HashMap parseImageRecords(DeviceInfo deviceInfo, String responseStr) {
        try {
            JSONObject jsonObject = JsonHelper.parseJsonObject(responseStr);
            HashMap map = new HashMap();
            map.put("code", Integer.valueOf(JsonHelper.getInt(jsonObject, "code")));
            JSONObject jsonResp = JsonHelper.getJsonObject(jsonObject, "data");
            JSONObject jsonAlert = JsonHelper.getJsonObject(jsonResp, "alert");
            map.put("zh_msg", JsonHelper.getString(jsonAlert, "cn"));
            map.put("en_msg", JsonHelper.getString(jsonAlert, "en"));
            // "pagesize" is optional, while "allPage" and "currentPage" are always put on success.
            if (JsonHelper.getInt(jsonObject, "code") == 200) {
                map.put("allPage", Integer.valueOf(JsonHelper.getInt(jsonResp, "all_page")));
                map.put("currentPage", Integer.valueOf(JsonHelper.getInt(jsonResp, "current_page")));
                if (jsonResp.has("pagesize")) {
                    map.put("pagesize", Integer.valueOf(JsonHelper.getInt(jsonResp, "pagesize")));
                }
                JSONArray jsonArray = JsonHelper.getJsonArray(jsonResp, "records");
                List result = new ArrayList();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject2 = JsonHelper.getJsonObjectAt(jsonArray, i);
                    LocalImgInfo imgInfo = new LocalImgInfo();
                    imgInfo.setIpcId(JsonHelper.getString(jsonObject2, "ipc_id"));
                    imgInfo.setCreateAt(JsonHelper.getLong(jsonObject2, "create_at"));
                    imgInfo.setFilePath(JsonHelper.getString(jsonObject2, "pic_url"));
                    imgInfo.setThumbnail(JsonHelper.getString(jsonObject2, "thumbnail"));
                    // The local id is the numeric sum of create_at and ipc_id read as longs; for
                    // example create_at 5000 and ipc_id 12 give id 5012. The server's own id is
                    // kept separately as the origin id on the next line.
                    imgInfo.setId(imgInfo.getCreateAt() + JsonHelper.getLong(jsonObject2, "ipc_id"));
                    imgInfo.setOriginId(JsonHelper.getString(jsonObject2, "id"));
                    imgInfo.setPictureName(JsonHelper.getString(jsonObject2, "pic_name"));
                    imgInfo.setPictureSize(JsonHelper.getInt(jsonObject2, "pic_size"));
                    imgInfo.setUserKey(JsonHelper.getString(jsonObject2, "user_key"));
                    // The related video link is stored only when the record has one and
                    // Constant.isRelatedVideoSupported accepts the given deviceInfo.
                    if (jsonObject2.has("related_video") && Constant.isRelatedVideoSupported(deviceInfo)) {
                        imgInfo.setRelatedVideo(JsonHelper.getString(jsonObject2, "related_video"));
                    }
                    imgInfo.setChannels(jsonObject2.optInt("channels"));
                    // optInt with default -1 lets a record without "type" be told apart from one
                    // whose type is 0; "channels" defaults to 0.
                    imgInfo.setType(jsonObject2.optInt("type", -1));
                    result.add(imgInfo);
                }
                map.put("records", result);
            }
            return map;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Builds a list of IpcLogEntry items from the "logs" array; a missing array still yields an
     * empty list on success.
     */
    public static ResponseInfo parseIpcLogs(String responseStr) throws JSONException {
        ResponseInfo ret = new ResponseInfo();
        if (responseStr == null) {
            ret.setResultCode(511);
            return ret;
        }
        JSONObject jsonObject = JsonHelper.parseJsonObject(responseStr);
        ret.setResultCode(JsonHelper.getInt(jsonObject, "code"));
        JSONObject jsonResp = JsonHelper.getJsonObject(jsonObject, "data");
        ret.dealOnlineMsg(JsonHelper.getJsonObject(jsonResp, "alert"));
        if (JsonHelper.getInt(jsonObject, "code") == 200) {
            JSONArray jsonLogArray = JsonHelper.getJsonArray(jsonResp, "logs");
            List<IpcLogEntry> data = new ArrayList<>();
            if (jsonLogArray != null) {
                for (int i = 0; i < jsonLogArray.length(); i++) {
                    JSONObject jsonLog = JsonHelper.getJsonObjectAt(jsonLogArray, i);
                    IpcLogEntry log = new IpcLogEntry();
                    // The field mapping is fixed by this code: title comes from ipc_id, name from
                    // ipc_name, end time from create_at, start time from answer_at; code that
                    // reads these entries depends on that mapping.
                    log.setTitle(JsonHelper.getString(jsonLog, "ipc_id"));
                    log.setName(JsonHelper.getString(jsonLog, "ipc_name"));
                    log.setEndTime(JsonHelper.getLong(jsonLog, "create_at"));
                    log.setStatus(JsonHelper.getInt(jsonLog, "status"));
                    log.setStartTime(JsonHelper.getLong(jsonLog, "answer_at"));
                    log.setAnswerBy(JsonHelper.getInt(jsonLog, "answer_by"));
                    data.add(log);
                }
            }
            ret.setObject(data);
        }
        return ret;
    }

    /**
     * Generic count parser: the payload is whatever ResponseMappers.parseCount builds from "data".
     * Any Throwable is printed and turned into a null return.
     */
    public static ResponseInfo parseResponseObject(String result) {
        try {
            ResponseInfo resp = new ResponseInfo();
            if (result == null) {
                resp.setResultCode(511);
                return resp;
            }
            JSONObject jsonResp = JsonHelper.parseJsonObject(result);
            resp.setResultCode(JsonHelper.getInt(jsonResp, "code"));
            JSONObject data = JsonHelper.getJsonObject(jsonResp, "data");
            resp.dealOnlineMsg(JsonHelper.getJsonObject(data, "alert"));
            // "ret" is checked with has() first, so responses without it leave dealWlanMsg
            // uncalled.
            if (data.has("ret")) {
                resp.dealWlanMsg(JsonHelper.getInt(data, "ret"));
            }
            if (JsonHelper.getInt(jsonResp, "code") == 200) {
                resp.setObject(ResponseMappers.parseCount(data));
            }
            return resp;
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    /**
     * Fills a RecordFileInfo with stream and lens parameters for playback; the bean itself carries
     * the result code, so no separate wrapper is returned.
     */
    public static RecordFileInfo parseRecordFile(String responseStr) {
        try {
            RecordFileInfo resp = new RecordFileInfo();
            if (responseStr == null) {
                resp.setResultCode(511);
                return resp;
            }
            JSONObject jsonObject = JsonHelper.parseJsonObject(responseStr);
            resp.setResultCode(JsonHelper.getInt(jsonObject, "code"));
            JSONObject data = JsonHelper.getJsonObject(jsonObject, "data");
            resp.dealOnlineMsg(JsonHelper.getJsonObject(data, "alert"));
            if (data.has("ret")) {
                resp.dealWlanMsg(JsonHelper.getInt(data, "ret"));
            }
            // The branch tests the stored result code, which equals the top-level "code" set just
            // above.
            if (resp.getResultCode() == 200) {
                resp.setTime(JsonHelper.getInt(data, "total_times"));
                resp.setRtspUrl(JsonHelper.getString(data, "rtsp_url"));
                resp.setVideoFps(JsonHelper.getInt(data, "video_fps"));
                resp.setAudioFps(JsonHelper.getInt(data, "audio_fps"));
                resp.setInterval(JsonHelper.getInt(data, "send_interval"));
                resp.setVideoGop(JsonHelper.getInt(data, "video_gop"));
                resp.setPanoramic_r(JsonHelper.getFloat(data, "panoramic_r"));
                resp.setPanoramic_x(JsonHelper.getFloat(data, "panoramic_x"));
                resp.setPanoramic_y(JsonHelper.getFloat(data, "panoramic_y"));
                resp.setWidth(JsonHelper.getInt(data, "width"));
                resp.setHeight(JsonHelper.getInt(data, "height"));
                resp.setGmSeccond(JsonHelper.getLong(data, "gmt_second"));
                resp.setVideoChnCount(data.optInt("video_chn_count"));
                // The distort values default to an empty string through optString, so a device
                // that sends none gets "" in each field rather than null.
                resp.setDistortWH(data.optString("distort_wh", ""));
                resp.setDistortP1(data.optString("distort_p1", ""));
                resp.setDistortP2(data.optString("distort_p2", ""));
                resp.setDistortPx(data.optString("distort_px", ""));
                resp.setDistortPy(data.optString("distort_py", ""));
                resp.setDistortFuse(data.optString("distort_fuse", ""));
                resp.setDisplay_time(data.optInt("display_time"));
            }
            return resp;
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    /**
     * Wraps a single profit order; the payload is the ProfitOrderInfo built by parseProfitOrder
     * from the whole "data" object.
     */
    public static ResponseInfo parseProfitOrderResult(String responseStr) throws JSONException {
        ResponseInfo responseInfo = new ResponseInfo();
        if (responseStr == null) {
            responseInfo.setResultCode(511);
            return responseInfo;
        }
        JSONObject jsonObject = JsonHelper.parseJsonObject(responseStr);
        responseInfo.setResultCode(JsonHelper.getInt(jsonObject, "code"));
        JSONObject data = JsonHelper.getJsonObject(jsonObject, "data");
        responseInfo.dealOnlineMsg(JsonHelper.getJsonObject(data, "alert"));
        if (JsonHelper.getInt(jsonObject, "code") == 200) {
            responseInfo.setObject(parseProfitOrder(data));
        }
        return responseInfo;
    }

    /**
     * Shared by parseAuthRecords; a null array returns an empty list, and null elements are
     * skipped so the list can be shorter than the array.
     */
    public static List parseAuthList(JSONArray jsonArray) {
        List authInfos = new ArrayList();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = JsonHelper.getJsonObjectAt(jsonArray, i);
                if (jsonObject != null) {
                    AuthInfo authInfo = new AuthInfo();
                    authInfo.setAuthTime(JsonHelper.getString(jsonObject, "create_at"));
                    authInfo.setAvatar(JsonHelper.getString(jsonObject, "avatar"));
                    authInfo.setBindType(JsonHelper.getInt(jsonObject, "bind_type"));
                    authInfo.setNickName(JsonHelper.getString(jsonObject, "nickname"));
                    authInfo.setRemark(JsonHelper.getString(jsonObject, "remark"));
                    authInfo.setHwId(JsonHelper.getLong(jsonObject, "hw_id"));
                    authInfo.setGrantTo(JsonHelper.getString(jsonObject, "grant_to"));
                    // When grant_to reads back as an empty string, user_key is used instead, so an
                    // entry can carry its grant target under either field name.
                    if (authInfo.getGrantTo().equals("")) {
                        authInfo.setGrantTo(JsonHelper.getString(jsonObject, "user_key"));
                    }
                    authInfo.setLevel(JsonHelper.getInt(jsonObject, "level"));
                    authInfos.add(authInfo);
                }
            }
        }
        return authInfos;
    }

    /**
     * Login-style parser; any Throwable returns null, so callers must handle null as well as
     * non-200 codes.
     */
    public static UserInfo parseUserInfo(String responseStr) {
        try {
            UserInfo resp = new UserInfo();
            if (responseStr == null) {
                resp.setResultCode(511);
                return resp;
            }
            JSONObject jsonResp = JsonHelper.parseJsonObject(responseStr);
            resp.setResultCode(JsonHelper.getInt(jsonResp, "code"));
            JSONObject jsonInfo = JsonHelper.getJsonObject(jsonResp, "data");
            resp.dealOnlineMsg(JsonHelper.getJsonObject(jsonInfo, "alert"));
            // error_times is read before the code check, so a failed attempt still reports its
            // error count.
            resp.setErrorTimes(JsonHelper.getInt(jsonInfo, "error_times"));
            if (resp.getResultCode() == 200) {
                resp.setToken(JsonHelper.getString(jsonInfo, "token"));
                resp.setUserKey(JsonHelper.getString(jsonInfo, "user_key"));
                resp.setNickName(JsonHelper.getString(jsonInfo, "nickname"));
                resp.setAvatar(JsonHelper.getString(jsonInfo, "avatar"));
                resp.setHwId(JsonHelper.getString(jsonInfo, "hw_id"));
                if (jsonInfo.has("email_bind_status")) {
                    resp.setEmailBindStatus(JsonHelper.getInt(jsonInfo, "email_bind_status"));
                }
                if (jsonInfo.has("phone_bind_status")) {
                    resp.setPhoneBindStatus(JsonHelper.getInt(jsonInfo, "phone_bind_status"));
                }
                if (jsonInfo.has("new_ver_user")) {
                    // new_ver_user becomes true only for the exact value 1; any other number gives
                    // false.
                    resp.setNewVerUser(JsonHelper.getInt(jsonInfo, "new_ver_user") == 1);
                }
                if (jsonInfo.has("status")) {
                    resp.setStatus(JsonHelper.getInt(jsonInfo, "status"));
                }
            }
            return resp;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * payWay picks which fields are read; the JSONException from helper calls propagates to the
     * caller.
     */
    public static ResponseInfo parsePayParams(String responseStr, int payWay) throws JSONException {
        ResponseInfo ret = new ResponseInfo();
        if (responseStr == null) {
            ret.setResultCode(511);
            return ret;
        }
        JSONObject jsonObject = JsonHelper.parseJsonObject(responseStr);
        ret.setResultCode(JsonHelper.getInt(jsonObject, "code"));
        JSONObject jsonResp = JsonHelper.getJsonObject(jsonObject, "data");
        ret.dealOnlineMsg(JsonHelper.getJsonObject(jsonResp, "alert"));
        if (JsonHelper.getInt(jsonObject, "code") == 200) {
            HashMap map = new HashMap();
            // For payWay 1 the signing fields come from a nested "response" object, while
            // notify_url is read from "data" itself.
            if (payWay == 1) {
                map.put("notify_url", JsonHelper.getString(jsonResp, "notify_url"));
                JSONObject response = JsonHelper.getJsonObject(jsonResp, "response");
                map.put("noncestr", JsonHelper.getString(response, "noncestr"));
                map.put("package", JsonHelper.getString(response, "package"));
                map.put("prepayid", JsonHelper.getString(response, "prepayid"));
                map.put("timestamp", JsonHelper.getString(response, "timestamp"));
                map.put("sign", JsonHelper.getString(response, "sign"));
                map.put("packagestr", JsonHelper.getString(response, "packagestr"));
                map.put("partnerid", JsonHelper.getString(response, "partnerid"));
                map.put("BL", JsonHelper.getString(response, "BL"));
            }
            // For payWay 2 "response" is read as a single string rather than an object. Any payWay
            // other than 1 or 2 leaves the map empty, yet it is still attached on code 200.
            if (payWay == 2) {
                map.put("notify_url", JsonHelper.getString(jsonResp, "notify_url"));
                map.put("response", JsonHelper.getString(jsonResp, "response"));
            }
            ret.setObject(map);
        }
        return ret;
    }

    /**
     * Splits packages into bound and unbound lists; getString on the "record" array can throw
     * JSONException, which propagates.
     */
    public static ResponseInfo parseBindList(String responseStr) throws JSONException {
        ResponseInfo ret = new ResponseInfo();
        if (responseStr == null) {
            ret.setResultCode(511);
            return ret;
        }
        JSONObject jsonObject = JsonHelper.parseJsonObject(responseStr);
        ret.setResultCode(JsonHelper.getInt(jsonObject, "code"));
        JSONObject jsonResp = JsonHelper.getJsonObject(jsonObject, "data");
        ret.dealOnlineMsg(JsonHelper.getJsonObject(jsonResp, "alert"));
        if (JsonHelper.getInt(jsonObject, "code") == 200) {
            // Each element goes through parsePackageItem, so the package name depends on the app
            // language at parse time.
            JSONArray jsonBindArray = JsonHelper.getJsonArray(jsonResp, "bind");
            List<PackageItem> bindData = new ArrayList<>();
            if (jsonBindArray != null) {
                for (int i = 0; i < jsonBindArray.length(); i++) {
                    bindData.add(parsePackageItem(JsonHelper.getJsonObjectAt(jsonBindArray, i)));
                }
            }
            JSONArray notBindArray = JsonHelper.getJsonArray(jsonResp, "not_bind");
            List<PackageItem> notBindData = new ArrayList<>();
            if (notBindArray != null) {
                for (int i = 0; i < notBindArray.length(); i++) {
                    notBindData.add(parsePackageItem(JsonHelper.getJsonObjectAt(notBindArray, i)));
                }
            }
            HashMap map = new HashMap();
            // "record" is put only when the array exists, whereas "bind" and "notBind" are always
            // put, possibly as empty lists.
            JSONArray recordArray = JsonHelper.getJsonArray(jsonResp, "record");
            if (recordArray != null) {
                List<String> records = new ArrayList<>();
                for (int i = 0; i < recordArray.length(); i++) {
                    records.add(recordArray.getString(i));
                }
                map.put("record", records);
            }
            map.put("bind", bindData);
            map.put("notBind", notBindData);
            ret.setObject(map);
        }
        return ret;
    }

    /**
     * Storage-card settings and recording schedule; any Throwable returns null.
     */
    public static TfInfo parseTfInfo(String responseStr) {
        try {
            TfInfo resp = new TfInfo();
            if (responseStr == null) {
                resp.setResultCode(511);
                return resp;
            }
            JSONObject jsonResp = JsonHelper.parseJsonObject(responseStr);
            resp.setResultCode(JsonHelper.getInt(jsonResp, "code"));
            JSONObject jsonObject = JsonHelper.getJsonObject(jsonResp, "data");
            resp.dealOnlineMsg(JsonHelper.getJsonObject(jsonObject, "alert"));
            if (jsonObject.has("ret")) {
                resp.dealWlanMsg(JsonHelper.getInt(jsonObject, "ret"));
            }
            if (resp.getResultCode() == 200) {
                resp.setStatus(JsonHelper.getInt(jsonObject, "card_status"));
                resp.setTfTotal(JsonHelper.getInt(jsonObject, "card_total"));
                resp.setTfFree(JsonHelper.getInt(jsonObject, "card_free"));
                resp.setRecordType(JsonHelper.getInt(jsonObject, "type"));
                resp.setMainRecord(JsonHelper.getBoolean(jsonObject, "main_record"));
                // Stream type defaults to -1 when absent, distinguishing it from a sent 0; the
                // audio switch defaults to 0.
                resp.setStreamType(jsonObject.optInt("record_stream_type", -1));
                resp.setHideTf(JsonHelper.getBoolean(jsonObject, "hide_tf"));
                resp.setRecordAudioSwitch(jsonObject.optInt("record_audio_switch"));
                List<TfRecordTime> records = new ArrayList<>();
                // The schedule list is set even when "time" is missing, so getRecordTimeList is
                // empty rather than null after a successful parse.
                JSONArray timeList = JsonHelper.getJsonArray(jsonObject, "time");
                if (timeList != null) {
                    for (int i = 0; i < timeList.length(); i++) {
                        JSONObject time = JsonHelper.getJsonObjectAt(timeList, i);
                        TfRecordTime item = new TfRecordTime();
                        item.setId(JsonHelper.getInt(time, "index"));
                        item.setStartTime(JsonHelper.getInt(time, "start"));
                        item.setEndTime(JsonHelper.getInt(time, "end"));
                        item.setEnable(JsonHelper.getBoolean(time, "enable"));
                        item.setSubType(JsonHelper.getInt(time, "sub_type"));
                        records.add(item);
                    }
                }
                resp.setRecordTimeList(records);
                // The remaining fields are copied only when present, so the bean keeps its own
                // defaults for devices that do not send them.
                if (jsonObject.has("bcd_rec_switch")) {
                    resp.setBcdRecSwitch(JsonHelper.getInt(jsonObject, "bcd_rec_switch"));
                }
                if (jsonObject.has("display_type")) {
                    resp.setDisplayType(jsonObject.optInt("display_type"));
                }
                if (jsonObject.has("pir_ctrl_cmd")) {
                    resp.setPirCtrlCmd(jsonObject.optString("pir_ctrl_cmd"));
                }
                if (jsonObject.has("rec_duration")) {
                    resp.setRecDuration(jsonObject.optInt("rec_duration"));
                }
                if (jsonObject.has("rec_interval")) {
                    resp.setRec_interval(jsonObject.optInt("rec_interval"));
                }
                if (jsonObject.has("cloud_rec_duration")) {
                    resp.setCloud_rec_duration(jsonObject.optInt("cloud_rec_duration"));
                }
                if (jsonObject.has("cloud_rec_interval")) {
                    resp.setCloud_rec_interval(jsonObject.optInt("cloud_rec_interval"));
                }
            }
            return resp;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Paged profit orders: the map holds "records", "all_page" and "cur_page", the last read from
     * the JSON key "current_page".
     */
    public static ResponseInfo parseProfitOrderPage(String responseStr) throws JSONException {
        ResponseInfo responseInfo = new ResponseInfo();
        if (responseStr == null) {
            responseInfo.setResultCode(511);
            return responseInfo;
        }
        JSONObject jsonObject = JsonHelper.parseJsonObject(responseStr);
        responseInfo.setResultCode(JsonHelper.getInt(jsonObject, "code"));
        JSONObject data = JsonHelper.getJsonObject(jsonObject, "data");
        responseInfo.dealOnlineMsg(JsonHelper.getJsonObject(data, "alert"));
        if (JsonHelper.getInt(jsonObject, "code") == 200) {
            List<ProfitOrderInfo> infos = new ArrayList<>();
            JSONArray array = JsonHelper.getJsonArray(data, "records");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject recordObj = JsonHelper.getJsonObjectAt(array, i);
                    // Each record is parsed with the same parseProfitOrder used for single orders,
                    // so both paths apply the same language rule.
                    infos.add(parseProfitOrder(recordObj));
                }
            }
            HashMap hashMap = new HashMap();
            hashMap.put("records", infos);
            // Page numbers are boxed Integers; readers must cast map values accordingly.
            hashMap.put("all_page", Integer.valueOf(JsonHelper.getInt(data, "all_page")));
            hashMap.put("cur_page", Integer.valueOf(JsonHelper.getInt(data, "current_page")));
            responseInfo.setObject(hashMap);
        }
        return responseInfo;
    }

    /**
     * Builds the cloud video list and its paging map; the paging shape depends on the "pager"
     * field.
     */
    public static ResponseInfo parseCloudVideos(String responseStr) throws JSONException {
        ResponseInfo responseInfo = new ResponseInfo();
        if (responseStr == null) {
            responseInfo.setResultCode(511);
            return responseInfo;
        }
        JSONObject jsonObject = JsonHelper.parseJsonObject(responseStr);
        responseInfo.setResultCode(JsonHelper.getInt(jsonObject, "code"));
        JSONObject data = JsonHelper.getJsonObject(jsonObject, "data");
        responseInfo.dealOnlineMsg(JsonHelper.getJsonObject(data, "alert"));
        if (JsonHelper.getInt(jsonObject, "code") == 200) {
            List<CloudVideoInfo> infos = new ArrayList<>();
            JSONArray array = JsonHelper.getJsonArray(data, "videos");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject recordObj = JsonHelper.getJsonObjectAt(array, i);
                    CloudVideoInfo info = new CloudVideoInfo();
                    info.setActualName(JsonHelper.getString(recordObj, "name"));
                    info.setCreateTime(JsonHelper.getLong(recordObj, "create_at"));
                    info.setMp4Size(JsonHelper.getLong(recordObj, "mp4_size"));
                    info.setHashUrl(JsonHelper.getString(recordObj, "url_hash"));
                    info.setDuration(JsonHelper.getInt(recordObj, "mp4_duration"));
                    // The display name is the second segment after splitting on "-"; for example
                    // "cam-front-01" shows "front", while "clip" has no dash and shows "clip"
                    // itself.
                    String[] nameParts = info.getActualName().split("-");
                    info.setShowName(nameParts.length > 1 ? nameParts[1] : info.getActualName());
                    info.setCssPlat(JsonHelper.getInt(recordObj, "css_plat"));
                    info.setUrl(JsonHelper.getString(recordObj, "url"));
                    info.setCover(JsonHelper.getString(recordObj, "cover"));
                    infos.add(info);
                }
            }
            HashMap hashMap = new HashMap();
            hashMap.put("records", infos);
            // When "pager" reads as the integer 1 the list is treated as a single page and both
            // page numbers are set to 1; otherwise "pager" is read as an object holding total_page
            // and current_page.
            if (JsonHelper.getInt(data, "pager") == 1) {
                hashMap.put("all_page", 1);
                hashMap.put("cur_page", 1);
            } else {
                JSONObject pager = JsonHelper.getJsonObject(data, "pager");
                hashMap.put("all_page", Integer.valueOf(JsonHelper.getInt(pager, "total_page")));
                hashMap.put("cur_page", Integer.valueOf(JsonHelper.getInt(pager, "current_page")));
            }
            responseInfo.setObject(hashMap);
        }
        return responseInfo;
    }

    /**
     * Device status for one device; any Throwable, including a failure while parsing the string,
     * returns null.
     */
    public static DeviceInfo parseDeviceInfoResult(String responseStr) {
        try {
            JSONObject jsonResp = JsonHelper.parseJsonObject(responseStr);
            DeviceInfo resp = new DeviceInfo();
            if (responseStr == null) {
                resp.setResultCode(511);
                return resp;
            }
            resp.setResultCode(JsonHelper.getInt(jsonResp, "code"));
            JSONObject data = JsonHelper.getJsonObject(jsonResp, "data");
            resp.dealOnlineMsg(JsonHelper.getJsonObject(data, "alert"));
            if (data.has("ret")) {
                resp.dealWlanMsg(JsonHelper.getInt(data, "ret"));
            }
            if (resp.getResultCode() == 200) {
                resp.setDefaultPwd(JsonHelper.getBoolean(data, "is_default"));
                resp.setBindFlag(JsonHelper.getBoolean(data, "is_bind"));
                resp.setIpcVersion(JsonHelper.getString(data, "ipc_version"));
                resp.setIpcMac(JsonHelper.getString(data, "wifi_mac"));
                // The camera's clock and zone, which the time setting screen shows.
                resp.setIpcDate(JsonHelper.getString(data, "ipc_date"));
                resp.setEzone(JsonHelper.getInt(data, "timezone"));
                // The product list is skipped when it reads as the literal text "null", so that
                // text never reaches setIpcProdList.
                if (!JsonHelper.getString(data, "ipc_prod_list").equals("null")) {
                    resp.setIpcProdList(JsonHelper.getString(data, "ipc_prod_list"));
                }
                // When "online" is present, online becomes true for any value above 0 and the data
                // slot is set to 100; without the key neither is touched.
                if (data.has("online")) {
                    resp.setOnline(JsonHelper.getInt(data, "online") > 0);
                    resp.setData(100);
                }
                if (data.has("ipc_id")) {
                    resp.setIpcId(data.getString("ipc_id"));
                }
                if (data.has("ipc_net_type")) {
                    resp.setIpc_net_type(data.getInt("ipc_net_type"));
                }
                resp.setStatus(data.optInt("status"));
            } else if (resp.getResultCode() == 3022) {
                // Only for code 3022 is the h5_guide text copied into the message.
                resp.setMsg(JsonHelper.getString(data, "h5_guide"));
            }
            // force2apn_config is read after the code branches, so it is stored for every result
            // code whenever the key is present.
            if (data.has("force2apn_config")) {
                resp.setForce2apn_config(data.getInt("force2apn_config"));
            }
            return resp;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * The "info" object is keyed by device id; each value is read as a string and parsed again
     * before parseDeviceInfo maps it.
     */
    public static ResponseInfo parseDeviceGroup(String responseStr) throws JSONException {
        ResponseInfo ret = new ResponseInfo();
        if (responseStr == null) {
            ret.setResultCode(511);
            return ret;
        }
        JSONObject jsonObject = JsonHelper.parseJsonObject(responseStr);
        ret.setResultCode(JsonHelper.getInt(jsonObject, "code"));
        JSONObject jsonResp = JsonHelper.getJsonObject(jsonObject, "data");
        ret.dealOnlineMsg(JsonHelper.getJsonObject(jsonResp, "alert"));
        if (JsonHelper.getInt(jsonObject, "code") == 200) {
            JSONObject info = JsonHelper.getJsonObject(jsonResp, "info");
            List result = new ArrayList();
            if (info != null) {
                // The list order follows the key iteration order of the "info" object.
                Iterator<String> it = info.keys();
                while (it.hasNext()) {
                    String ipcId = it.next();
                    JSONObject infoObject = JsonHelper.parseJsonObject(info.getString(ipcId));
                    DeviceInfo deviceInfo = parseDeviceInfo(infoObject);
                    // Devices whose parsing failed come back null from parseDeviceInfo and are
                    // dropped, so the list can be shorter than the number of keys.
                    if (deviceInfo != null) {
                        result.add(deviceInfo);
                    }
                }
            }
            ret.setObject(result);
        }
        return ret;
    }

    /**
     * Result of a video stream request; codes 200 and 10000 both count as success here.
     */
    public static ReqVideoInfo parseVideoRequest(String responseStr) {
        try {
            ReqVideoInfo resp = new ReqVideoInfo();
            if (responseStr == null) {
                resp.setResultCode(511);
                return resp;
            }
            JSONObject jsonResp = JsonHelper.parseJsonObject(responseStr);
            resp.setResultCode(JsonHelper.getInt(jsonResp, "code"));
            JSONObject jsonObject = JsonHelper.getJsonObject(jsonResp, "data");
            resp.dealOnlineMsg(JsonHelper.getJsonObject(jsonObject, "alert"));
            if (jsonObject.has("ret")) {
                int wlanErr = jsonObject.getInt("ret");
                // Every "ret" value from 10004 to 10024 inclusive is collapsed to 10004 before
                // dealWlanMsg; for example 10017 is handled as 10004, while 10025 passes through
                // unchanged.
                if (wlanErr >= 10004 && wlanErr <= 10024) {
                    wlanErr = 10004;
                }
                resp.dealWlanMsg(wlanErr);
            }
            // Stream fields are filled by ResponseMappers.fillVideoRequest for either success
            // code.
            if (resp.getResultCode() == 200 || resp.getResultCode() == 10000) {
                ResponseMappers.fillVideoRequest(resp, jsonObject);
            } else if (DssPortRetryManager.isRetryErrorCode(resp.getResultCode())) {
                // For codes that DssPortRetryManager.isRetryErrorCode accepts, the server's list
                // of allowed ports is collected so the caller can retry.
                if (jsonObject.has("allow_port")) {
                    try {
                        List<Integer> portList = new ArrayList<>();
                        JSONArray ports = jsonObject.getJSONArray("allow_port");
                        for (int i = 0; i < ports.length(); i++) {
                            // The element is cast straight to Integer, so a port sent as text or
                            // as a non-integer number throws ClassCastException; the inner catch
                            // then drops the whole list, because setAllowPort runs only after the
                            // loop completes.
                            portList.add((Integer) ports.get(i));
                        }
                        resp.setAllowPort(portList);
                    } catch (Exception e) {
                        // a malformed port list is ignored
                    }
                }
            } else if (resp.getResultCode() == 3022) {
                // As in parseDeviceInfoResult, code 3022 stores the h5_guide text as the message.
                resp.setMsg(JsonHelper.getString(jsonObject, "h5_guide"));
            }
            return resp;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Days that have recordings come back as an int array in getObject; per-day stream counts,
     * when sent, go into getData.
     */
    public static ResponseInfo parseRecordDays(String responseStr) {
        try {
            ResponseInfo resp = new ResponseInfo();
            if (responseStr == null) {
                resp.setResultCode(511);
                return resp;
            }
            JSONObject jsonObject = JsonHelper.parseJsonObject(responseStr);
            resp.setResultCode(JsonHelper.getInt(jsonObject, "code"));
            JSONObject jsonResp = JsonHelper.getJsonObject(jsonObject, "data");
            resp.dealOnlineMsg(JsonHelper.getJsonObject(jsonResp, "alert"));
            if (jsonResp.has("ret")) {
                resp.dealWlanMsg(JsonHelper.getInt(jsonResp, "ret"));
            }
            if (resp.getResultCode() == 200) {
                JSONArray jsonArray = JsonHelper.getJsonArray(jsonResp, "days");
                // The array is sized from "days"; a missing array makes length() throw, which the
                // outer catch turns into a null return.
                int[] days = new int[jsonArray.length()];
                for (int i = 0; i < jsonArray.length(); i++) {
                    days[i] = jsonArray.getInt(i);
                }
                // optJSONArray returns null for a missing key, so streams_cnt is optional and
                // getData stays unset without it.
                JSONArray jsonCountArray = jsonResp.optJSONArray("streams_cnt");
                if (jsonCountArray != null) {
                    int[] streams_cnt = new int[jsonCountArray.length()];
                    for (int i = 0; i < jsonCountArray.length(); i++) {
                        streams_cnt[i] = jsonCountArray.getInt(i);
                    }
                    resp.setData(streams_cnt);
                }
                resp.setObject(days);
            }
            return resp;
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    /**
     * Copies the profile fields as strings into a map; "status" is added only when the object has
     * it, so its absence shows as a missing key.
     */
    public static HashMap parseUserFields(JSONObject infoObject) {
        HashMap map = new HashMap();
        map.put("username", JsonHelper.getString(infoObject, "username"));
        map.put("sex", JsonHelper.getString(infoObject, "sex"));
        map.put("nickname", JsonHelper.getString(infoObject, "nickname"));
        map.put("sub_email", JsonHelper.getString(infoObject, "sub_email"));
        map.put("main_email", JsonHelper.getString(infoObject, "main_email"));
        map.put("phone", JsonHelper.getString(infoObject, "phone"));
        map.put("third_party", JsonHelper.getString(infoObject, "third_party"));
        map.put("country_code", JsonHelper.getString(infoObject, "country_code"));
        if (infoObject.has("status")) {
            map.put("status", JsonHelper.getString(infoObject, "status"));
        }
        return map;
    }

    /**
     * Authorization records for a device, mapped with parseAuthList; a missing "records" array
     * gives an empty list.
     */
    public static ResponseInfo parseAuthRecords(String responseStr) throws JSONException {
        ResponseInfo ret = new ResponseInfo();
        if (responseStr == null) {
            ret.setResultCode(511);
            return ret;
        }
        JSONObject jsonObject = JsonHelper.parseJsonObject(responseStr);
        ret.setResultCode(JsonHelper.getInt(jsonObject, "code"));
        JSONObject jsonResp = JsonHelper.getJsonObject(jsonObject, "data");
        ret.dealOnlineMsg(JsonHelper.getJsonObject(jsonResp, "alert"));
        if (JsonHelper.getInt(jsonObject, "code") == 200) {
            JSONArray jsonAuthList = JsonHelper.getJsonArray(jsonResp, "records");
            ret.setObject(parseAuthList(jsonAuthList));
        }
        return ret;
    }

    /**
     * Maps each platform key under "version" to a map with "version" and "msg"; the value is read
     * as a string and parsed again as an object.
     */
    public static HashMap parseVersionMap(JSONObject jsonData) throws JSONException {
        JSONObject jsonObject = JsonHelper.getJsonObject(jsonData, "version");
        HashMap map = new HashMap();
        if (jsonObject != null) {
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String platform = it.next();
                JSONObject jsonVersion = JsonHelper.parseJsonObject(jsonObject.getString(platform));
                HashMap value = new HashMap();
                value.put("version", JsonHelper.getString(jsonVersion, "version"));
                try {
                    JSONArray jsonArray = JsonHelper.getJsonArray(jsonVersion, "upgrade_msg");
                    // A platform is put into the result only when its upgrade_msg array is
                    // present, so platforms without one are absent from the returned map.
                    if (jsonArray != null) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Each message line is followed by "\r\n"; for example ["a","b"]
                            // becomes "a\r\nb\r\n", including the trailing break.
                            sb.append(jsonArray.getString(i)).append("\r\n");
                        }
                        value.put("msg", sb.toString());
                        map.put(platform, value);
                    }
                } catch (JSONException e) {
                    // On a JSONException the "msg" entry is set on the inner map only, and that
                    // map is not put into the result.
                    value.put("msg", "");
                }
            }
        }
        return map;
    }

    /**
     * System message page: the payload is built by ResponseMappers.parseSystemMessagePage from
     * "data".
     */
    public static ResponseInfo parseResultWithObject(String responseStr) {
        try {
            ResponseInfo resp = new ResponseInfo();
            if (responseStr == null) {
                resp.setResultCode(511);
                return resp;
            }
            JSONObject jsonObj = JsonHelper.parseJsonObject(responseStr);
            resp.setResultCode(JsonHelper.getInt(jsonObj, "code"));
            JSONObject data = JsonHelper.getJsonObject(jsonObj, "data");
            resp.dealOnlineMsg(JsonHelper.getJsonObject(data, "alert"));
            if (data.has("ret")) {
                resp.dealWlanMsg(JsonHelper.getInt(data, "ret"));
            }
            if (JsonHelper.getInt(jsonObj, "code") == 200) {
                resp.setObject(ResponseMappers.parseSystemMessagePage(data));
            }
            return resp;
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    /**
     * Language settings: the map holds "curr_language" as an Integer and "list" as an int array of
     * supported codes.
     */
    public static ResponseInfo parseLanguageList(String responseStr) {
        try {
            ResponseInfo resp = new ResponseInfo();
            if (responseStr == null) {
                resp.setResultCode(511);
                return resp;
            }
            JSONObject jsonObj = JsonHelper.parseJsonObject(responseStr);
            resp.setResultCode(JsonHelper.getInt(jsonObj, "code"));
            JSONObject data = JsonHelper.getJsonObject(jsonObj, "data");
            resp.dealOnlineMsg(JsonHelper.getJsonObject(data, "alert"));
            if (data.has("ret")) {
                resp.dealWlanMsg(JsonHelper.getInt(data, "ret"));
            }
            if (resp.getResultCode() == 200) {
                HashMap map = new HashMap();
                JSONArray languageList = JsonHelper.getJsonArray(data, "list");
                // A missing "list" array throws on length(); the outer catch prints the error and
                // returns null.
                int[] list = new int[languageList.length()];
                for (int i = 0; i < languageList.length(); i++) {
                    list[i] = languageList.getInt(i);
                }
                map.put("curr_language", Integer.valueOf(JsonHelper.getInt(data, "curr_language")));
                map.put("list", list);
                resp.setObject(map);
            }
            return resp;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Maps one package entry; the display name comes from "name" when AppUtils.getLanguage()
     * contains "zh", otherwise from "other_name", so the same JSON parsed under another app
     * language gives a different name.
     */
    public static PackageItem parsePackageItem(JSONObject jsonObject) {
        PackageItem packageItem = new PackageItem();
        packageItem.setIpcId(JsonHelper.getString(jsonObject, "ipc_id"));
        packageItem.setStatus(JsonHelper.getInt(jsonObject, "status"));
        if (AppUtils.getLanguage().contains("zh")) {
            packageItem.setName(JsonHelper.getString(jsonObject, "name"));
        } else {
            packageItem.setName(JsonHelper.getString(jsonObject, "other_name"));
        }
        packageItem.setSaveTime(JsonHelper.getInt(jsonObject, "save_time"));
        packageItem.setEndTime(JsonHelper.getLong(jsonObject, "end_time"));
        packageItem.setValidityTime(JsonHelper.getInt(jsonObject, "validity_time"));
        packageItem.setOriginalPrice(JsonHelper.getDouble(jsonObject, "original_price"));
        packageItem.setPurchasePrice(JsonHelper.getDouble(jsonObject, "purchase_price"));
        packageItem.setProfitId(JsonHelper.getInt(jsonObject, "profit_id"));
        packageItem.setOrderId(JsonHelper.getLong(jsonObject, "order_id"));
        packageItem.setPackageId(JsonHelper.getInt(jsonObject, "package_id"));
        packageItem.setCreateTime(JsonHelper.getString(jsonObject, "create_time"));
        packageItem.setCurrency(JsonHelper.getString(jsonObject, "currency"));
        return packageItem;
    }

    /**
     * Paged package orders with the same map keys as parseProfitOrderPage: "records", "all_page"
     * and "cur_page".
     */
    public static ResponseInfo parsePackageOrders(String responseStr) throws JSONException {
        ResponseInfo responseInfo = new ResponseInfo();
        if (responseStr == null) {
            responseInfo.setResultCode(511);
            return responseInfo;
        }
        JSONObject jsonObject = JsonHelper.parseJsonObject(responseStr);
        responseInfo.setResultCode(JsonHelper.getInt(jsonObject, "code"));
        JSONObject data = JsonHelper.getJsonObject(jsonObject, "data");
        responseInfo.dealOnlineMsg(JsonHelper.getJsonObject(data, "alert"));
        if (JsonHelper.getInt(jsonObject, "code") == 200) {
            List<PackageItem> infos = new ArrayList<>();
            JSONArray array = JsonHelper.getJsonArray(data, "records");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject recordObj = JsonHelper.getJsonObjectAt(array, i);
                    infos.add(parsePackageItem(recordObj));
                }
            }
            HashMap hashMap = new HashMap();
            hashMap.put("records", infos);
            hashMap.put("all_page", Integer.valueOf(JsonHelper.getInt(data, "all_page")));
            hashMap.put("cur_page", Integer.valueOf(JsonHelper.getInt(data, "current_page")));
            responseInfo.setObject(hashMap);
        }
        return responseInfo;
    }

    /**
     * Maps one order; shared by parseProfitOrderResult and parseProfitOrderPage.
     */
    public static ProfitOrderInfo parseProfitOrder(JSONObject jsonData) {
        ProfitOrderInfo info = new ProfitOrderInfo();
        info.setTradeNo(JsonHelper.getString(jsonData, "trade_no"));
        info.setPackageId(JsonHelper.getInt(jsonData, "package_id"));
        info.setPackageName(JsonHelper.getString(jsonData, "package_name"));
        // package_name is set first; only when other_name exists and the language does not contain
        // "zh" is it replaced, so responses without other_name use package_name for every
        // language.
        if (jsonData.has("other_name")) {
            if (AppUtils.getLanguage().contains("zh")) {
                info.setPackageName(JsonHelper.getString(jsonData, "package_name"));
            } else {
                info.setPackageName(JsonHelper.getString(jsonData, "other_name"));
            }
        }
        info.setSaveTime(JsonHelper.getInt(jsonData, "save_time"));
        info.setValidateTime(JsonHelper.getInt(jsonData, "validity_time"));
        info.setActualPay(JsonHelper.getDouble(jsonData, "actual_pay"));
        info.setPrice(JsonHelper.getDouble(jsonData, "total_price"));
        info.setNum(JsonHelper.getInt(jsonData, "num"));
        info.setOrderId(JsonHelper.getInt(jsonData, "order_id"));
        info.setOutTradeNo(JsonHelper.getString(jsonData, "outtrade_no"));
        info.setFee(JsonHelper.getDouble(jsonData, "fee"));
        info.setStatus(JsonHelper.getInt(jsonData, "status"));
        info.setPayTime(JsonHelper.getLong(jsonData, "pay_time"));
        info.setCreateTime(JsonHelper.getLong(jsonData, "create_time"));
        info.setCurrency(JsonHelper.getString(jsonData, "currency"));
        info.setRmbDiscount(JsonHelper.getFloat(jsonData, "rmbDiscount"));
        info.setUsdDiscount(JsonHelper.getFloat(jsonData, "usdDiscount"));
        info.setRmdPrice(JsonHelper.getFloat(jsonData, "rmbPrice"));
        info.setUsdPrice(JsonHelper.getFloat(jsonData, "usdPrice"));
        return info;
    }

    /**
     * Light settings: the payload is an IpcLightInfo, with the schedule read from "lighting_plan"
     * when present.
     */
    public static ResponseInfo parseLightSettings(String responseStr) {
        try {
            ResponseInfo resp = new ResponseInfo();
            if (responseStr == null) {
                resp.setResultCode(511);
                return resp;
            }
            JSONObject jsonResp = JsonHelper.parseJsonObject(responseStr);
            resp.setResultCode(JsonHelper.getInt(jsonResp, "code"));
            JSONObject data = JsonHelper.getJsonObject(jsonResp, "data");
            resp.dealOnlineMsg(JsonHelper.getJsonObject(data, "alert"));
            if (data.has("ret")) {
                resp.dealWlanMsg(JsonHelper.getInt(data, "ret"));
            }
            if (resp.getResultCode() == 200) {
                IpcLightInfo ipcLightInfo = new IpcLightInfo();
                ipcLightInfo.setBrightness(JsonHelper.getInt(data, "brightness"));
                ipcLightInfo.setLight_switch(JsonHelper.getInt(data, "light_switch"));
                ipcLightInfo.setLighting_mode(JsonHelper.getInt(data, "lighting_mode"));
                ipcLightInfo.setLighting_duration(JsonHelper.getInt(data, "lighting_duration"));
                if (data.has("bright_relate_bat")) {
                    ipcLightInfo.setBrightRelateBat(JsonHelper.getInt(data, "bright_relate_bat"));
                }
                // setHasLightingPlan records whether the key existed, so a device that sends an
                // empty plan is told apart from one that sends none.
                if (data.has("lighting_plan")) {
                    ipcLightInfo.setHasLightingPlan(true);
                    JSONArray recordArray = JsonHelper.getJsonArray(data, "lighting_plan");
                    List<TfRecordTime> datas = new ArrayList<>();
                    if (recordArray != null) {
                        for (int i = 0; i < recordArray.length(); i++) {
                            JSONObject recordObj = JsonHelper.getJsonObjectAt(recordArray, i);
                            TfRecordTime time = new TfRecordTime();
                            time.setId(JsonHelper.getInt(recordObj, "index"));
                            time.setStartTime(JsonHelper.getInt(recordObj, "start"));
                            time.setEndTime(JsonHelper.getInt(recordObj, "end"));
                            time.setEnable(JsonHelper.getBoolean(recordObj, "enable"));
                            datas.add(time);
                        }
                    }
                    ipcLightInfo.setLighting_plan(datas);
                } else {
                    // Without the key the plan list is not set, and only the flag says so.
                    ipcLightInfo.setHasLightingPlan(false);
                }
                resp.setObject(ipcLightInfo);
            }
            return resp;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Network settings; this parser reads no "alert", so only "ret" is passed on.
     */
    public static IpcNetWork parseNetworkConfig(String result) {
        try {
            JSONObject jsonResp = JsonHelper.parseJsonObject(result);
            IpcNetWork resp = new IpcNetWork();
            if (result == null) {
                resp.setResultCode(511);
                return resp;
            }
            resp.setResultCode(JsonHelper.getInt(jsonResp, "code"));
            JSONObject jsonObject = JsonHelper.getJsonObject(jsonResp, "data");
            // A missing "data" object makes has() throw, which the catch turns into a null return.
            if (jsonObject.has("ret")) {
                resp.dealWlanMsg(JsonHelper.getInt(jsonObject, "ret"));
            }
            if (JsonHelper.getInt(jsonResp, "code") == 200) {
                resp.setAp_essid(JsonHelper.getString(jsonObject, "ap_essid"));
                resp.setIpcMode(JsonHelper.getString(jsonObject, "ipc_mode"));
                // Each network name is kept twice, decoded by AppUtils.decodeEssid and as the raw
                // string from the response, so callers can show one and send back the other.
                resp.setStaEssid(AppUtils.decodeEssid(JsonHelper.getString(jsonObject, "sta_essid")));
                resp.setStaBase64Essid(JsonHelper.getString(jsonObject, "sta_essid"));
                resp.setWried(JsonHelper.getBoolean(jsonObject, "wired"));
                List<IpcApInfo> ipcApInfos = new ArrayList<>();
                JSONArray jsonArray = JsonHelper.getJsonArray(jsonObject, "apInfo");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject2 = JsonHelper.getJsonObjectAt(jsonArray, i);
                        IpcApInfo apInfo = new IpcApInfo();
                        apInfo.setLevel(JsonHelper.getInt(jsonObject2, "level"));
                        apInfo.setMac(JsonHelper.getString(jsonObject2, "mac"));
                        apInfo.setType(JsonHelper.getInt(jsonObject2, "type"));
                        apInfo.setType(JsonHelper.getInt(jsonObject2, "type"));
                        String baseEssidStr = JsonHelper.getString(jsonObject2, "name");
                        apInfo.setBaseEssid(baseEssidStr);
                        apInfo.setEssid(AppUtils.decodeEssid(baseEssidStr));
                        ipcApInfos.add(apInfo);
                    }
                }
                // The current access point index is set only when present, leaving the bean
                // default otherwise.
                if (jsonObject.has("curr_ap_index")) {
                    resp.setCurrApIndex(jsonObject.getInt("curr_ap_index"));
                }
                resp.setIpcApInfos(ipcApInfos);
            }
            return resp;
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    /**
     * Device extra settings: the payload is whatever ResponseMappers.parseExtraConfig builds from
     * "data".
     */
    public static ResponseInfo parseDeviceExtra(String responseStr) {
        try {
            ResponseInfo resp = new ResponseInfo();
            if (responseStr == null) {
                resp.setResultCode(511);
                return resp;
            }
            JSONObject jsonResp = JsonHelper.parseJsonObject(responseStr);
            resp.setResultCode(JsonHelper.getInt(jsonResp, "code"));
            JSONObject jsonObject = JsonHelper.getJsonObject(jsonResp, "data");
            resp.dealOnlineMsg(JsonHelper.getJsonObject(jsonObject, "alert"));
            if (jsonObject.has("ret")) {
                resp.dealWlanMsg(JsonHelper.getInt(jsonObject, "ret"));
            }
            if (JsonHelper.getInt(jsonResp, "code") == 200) {
                resp.setObject(ResponseMappers.parseExtraConfig(jsonObject));
            }
            return resp;
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    /**
     * File listing from the device; note the capital F in the "Files" key.
     */
    public static ResponseInfo parseFileList(String responseStr) {
        try {
            ResponseInfo resp = new ResponseInfo();
            if (responseStr == null) {
                resp.setResultCode(511);
                return resp;
            }
            JSONObject jsonResp = JsonHelper.parseJsonObject(responseStr);
            resp.setResultCode(JsonHelper.getInt(jsonResp, "code"));
            JSONObject jsonObject = JsonHelper.getJsonObject(jsonResp, "data");
            resp.dealOnlineMsg(JsonHelper.getJsonObject(jsonObject, "alert"));
            if (jsonObject.has("ret")) {
                resp.dealWlanMsg(JsonHelper.getInt(jsonObject, "ret"));
            }
            if (resp.getResultCode() == 200) {
                JSONArray jsonArray = JsonHelper.getJsonArray(jsonObject, "Files");
                List<RecordFileInfo> infos = new ArrayList<>();
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject array = JsonHelper.getJsonObjectAt(jsonArray, i);
                        RecordFileInfo info = new RecordFileInfo();
                        info.setFileName(JsonHelper.getString(array, "file"));
                        info.setSize(JsonHelper.getInt(array, "size"));
                        // The time field of each entry is filled from the file's "id" value, not
                        // from a time key.
                        info.setTime(JsonHelper.getInt(array, "id"));
                        infos.add(info);
                    }
                }
                resp.setObject(infos);
            }
            return resp;
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    /**
     * The payload is the "location" value as a plain string.
     */
    public static ResponseInfo parseLocation(String responseStr) throws JSONException {
        ResponseInfo responseInfo = new ResponseInfo();
        if (responseStr == null) {
            responseInfo.setResultCode(511);
            return responseInfo;
        }
        JSONObject jsonObject = JsonHelper.parseJsonObject(responseStr);
        responseInfo.setResultCode(JsonHelper.getInt(jsonObject, "code"));
        JSONObject data = JsonHelper.getJsonObject(jsonObject, "data");
        responseInfo.dealOnlineMsg(JsonHelper.getJsonObject(data, "alert"));
        if (JsonHelper.getInt(jsonObject, "code") == 200) {
            responseInfo.setObject(JsonHelper.getString(data, "location"));
        }
        return responseInfo;
    }

    /**
     * Wraps parseVersionMap; a JSONException from it reaches the caller.
     */
    public static ResponseInfo parseVersionMapResult(String responseStr) throws JSONException {
        ResponseInfo responseInfo = new ResponseInfo();
        if (responseStr == null) {
            responseInfo.setResultCode(511);
            return responseInfo;
        }
        JSONObject jsonObject = JsonHelper.parseJsonObject(responseStr);
        responseInfo.setResultCode(JsonHelper.getInt(jsonObject, "code"));
        JSONObject data = JsonHelper.getJsonObject(jsonObject, "data");
        responseInfo.dealOnlineMsg(JsonHelper.getJsonObject(data, "alert"));
        if (JsonHelper.getInt(jsonObject, "code") == 200) {
            responseInfo.setObject(parseVersionMap(data));
        }
        return responseInfo;
    }

    /**
     * App version and feature switches. The whole block runs only on code 200, and any Throwable,
     * including a missing "android" object, returns null.
     */
    public static AppVersion parseAppVersion(String result) {
        try {
            AppVersion version = new AppVersion();
            if (result == null) {
                version.setResultCode(511);
                return version;
            }
            JSONObject jsonObject = JsonHelper.parseJsonObject(result);
            version.setResultCode(JsonHelper.getInt(jsonObject, "code"));
            JSONObject data = JsonHelper.getJsonObject(jsonObject, "data");
            version.dealOnlineMsg(JsonHelper.getJsonObject(data, "alert"));
            if (data.has("ret")) {
                version.dealWlanMsg(JsonHelper.getInt(data, "ret"));
            }
            // "info" holds the feature switches and "info.android" the release data; both must
            // exist for the reads below to succeed.
            if (version.getResultCode() == 200) {
                JSONObject infoObject = JsonHelper.getJsonObject(data, "info");
                JSONObject androidObject = JsonHelper.getJsonObject(infoObject, "android");
                version.setType(JsonHelper.getInt(infoObject, "type"));
                version.setAppName(JsonHelper.getString(androidObject, "appname"));
                version.setLastForce(JsonHelper.getInt(androidObject, "lastForce"));
                version.setServerFlag(JsonHelper.getString(androidObject, "serverFlag"));
                version.setServerVersion(JsonHelper.getString(androidObject, "serverVersion"));
                version.setUpgradeinfo(JsonHelper.getString(androidObject, "upgradeinfo"));
                version.setUpdateUrl(JsonHelper.getString(androidObject, "updateurl"));
                // The two store-related strings default to "" when absent, so callers can compare
                // them without null checks.
                if (androidObject.has("googlePlayVersion")) {
                    version.setGooglePlayVersion(JsonHelper.getString(androidObject, "googlePlayVersion"));
                } else {
                    version.setGooglePlayVersion("");
                }
                if (androidObject.has("googlePlayUpgradeInfo")) {
                    version.setGooglePlayUpgradeInfo(JsonHelper.getString(androidObject, "googlePlayUpgradeInfo"));
                } else {
                    version.setGooglePlayUpgradeInfo("");
                }
                if (androidObject.has("web_cache_ver")) {
                    version.setWebCacheVer(androidObject.getString("web_cache_ver"));
                }
                if (androidObject.has("serverVersionCode")) {
                    version.setServerVersionCode(androidObject.getInt("serverVersionCode"));
                }
                if (androidObject.has("googlePlayVersionCode")) {
                    version.setGooglePlayVersionCode(androidObject.getInt("googlePlayVersionCode"));
                }
                if (infoObject.has("fb_login_enable")) {
                    version.setFbLoginEnable(infoObject.getInt("fb_login_enable"));
                }
                if (infoObject.has("review_ver")) {
                    version.setReviewVer(infoObject.getInt("review_ver"));
                }
                if (infoObject.has("package_free_claim")) {
                    version.setPackageFreeClaim(infoObject.getInt("package_free_claim"));
                }
                if (infoObject.has("video_isp_optimize")) {
                    version.setVideoIspOptimize(infoObject.getInt("video_isp_optimize"));
                }
                if (infoObject.has("tips_ctrl")) {
                    version.setTipsCtrl(infoObject.getString("tips_ctrl"));
                }
                // Values for five fixed channel keys are copied into the map returned by
                // getChannelReviewVerMap; a channel missing from the object is stored as 0 through
                // optInt.
                if (infoObject.has("channel_review_ver")) {
                    Map<String, Integer> channelReviewVerMap = version.getChannelReviewVerMap();
                    JSONObject jsonObjectChannelReviewVer = infoObject.getJSONObject("channel_review_ver");
                    int huaweiVersion = jsonObjectChannelReviewVer.optInt("huawei");
                    int vivoVersion = jsonObjectChannelReviewVer.optInt("vivo");
                    int xiaomiVersion = jsonObjectChannelReviewVer.optInt("xiaomi");
                    int oppoVersion = jsonObjectChannelReviewVer.optInt("oppo");
                    int yyVersion = jsonObjectChannelReviewVer.optInt("yingyongbao");
                    channelReviewVerMap.put("huawei", Integer.valueOf(huaweiVersion));
                    channelReviewVerMap.put("vivo", Integer.valueOf(vivoVersion));
                    channelReviewVerMap.put("xiaomi", Integer.valueOf(xiaomiVersion));
                    channelReviewVerMap.put("oppo", Integer.valueOf(oppoVersion));
                    channelReviewVerMap.put("yingyongbao", Integer.valueOf(yyVersion));
                }
                // Fields from here on mostly use optInt or optString, so absent keys become 0 or
                // "" instead of failing.
                version.setNewApp(infoObject.optString("new_app"));
                version.setCloudStorageEnableFor4G(JsonHelper.getInt(infoObject, "4g_cloud_storage_enable"));
                version.setBindPhonePloy(JsonHelper.getInt(infoObject, "bind_phone_ploy"));
                version.setBindEmailPloy(JsonHelper.getInt(infoObject, "bind_email_ploy"));
                JSONObject extraObj = JsonHelper.getJsonObject(infoObject, "extra");
                String content = JsonHelper.getString(extraObj, "txt");
                int interval = JsonHelper.getInt(extraObj, "interval");
                String titleName = JsonHelper.getString(extraObj, "titleName");
                version.setContent(content);
                version.setInterval(interval);
                version.setTitleName(titleName);
                // Each button becomes a pair of its "btn_tx" text and "url"; getJSONObject throws
                // if an element is not an object, which ends the whole parse with null.
                JSONArray btnArrayObject = JsonHelper.getJsonArray(extraObj, "btn");
                if (btnArrayObject != null) {
                    List<Pair<String, String>> pairList = new ArrayList<>();
                    for (int index = 0; index < btnArrayObject.length(); index++) {
                        JSONObject btnObj = btnArrayObject.getJSONObject(index);
                        pairList.add(new Pair<>(btnObj.optString("btn_tx"), btnObj.optString("url")));
                    }
                    version.setBtnList(pairList);
                }
                version.setBk(infoObject.optInt("bk"));
                version.setApConfigVer(infoObject.optInt("ap_config_ver"));
                // The upgrade tip object is optional; tfrec is read only when it exists.
                JSONObject upgradeWarmTipObject = infoObject.optJSONObject("app_upgrade_warmtip");
                if (upgradeWarmTipObject != null) {
                    version.setTfRec(upgradeWarmTipObject.optInt("tfrec"));
                }
                version.setBleConfigVer(infoObject.optInt("ble_config_ver"));
                version.setBuyCloudWhenTFCardAbnormal(infoObject.optInt("tf_c"));
                version.setTfStatusHint(infoObject.optInt("tf_status_hint"));
                // These calls pass values to AdConfigHelper as a side effect of parsing, using the
                // values just stored on version, so they must stay after the setters; they run
                // only on code 200.
                AdConfigHelper.setApConfig(version.getApConfigVer());
                AdConfigHelper.setBleConfigVer(version.getBleConfigVer());
                AdConfigHelper.setHideOrderHistory(infoObject.optInt("hide_order_history"));
                version.setAppScoreHint(infoObject.optInt("app_score_hint"));
            }
            return version;
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    /**
     * Collects six share link strings from "list"; optString gives "" for a missing key, and a
     * missing "list" leaves the map empty.
     */
    public static HashMap parseShareLinks(JSONObject jsonData) {
        HashMap map = new HashMap();
        JSONObject jsonObject = jsonData.optJSONObject("list");
        if (jsonObject != null) {
            map.put("wx", jsonObject.optString("wx"));
            map.put("qq", jsonObject.optString("qq"));
            map.put("fb", jsonObject.optString("fb"));
            map.put("ln", jsonObject.optString("ln"));
            map.put("zalo", jsonObject.optString("zalo"));
            map.put("tw", jsonObject.optString("tw"));
        }
        return map;
    }

    /**
     * Device update status: the payload is what ResponseMappers.parseIpcUpdateInfos builds from
     * "data".
     */
    public static ResponseInfo parseIpcStatus(String strResult) {
        try {
            ResponseInfo resp = new ResponseInfo();
            if (strResult == null) {
                resp.setResultCode(511);
                return resp;
            }
            JSONObject jsonObject = JsonHelper.parseJsonObject(strResult);
            resp.setResultCode(JsonHelper.getInt(jsonObject, "code"));
            JSONObject data = JsonHelper.getJsonObject(jsonObject, "data");
            resp.dealOnlineMsg(JsonHelper.getJsonObject(data, "alert"));
            if (data.has("ret")) {
                resp.dealWlanMsg(JsonHelper.getInt(data, "ret"));
            }
            if (resp.getResultCode() == 200) {
                resp.setObject(ResponseMappers.parseIpcUpdateInfos(data));
            }
            return resp;
        } catch (Throwable ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Flattens the server list: "list" maps group names to arrays of server entries, and all
     * entries go into one list.
     */
    public static ResponseInfo parseServerList(String responseStr) throws JSONException {
        ResponseInfo responseInfo = new ResponseInfo();
        if (responseStr == null) {
            responseInfo.setResultCode(511);
            return responseInfo;
        }
        JSONObject jsonObject = JsonHelper.parseJsonObject(responseStr);
        responseInfo.setResultCode(JsonHelper.getInt(jsonObject, "code"));
        JSONObject data = JsonHelper.getJsonObject(jsonObject, "data");
        responseInfo.dealOnlineMsg(JsonHelper.getJsonObject(data, "alert"));
        if (JsonHelper.getInt(jsonObject, "code") == 200) {
            JSONObject list = JsonHelper.getJsonObject(data, "list");
            // A missing "list" object makes keys() throw; this method is not wrapped in a catch.
            Iterator<String> ite = list.keys();
            List<ServerInfo> result = new ArrayList<>();
            while (ite.hasNext()) {
                String serverName = ite.next();
                // The group name used as the key is not stored on ServerInfo; each entry keeps
                // only its own "name" field.
                JSONArray domains = list.getJSONArray(serverName);
                for (int i = 0; i < domains.length(); i++) {
                    JSONObject domain = JsonHelper.getJsonObjectAt(domains, i);
                    if (domain != null) {
                        ServerInfo server = new ServerInfo();
                        server.setCode(JsonHelper.getInt(domain, "code"));
                        server.setDomain(JsonHelper.getString(domain, "domain"));
                        server.setIp(JsonHelper.getString(domain, "ip"));
                        server.setLat(JsonHelper.getDouble(domain, "lat"));
                        // The longitude comes from the JSON key "long" and is stored with setLau.
                        server.setLau(JsonHelper.getDouble(domain, "long"));
                        server.setName(JsonHelper.getString(domain, "name"));
                        result.add(server);
                    }
                }
            }
            responseInfo.setObject(result);
        }
        return responseInfo;
    }

    /**
     * Parses a reply that may carry no data object; any Throwable returns null.
     */
    public static BaseResult parseBaseResult(String responseStr) {
        try {
            BaseResult resp = new BaseResult();
            if (responseStr == null) {
                resp.setResultCode(511);
                return resp;
            }
            JSONObject jsonObj = JsonHelper.parseJsonObject(responseStr);
            resp.setResultCode(JsonHelper.getInt(jsonObj, "code"));
            // When "data" reads back as an empty string the result holds only the code, skipping
            // the alert and "ret" handling.
            boolean isDataEmpty = JsonHelper.getString(jsonObj, "data").equals("");
            if (isDataEmpty) {
                return resp;
            }
            JSONObject data = JsonHelper.getJsonObject(jsonObj, "data");
            resp.dealOnlineMsg(JsonHelper.getJsonObject(data, "alert"));
            // The inner catch keeps the already-set code and alert when reading "ret" fails.
            try {
                if (data.has("ret")) {
                    resp.dealWlanMsg(JsonHelper.getInt(data, "ret"));
                }
            } catch (Throwable th) {
                // a failing "ret" field still yields the parsed result
            }
            return resp;
        } catch (Throwable th2) {
            return null;
        }
    }

    /**
     * Result of binding a device. On code 200 a fresh DeviceInfo from parseDeviceInfo is returned
     * instead of resp, and the code and alert are copied onto it.
     */
    public static DeviceInfo parseBindDevice(String responseStr) {
        try {
            DeviceInfo resp = new DeviceInfo();
            if (responseStr == null) {
                resp.setResultCode(511);
                return resp;
            }
            JSONObject jsonObject = JsonHelper.parseJsonObject(responseStr);
            resp.setResultCode(JsonHelper.getInt(jsonObject, "code"));
            JSONObject jsonResp = JsonHelper.getJsonObject(jsonObject, "data");
            resp.dealOnlineMsg(JsonHelper.getJsonObject(jsonResp, "alert"));
            if (jsonResp != null && jsonResp.has("ret")) {
                resp.dealWlanMsg(JsonHelper.getInt(jsonResp, "ret"));
            }
            if (JsonHelper.getInt(jsonObject, "code") == 200) {
                // The object returned here is the one built from "data", so whatever dealWlanMsg
                // did to resp is not part of it.
                DeviceInfo deviceInfo = parseDeviceInfo(jsonResp);
                if (deviceInfo != null) {
                    deviceInfo.setBindFlag(true);
                    deviceInfo.setResultCode(JsonHelper.getInt(jsonObject, "code"));
                    deviceInfo.dealOnlineMsg(JsonHelper.getJsonObject(jsonResp, "alert"));
                }
                // If parseDeviceInfo failed, this returns null even though the code was 200.
                return deviceInfo;
            }
            // Non-200 codes return resp, which carries the code, alert and any "ret" handling.
            return resp;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Central device mapper used by parseDeviceGroup, parseBindDevice and parseBoundDeviceList;
     * any Throwable returns null, which those callers treat as "skip this device".
     */
    public static DeviceInfo parseDeviceInfo(JSONObject jsonObject) {
        try {
            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.setIpcId(JsonHelper.getString(jsonObject, "ipc_id"));
            deviceInfo.setIpcUuid(JsonHelper.getString(jsonObject, "ipc_uuid"));
            deviceInfo.setIpcDate(JsonHelper.getString(jsonObject, "ipc_date"));
            deviceInfo.setIsOutsideSoundOn(JsonHelper.getBoolean(jsonObject, "external_alarm"));
            deviceInfo.setIsMotionDetectionOn(JsonHelper.getBoolean(jsonObject, "motion_detect"));
            deviceInfo.setIsAlarmVoiceOn(JsonHelper.getBoolean(jsonObject, "alarm_voice"));
            deviceInfo.setIpcDateTime(JsonHelper.getBoolean(jsonObject, "ipc_datetime"));
            deviceInfo.setIpcName(JsonHelper.getString(jsonObject, "ipc_name"));
            deviceInfo.setApEssid(JsonHelper.getString(jsonObject, "ap_essid"));
            // An empty access point name is replaced with "IPC-" followed by the device id; for
            // example id 12345 gives "IPC-12345".
            if (deviceInfo.getApEssid().isEmpty()) {
                deviceInfo.setApEssid("IPC-" + deviceInfo.getIpcId());
            }
            String staEssidStr = JsonHelper.getString(jsonObject, "sta_essid");
            deviceInfo.setBaseStaEssid(staEssidStr);
            // The network name is stored both raw and decoded by AppUtils.decodeEssid.
            deviceInfo.setStaEssid(AppUtils.decodeEssid(staEssidStr));
            deviceInfo.setIpcIp(JsonHelper.getString(jsonObject, "ipc_ip"));
            deviceInfo.setIpcPort(JsonHelper.getInt(jsonObject, "ipc_port"));
            deviceInfo.setIpcGw(JsonHelper.getString(jsonObject, "ipc_gw"));
            deviceInfo.setIpcMac(JsonHelper.getString(jsonObject, "ipc_mac"));
            deviceInfo.setIpcMask(JsonHelper.getString(jsonObject, "ipc_mask"));
            deviceInfo.setOsd(JsonHelper.getString(jsonObject, "osd_title"));
            deviceInfo.setIpcDns0(JsonHelper.getString(jsonObject, "ipc_dns0"));
            deviceInfo.setIpcDns1(JsonHelper.getString(jsonObject, "ipc_dns1"));
            deviceInfo.setModel(JsonHelper.getString(jsonObject, "ipc_mode"));
            deviceInfo.setModule(JsonHelper.getString(jsonObject, "ipc_module"));
            deviceInfo.setReverseType(JsonHelper.getInt(jsonObject, "reverse_type"));
            deviceInfo.setOsdTitleShow(JsonHelper.getString(jsonObject, "osd_title_show"));
            deviceInfo.setOsdTimeShow(JsonHelper.getString(jsonObject, "osd_time_show"));
            deviceInfo.setLanguage(JsonHelper.getInt(jsonObject, "language"));
            deviceInfo.setEzone(JsonHelper.getInt(jsonObject, "timezone"));
            deviceInfo.setDhcp(JsonHelper.getBoolean(jsonObject, "dhcp"));
            deviceInfo.setConfigFlag(JsonHelper.getString(jsonObject, "config_flag"));
            // Online is true for any "online" value above 0; the value 2 additionally sets the
            // online type below.
            deviceInfo.setIsOnline(JsonHelper.getInt(jsonObject, "online") > 0);
            deviceInfo.setIsStreaming(JsonHelper.getInt(jsonObject, "is_streaming") == 1);
            // bind_flag is read here as a boolean and again later as an int; the later comparison
            // with 1 overwrites this value.
            deviceInfo.setBindFlag(JsonHelper.getBoolean(jsonObject, "bind_flag"));
            deviceInfo.setUserKey(JsonHelper.getString(jsonObject, "owner"));
            deviceInfo.setWired(JsonHelper.getBoolean(jsonObject, "wired"));
            deviceInfo.setIpcVersion(JsonHelper.getString(jsonObject, "ipc_version"));
            deviceInfo.setUpgradeVersion(JsonHelper.getString(jsonObject, "upgrade_version"));
            deviceInfo.setBindFlag(JsonHelper.getInt(jsonObject, "bind_flag") == 1);
            deviceInfo.setType(JsonHelper.getInt(jsonObject, "bind_type"));
            // bind_type 2 marks the device as authorized to this user.
            deviceInfo.setIsMyAuthDevice(deviceInfo.getType() == 2);
            deviceInfo.setAccessToken(JsonHelper.getString(jsonObject, "access_token"));
            deviceInfo.setAuthTime(JsonHelper.getString(jsonObject, "create_at"));
            deviceInfo.setAudioType(JsonHelper.getInt(jsonObject, "audio_type"));
            deviceInfo.setOnvif(JsonHelper.getBoolean(jsonObject, "onvif"));
            // Online type starts at 1 and becomes 2 only when "online" equals 2.
            deviceInfo.setOnlineType(1);
            deviceInfo.setBitFuncDef(jsonObject.optInt("bit_func_def"));
            deviceInfo.setTFCardStatus(jsonObject.optInt("tf_status", -1));
            deviceInfo.setAicsFunc(jsonObject.optInt("aics_func", -1));
            if (JsonHelper.getInt(jsonObject, "online") == 2) {
                deviceInfo.setOnlineType(2);
            }
            // The update time is the local clock in milliseconds at parse time, not a server
            // value.
            deviceInfo.setUpdateTime(System.currentTimeMillis());
            deviceInfo.setLevel(JsonHelper.getInt(jsonObject, "level"));
            // ipc_area and home_ctl_status are applied only when they read as 0 or more, so
            // negative values leave the bean defaults.
            if (JsonHelper.getInt(jsonObject, "ipc_area") >= 0) {
                deviceInfo.setIpcArea(JsonHelper.getInt(jsonObject, "ipc_area"));
            }
            // The start tone volume is kept in the generic data slot.
            deviceInfo.setData(JsonHelper.getInt(jsonObject, "start_tone_vol"));
            // As in parseDeviceInfoResult, the literal text "null" is not stored as a product
            // list.
            if (!JsonHelper.getString(jsonObject, "ipc_prod_list").equals("null")) {
                deviceInfo.setIpcProdList(JsonHelper.getString(jsonObject, "ipc_prod_list"));
            }
            if (JsonHelper.getInt(jsonObject, "home_ctl_status") >= 0) {
                deviceInfo.setHomeCtlStatus(JsonHelper.getInt(jsonObject, "home_ctl_status"));
            }
            deviceInfo.setSimPlatCode(JsonHelper.getString(jsonObject, "4g_plat"));
            if (jsonObject.has("bcd_pic_switch")) {
                deviceInfo.setBcdDetectionOn(JsonHelper.getInt(jsonObject, "bcd_pic_switch") == 1);
            }
            if (jsonObject.has("func_desc_code")) {
                deviceInfo.setFuncDescCode(jsonObject.getString("func_desc_code"));
            } else {
                deviceInfo.setFuncDescCode("");
            }
            // dhcp was already read unconditionally above; this second read only repeats it when
            // the key is present.
            if (jsonObject.has("dhcp")) {
                deviceInfo.setDhcp(JsonHelper.getBoolean(jsonObject, "dhcp"));
            }
            if (jsonObject.has("talk_type")) {
                deviceInfo.setTalkType(JsonHelper.getInt(jsonObject, "talk_type"));
            }
            if (jsonObject.has("static_ip_disabled")) {
                deviceInfo.setStaticIpDisabled(JsonHelper.getInt(jsonObject, "static_ip_disabled"));
            }
            // Devices that do not send power_mode get 2, and those without power_work_mode get -1
            // below.
            if (jsonObject.has("power_mode")) {
                deviceInfo.setPowerMode(JsonHelper.getInt(jsonObject, "power_mode"));
            } else {
                deviceInfo.setPowerMode(2);
            }
            if (jsonObject.has("curr_battery")) {
                deviceInfo.setCurrBattery(JsonHelper.getInt(jsonObject, "curr_battery"));
            }
            if (jsonObject.has("microphone")) {
                deviceInfo.setMicrophone(jsonObject.getInt("microphone"));
            }
            if (jsonObject.has("switch_operator_enable")) {
                deviceInfo.setSwitch_operator_enable(jsonObject.getInt("switch_operator_enable"));
            }
            if (jsonObject.has("motor_speed")) {
                deviceInfo.setMotorSpeed(jsonObject.getInt("motor_speed"));
            }
            if (jsonObject.has("motor_speed_range")) {
                deviceInfo.setMotorSpeedRange(jsonObject.getInt("motor_speed_range"));
            }
            if (jsonObject.has("pir_ctrl_func")) {
                deviceInfo.setPirCtrlFunc(jsonObject.getInt("pir_ctrl_func"));
            }
            if (jsonObject.has("power_work_mode")) {
                deviceInfo.setIpcRecordHasWorkMode(jsonObject.getInt("power_work_mode"));
            } else {
                deviceInfo.setIpcRecordHasWorkMode(-1);
            }
            // Submodule versions come from "submodule_list" when present; otherwise the two legacy
            // single fields give one entry with type -1, but only if both are non-empty.
            List<SubModuleVerInfo> subVerList = new ArrayList<>();
            if (jsonObject.has("submodule_list")) {
                JSONArray subListArray = jsonObject.getJSONArray("submodule_list");
                for (int i = 0; i < subListArray.length(); i++) {
                    SubModuleVerInfo subInfo = new SubModuleVerInfo();
                    JSONObject subModuleJsonObj = subListArray.optJSONObject(i);
                    if (subModuleJsonObj != null) {
                        subInfo.version = subModuleJsonObj.optString("version");
                        subInfo.prefix = subModuleJsonObj.optString("prefix");
                        subInfo.type = subModuleJsonObj.optInt("type");
                        subVerList.add(subInfo);
                    }
                }
            } else {
                // Absent keys become null here, and TextUtils.isEmpty treats null and "" alike.
                String submodulePrefix = jsonObject.has("submodule_prefix") ? JsonHelper.getString(jsonObject, "submodule_prefix") : null;
                String submoduleVerion = jsonObject.has("submodule_version") ? JsonHelper.getString(jsonObject, "submodule_version") : null;
                if (!TextUtils.isEmpty(submodulePrefix) && !TextUtils.isEmpty(submoduleVerion)) {
                    SubModuleVerInfo subInfo2 = new SubModuleVerInfo();
                    subInfo2.version = submoduleVerion;
                    subInfo2.prefix = submodulePrefix;
                    subInfo2.type = -1;
                    subVerList.add(subInfo2);
                }
            }
            deviceInfo.setSubModuleInfoList(subVerList);
            deviceInfo.setBtnTx(jsonObject.optString("btn_tx"));
            deviceInfo.setUrl(jsonObject.optString("url"));
            deviceInfo.setOfflineAt(jsonObject.optInt("offline_at"));
            deviceInfo.setStatus(jsonObject.optInt("status"));
            deviceInfo.setDeviceMode(jsonObject.optInt("device_mode", -1));
            deviceInfo.setPushSwitch(jsonObject.optInt("push_switch"));
            // bat_v, sub_bat_v and light_status default to -1 and are applied only when 0 or more;
            // bat_v runs after curr_battery, so when both are sent bat_v wins.
            int currbat = jsonObject.optInt("bat_v", -1);
            if (currbat >= 0) {
                deviceInfo.setCurrBattery(currbat);
            }
            int subbat = jsonObject.optInt("sub_bat_v", -1);
            if (subbat >= 0) {
                deviceInfo.setSubCurrBattery(subbat);
            }
            int lightsw = jsonObject.optInt("light_status", -1);
            if (lightsw >= 0) {
                deviceInfo.setLightSwitch(lightsw);
            }
            // low-power devices still count as online for up to 180 seconds after going offline
            if ((Constant.isPos1Special(deviceInfo) || Constant.isPos11Five(deviceInfo)) && !deviceInfo.isOnline()) {
                // The log prints the seconds elapsed since offline_at, taking the current time in
                // milliseconds divided by 1000.
                Log.i("低功耗离线", "ipcId=" + deviceInfo.getIpcId() + ",offlineat=" + deviceInfo.getOfflineAt() + ",remain=" + ((System.currentTimeMillis() / 1000) - deviceInfo.getOfflineAt()));
                // For example, offline_at 1000 and a current time of 1150 seconds give 150, which
                // is within 180, so the device is marked online; at 1200 seconds the gap is 200
                // and it stays offline.
                if ((System.currentTimeMillis() / 1000) - deviceInfo.getOfflineAt() <= 180) {
                    deviceInfo.setOnline(true);
                }
            }
            // The screen image size is stored only when "imgz" is present.
            if (jsonObject.has("imgz")) {
                deviceInfo.setScreenImageSize(jsonObject.getString("imgz"));
            }
            return deviceInfo;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Upgrade progress per device; unlike the other parsers there is no null-string branch, so a
     * null or bad string falls into the catch and returns null.
     */
    public static List parseUpgradeProgress(String resultStr) {
        try {
            JSONObject jsonResp = JsonHelper.parseJsonObject(resultStr);
            List result = new ArrayList();
            // A non-200 code returns an empty list, not null, so callers cannot tell it from a
            // response with no devices.
            if (JsonHelper.getInt(jsonResp, "code") == 200) {
                JSONObject data = JsonHelper.getJsonObject(jsonResp, "data");
                JSONObject records = JsonHelper.getJsonObject(data, "progress");
                // Each key of "progress" is a device id whose value object holds that device's
                // progress fields.
                Iterator<String> ite = records.keys();
                while (ite.hasNext()) {
                    String deviceId = ite.next();
                    JSONObject progress = records.getJSONObject(deviceId);
                    UpgradeProgress upgradeProgress = new UpgradeProgress();
                    upgradeProgress.setDeviceId(deviceId);
                    upgradeProgress.setProgress(JsonHelper.getInt(progress, "upgrade_progress"));
                    upgradeProgress.setStage(JsonHelper.getInt(progress, "upgrade_stage"));
                    upgradeProgress.setStageDesc(JsonHelper.getString(progress, "upgrade_stage_desc"));
                    upgradeProgress.setUpgrading(JsonHelper.getBoolean(progress, "upgrading"));
                    result.add(upgradeProgress);
                }
            }
            return result;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Mobile network status as a map; "sim_imsi", "extra" and "sim_iccid" are added only when
     * present.
     */
    public static ResponseInfo parseSimInfo(String responseStr) {
        try {
            ResponseInfo resp = new ResponseInfo();
            if (responseStr == null) {
                resp.setResultCode(511);
                return resp;
            }
            JSONObject jsonResp = JsonHelper.parseJsonObject(responseStr);
            resp.setResultCode(JsonHelper.getInt(jsonResp, "code"));
            JSONObject data = JsonHelper.getJsonObject(jsonResp, "data");
            resp.dealOnlineMsg(JsonHelper.getJsonObject(data, "alert"));
            if (data.has("ret")) {
                resp.dealWlanMsg(JsonHelper.getInt(data, "ret"));
            }
            if (resp.getResultCode() == 200) {
                HashMap map = new HashMap();
                map.put("wifi_pwd", JsonHelper.getString(data, "wifi_pwd"));
                map.put("wifi_switch", Boolean.valueOf(JsonHelper.getBoolean(data, "wifi_switch")));
                map.put("sim_state", Integer.valueOf(JsonHelper.getInt(data, "sim_state")));
                map.put("sim_mode", Integer.valueOf(JsonHelper.getInt(data, "sim_mode")));
                map.put("sim_service", Integer.valueOf(JsonHelper.getInt(data, "sim_service")));
                map.put("sim_roam", Integer.valueOf(JsonHelper.getInt(data, "sim_roam")));
                map.put("sim_sinal", Integer.valueOf(JsonHelper.getInt(data, "sim_sinal")));
                if (data.has("sim_imsi")) {
                    map.put("sim_imsi", JsonHelper.getString(data, "sim_imsi"));
                }
                if (data.has("extra")) {
                    map.put("extra", Integer.valueOf(JsonHelper.getInt(data, "extra")));
                }
                if (data.has("sim_iccid")) {
                    map.put("sim_iccid", JsonHelper.getString(data, "sim_iccid"));
                }
                resp.setObject(map);
            }
            return resp;
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    /**
     * Maps each element with parseDeviceInfo and marks it bound; failed elements are dropped. A
     * null array throws inside the try and returns null.
     */
    public static List parseBoundDeviceList(JSONArray infoArray) {
        try {
            List result = new ArrayList();
            // getJsonObjectAt's result goes straight to parseDeviceInfo, whose catch turns a bad
            // element into null instead of aborting the loop.
            for (int i = 0; i < infoArray.length(); i++) {
                DeviceInfo deviceInfo = parseDeviceInfo(JsonHelper.getJsonObjectAt(infoArray, i));
                if (deviceInfo != null) {
                    deviceInfo.setBindFlag(true);
                    result.add(deviceInfo);
                }
            }
            return result;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Bound device list from "devices"; if parseBoundDeviceList returns null, that null becomes
     * the payload.
     */
    public static ResponseInfo parseDeviceList(String responseStr) {
        try {
            ResponseInfo resp = new ResponseInfo();
            if (responseStr == null) {
                resp.setResultCode(511);
                return resp;
            }
            JSONObject jsonResp = JsonHelper.parseJsonObject(responseStr);
            resp.setResultCode(JsonHelper.getInt(jsonResp, "code"));
            JSONObject data = JsonHelper.getJsonObject(jsonResp, "data");
            resp.dealOnlineMsg(JsonHelper.getJsonObject(data, "alert"));
            if (JsonHelper.getInt(jsonResp, "code") == 200) {
                JSONArray jsonArray = JsonHelper.getJsonArray(data, "devices");
                resp.setObject(parseBoundDeviceList(jsonArray));
            }
            return resp;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Audio request: on success only the stream URL from "rtsp_url" is kept.
     */
    public static ReqAudioInfo parseAudioRequest(String responseStr) {
        try {
            ReqAudioInfo resp = new ReqAudioInfo();
            if (responseStr == null) {
                resp.setResultCode(511);
                return resp;
            }
            JSONObject jsonResp = JsonHelper.parseJsonObject(responseStr);
            resp.setResultCode(JsonHelper.getInt(jsonResp, "code"));
            JSONObject data = JsonHelper.getJsonObject(jsonResp, "data");
            resp.dealOnlineMsg(JsonHelper.getJsonObject(data, "alert"));
            if (data.has("ret")) {
                resp.dealWlanMsg(JsonHelper.getInt(data, "ret"));
            }
            if (resp.getResultCode() == 200) {
                resp.setStreamUrl(JsonHelper.getString(data, "rtsp_url"));
            }
            return resp;
        } catch (Throwable ex) {
            return null;
        }
    }

    /**
     * Looks up one key under "new_version"; the opt() lookup lets a missing or non-object value
     * fall through to an empty map.
     */
    public static HashMap parseNewVersion(JSONObject jsonNewVersion, String key) throws JSONException {
        Object jsonObj = JsonHelper.getJsonObject(jsonNewVersion, "new_version").opt(key);
        // Both this check and the "version" check return an empty map, so callers test isEmpty
        // instead of null.
        if (!(jsonObj instanceof JSONObject)) {
            return new HashMap();
        }
        JSONObject verObj = (JSONObject) jsonObj;
        if (!verObj.has("version")) {
            return new HashMap();
        }
        HashMap mapVersion = new HashMap();
        mapVersion.put("version", verObj.getString("version"));
        JSONArray jsonArray = JsonHelper.getJsonArray(verObj, "upgrade_msg");
        // Without an upgrade_msg array the message is "", otherwise each line ends with "\r\n" as
        // in parseVersionMap.
        if (jsonArray == null) {
            mapVersion.put("upgrade_msg", "");
        } else {
            StringBuilder sb = new StringBuilder();
            for (int j = 0; j < jsonArray.length(); j++) {
                sb.append(jsonArray.getString(j)).append("\r\n");
            }
            mapVersion.put("upgrade_msg", sb.toString());
        }
        return mapVersion;
    }

    /**
     * Reads the ad server's answer to an ad request. An answer that is not JSON comes back as a
     * failed response (adType 60010) rather than an exception.
     */
    public static AdResponse parseAdData(String json) {
        // The response object exists before parsing, so fields read before a failure keep their
        // values when the catch sets the error fields.
        AdResponse response = new AdResponse();
        try {
            JSONObject root = new JSONObject(json);
            // A missing "code" gives -1 and a missing "ad_type" gives 0.
            response.code = root.optInt("code", -1);
            response.message = root.optString("message", "");
            response.adType = root.optInt("ad_type", 0);
            // request_id defaults to null rather than "", so callers must handle null.
            response.requestId = root.optString("request_id", null);
            // response.ads is created only when "ads" is an array, so an absent key leaves it null
            // while an empty array gives an empty list; non-object elements are skipped.
            JSONArray ads = root.optJSONArray("ads");
            if (ads != null) {
                response.ads = new ArrayList<>();
                for (int i = 0; i < ads.length(); i++) {
                    JSONObject item = ads.optJSONObject(i);
                    if (item != null) {
                        response.ads.add(parseAdItem(item));
                    }
                }
            }
            // ad_info is optional; numeric fields default to 0 and template_type to null.
            JSONObject info = root.optJSONObject("ad_info");
            if (info != null) {
                AdResponse.AdInfo adInfo = new AdResponse.AdInfo();
                adInfo.slotId = info.optString("slot_id", "");
                adInfo.materialType = info.optInt("material_type");
                adInfo.crType = info.optInt("cr_type");
                adInfo.clickRegion = info.optInt("click_region");
                adInfo.templateType = info.optString("template_type", null);
                adInfo.interstitialAutoClose = info.optBoolean("interstitial_auto_close");
                adInfo.trackInterval = info.optLong("track_interval");
                adInfo.trackMaxRetryTimeout = info.optLong("track_max_retry_timeout");
                adInfo.shakeAccelerationThreshold = info.optDouble("shake_acceleration_threshold", 0);
                adInfo.shakeRotationAngleThreshold = info.optDouble("shake_rotation_angle_threshold", 0);
                adInfo.shakeOperationTime = info.optDouble("shake_operation_time", 0);
                response.adInfo = adInfo;
            }
            // Budget and strategy objects are created only when their keys exist, so both can stay
            // null.
            JSONObject budget = root.optJSONObject("budget");
            if (budget != null) {
                response.budget = new AdResponse.AdBudget();
                response.budget.hours = budget.optLong("hours");
            }
            JSONObject strategy = root.optJSONObject("strategy");
            if (strategy != null) {
                response.strategy = new AdResponse.Strategy();
                response.strategy.probabilityEnabled = strategy.optBoolean("probability_enabled");
                response.strategy.probability = strategy.optDouble("probability", 0);
            }
        } catch (JSONException e) {
            // Only JSONException is caught; a parse failure sets code -1 and carries the parser
            // message.
            response.code = -1;
            response.adType = 60010;
            response.message = e.getMessage();
        }
        return response;
    }

    /**
     * Maps one ad entry; each nested section (scene, monitor, landing, logo) is created only when
     * its object is present.
     */
    private static AdResponse.AdItem parseAdItem(JSONObject item) {
        AdResponse.AdItem ad = new AdResponse.AdItem();
        ad.price = item.optDouble("price", 0);
        JSONObject scene = item.optJSONObject("scene");
        if (scene != null) {
            ad.scene = new AdResponse.AdItem.AdScene();
            ad.scene.scene = scene.optInt("scene");
            ad.scene.title = scene.optString("title", "");
            ad.scene.description = scene.optString("description", "");
            // Images and videos lists are always created once a scene exists, even if the arrays
            // are missing.
            ad.scene.images = new ArrayList<>();
            JSONArray images = scene.optJSONArray("images");
            // parseAdImage returns null for a non-object element, so the images list can hold null
            // entries.
            for (int i = 0; images != null && i < images.length(); i++) {
                ad.scene.images.add(parseAdImage(images.optJSONObject(i)));
            }
            ad.scene.videos = new ArrayList<>();
            JSONArray videos = scene.optJSONArray("videos");
            for (int i = 0; videos != null && i < videos.length(); i++) {
                JSONObject video = videos.optJSONObject(i);
                // Videos differ from images: non-object elements are skipped rather than added as
                // null.
                if (video == null) {
                    continue;
                }
                AdResponse.AdItem.Video adVideo = new AdResponse.AdItem.Video();
                adVideo.url = video.optString("url", "");
                adVideo.duration = video.optInt("duration");
                // The cover is null when the video has no "cover" object.
                adVideo.cover = parseAdImage(video.optJSONObject("cover"));
                ad.scene.videos.add(adVideo);
            }
        }
        JSONObject monitor = item.optJSONObject("monitor");
        if (monitor != null) {
            ad.monitor = new AdResponse.AdItem.Monitor();
            ad.monitor.urls = parseStrings(monitor.optJSONArray("urls"));
            ad.monitor.clickUrls = parseStrings(monitor.optJSONArray("click_urls"));
        }
        JSONObject landing = item.optJSONObject("landing");
        if (landing != null) {
            ad.landing = new AdResponse.AdItem.Landing();
            ad.landing.landingUrl = landing.optString("landing_url", "");
            ad.landing.deepLink = landing.optString("deep_link", "");
        }
        JSONObject logo = item.optJSONObject("logo");
        if (logo != null) {
            ad.logo = new AdResponse.AdItem.Logo();
            ad.logo.title = logo.optString("title", "");
            ad.logo.image = parseAdImage(logo.optJSONObject("image"));
        }
        return ad;
    }

    /**
     * Returns null for a missing object so callers can tell "no image" from an image with empty
     * fields.
     */
    private static AdResponse.AdItem.Image parseAdImage(JSONObject json) {
        if (json == null) {
            return null;
        }
        AdResponse.AdItem.Image image = new AdResponse.AdItem.Image();
        image.url = json.optString("url", "");
        image.width = json.optInt("width");
        image.height = json.optInt("height");
        return image;
    }

    /**
     * Collects the string elements of an array; a null array gives an empty list.
     */
    private static ArrayList<String> parseStrings(JSONArray array) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            // Null and empty elements are left out, so the list may be shorter than the array.
            String value = array.optString(i, null);
            if (!TextUtils.isEmpty(value)) {
                list.add(value);
            }
        }
        return list;
    }

    /** Reads the result of an ad server call: success when its code is 0. */
    public static ResponseResult parseResult(String json) throws JSONException {
        // A string that is not JSON makes the constructor throw JSONException, which this method
        // passes to the caller.
        JSONObject root = new JSONObject(json);
        ResponseResult result = new ResponseResult();
        // A missing "code" defaults to -1, so the result counts as unsuccessful.
        result.code = root.optInt("code", -1);
        result.message = root.optString("message", "");
        result.success = result.code == 0;
        return result;
    }
}
