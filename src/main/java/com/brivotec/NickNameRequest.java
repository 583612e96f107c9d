/*
 * Static calls to account, device-sharing, alarm, track and message endpoints. Each builds an
 * encrypted form POST with RxHttp.postCommEncrypt, adds its fields and hands the response
 * Observable to execute or executeWithFlag from DeviceApiBase. Many map the body to a JSONObject
 * and then into beans through ResponseParser, ResponseMappers or Gson, putting empty arrays, maps
 * or lists in place of missing keys. The class keeps no state of its own but reads shared statics
 * from AppInfo.instance, Constant and PushUntil.
 */
package com.brivotec;

import android.text.TextUtils;

import com.hw.ResponseMappers;
import com.hw.ResponseParser;
import com.hw.activity.mapTrack.CoordinateConverter;
import com.hw.bean.AuthInfo;
import com.hw.bean.DeviceInfo;
import com.hw.bean.UserInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.dao.DBManager;
import com.hw.push.PushUntil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;
import rxhttp.wrapper.param.RxHttpPostEncryptFormParam;
import rxhttp.wrapper.utils.GsonUtil;

public class NickNameRequest extends DeviceApiBase {
    /**
     * caption is sent as ipc_id only when non-empty, and limit as event_type unless it is -1.
     * shareFlag goes out as op and startTime as time. The raw response string is returned.
     */
    public static Observable<String> markPic(String serviceUrl, int type, List pictures, String startTime, int shareFlag, String caption, int limit) {
        RxHttpFormParam request = RxHttp.postCommEncrypt(serviceUrl + "/app/markPic").add("app_id", 1).add("type", type).add("data", pictures).add("time", startTime).add("op", shareFlag);
        if (!TextUtils.isEmpty(caption)) {
            request.add("ipc_id", caption);
        }

        if (limit != -1) {
            request.add("event_type", limit);
        }

        return execute(request.toObservableResponse());
    }

    public static Observable<String> getUserAddress() {
        // retryWhen resubscribes to the request as decided by RetryPolicy(10) when it errors.
        // optString yields an empty string if the reply has no addr key.
        return execute(RxHttp.postCommEncrypt("/user/getMsgd4Hwuser").add("app_id", 1).toObservableResponse().retryWhen(new RetryPolicy(10)).map(JSONObject::new).map(response -> {
            return response.optString("addr");
        }));
    }

    public static Observable<AlarmMessage> getMotionPicList(String serviceUrl, Object ipcId, String alias, int startTime, int limit, int type) {
        // timestamp_v2 is the current time in epoch seconds, while timestamp carries the startTime
        // argument and page carries limit.
        return execute(RxHttp.postCommEncrypt(serviceUrl + "/app/motionPicList2").add("ipc_id", ipcId).add("default_ipc", alias).add("timestamp", startTime).add("timestamp_v2", System.currentTimeMillis() / 1000L).add("page", limit).add("timezone", TimeUtil.getTimezone()).add("app_id", 1).add("event_type", type).toObservableResponse().map(response -> {
            AlarmMessage messages = (AlarmMessage) GsonUtil.fromJson(response, AlarmMessage.class);
            List msgList = messages.getList();
            if (msgList != null) {
                try {
                    UserInfo user = AppInfo.instance.getUserInfo();
                    // Indexes the current user's locally stored devices by ipc id. If two devices
                    // share an id, the later one in the list wins.
                    List<DeviceInfo> deviceList = DBManager.getInstance(AppInfo.instance).queryDeviceList(user);
                    Map deviceMap = new HashMap();
                    if (deviceList != null) {
                        for (DeviceInfo device : deviceList) {
                            deviceMap.put(device.getIpcId(), device);
                        }
                    }

                    // Entries whose device is not stored locally keep their URL. Entries of a
                    // known device with a URL have it blanked when Constant.hasBit14Bit2 is false
                    // for that device.
                    Iterator itr = msgList.iterator();

                    // clear the picture URL of known devices that fail the Constant check
                    while(itr.hasNext()) {
                        AlarmMessage.AlarmEntry msg = (AlarmMessage.AlarmEntry)itr.next();
                        DeviceInfo device = (DeviceInfo)deviceMap.get(msg.getIpcId());
                        if (device != null && !TextUtils.isEmpty(msg.getUrl()) && !Constant.hasBit14Bit2(device)) {
                            msg.setUrl("");
                        }
                    }
                } catch (Exception e) {
                }
            }

            return messages;
        }));
    }

    public static Observable<List<AuthInfo>> searchByHwId(DeviceInfo info, String id) {
        // Only the access token is taken from info; id is sent as hw_id.
        return execute(RxHttp.postCommEncrypt("/user/searchHWID").add("hw_id", id).add("access_token", info.getAccessToken()).toObservableResponse().map(JSONObject::new).map(response -> {
            // Renames a result key to records so the parser below reads one key name whichever
            // form the server sends.
            if (response.has("result")) {
                response.put("records", response.remove("result"));
            }
            return response;
        }).map(response -> {
            // Replaces every JSON null in the tree with an empty string before parsing.
            return (JSONObject) nullsToEmpty(response);
        }).map(response -> {
            return ResponseParser.parseAuthList(JsonHelper.getJsonArray(response, "records"));
        }));
    }

    public static Observable<AuthInfo> searchUser(String keyword, DeviceInfo device) {
        RxHttpPostEncryptFormParam request = RxHttp.postCommEncrypt("/user/searchUser");
        request.add("account", keyword);
        request.add("app_id", 1);
        // Sends keyword as account with app_id 1; the device argument is not read.
        return execute(request.toObservableResponse().map(JSONObject::new).map(ResponseMappers::parseAuthInfo));
    }

    public static Observable<String> changeGrantLevel(DeviceInfo device, String target, int level, String alias) {
        // An alias of "add" posts to grantTo; any other value, including null, posts to
        // changeOpLevel. The flag passed on is false.
        return executeWithFlag(RxHttp.postCommEncrypt("add".equals(alias) ? "/userDevice/grantTo" : "/userDevice/changeOpLevel").add("ipc_id", device.getIpcId()).add("access_token", device.getAccessToken()).add("to_user_key", target).add("level", level).toObservableResponse(), false);
    }

    public static Observable<HashMap> list3rdAccounts() {
        return execute(RxHttp.postCommEncrypt("/user/list3rdAccount").toObservableResponse().map(JSONObject::new).map(ResponseParser::parseShareLinks));
    }

    /**
     * Delegates to getGrantedRecord with true.
     */
    public static Observable<List<AuthInfo>> getGrantedList(DeviceInfo device) {
        return getGrantedRecord(device, true);
    }

    public static Observable<Boolean> changeDeviceMode(DeviceInfo device) {
        RxHttpPostEncryptFormParam request = RxHttp.postCommEncrypt("/app/changeDeviceMode");
        request.add("app_id", 1);
        request.add("ipc_id", device.getIpcId());
        request.add("ipc_area", device.getIpcArea());
        request.add("access_token", device.getAccessToken());
        request.add("ipc_prod_list", device.getIpcProdList());
        request.add("device_mode", device.getDeviceMode());
        request.add("ipc_id", device.getIpcId());
        // Emits TRUE for any successful response and ignores the body.
        return execute(request.toObservableResponse().map(response -> {
            return Boolean.TRUE;
        }));
    }

    public static Observable<List> getGeoTrack(DeviceInfo device, long startTime, long endTime) {
        RxHttpPostEncryptFormParam request = RxHttp.postCommEncrypt("/app/getGeoTrack");
        request.add("app_id", 1);
        request.add("ipc_id", device.getIpcId());
        request.add("ipc_area", device.getIpcArea());
        request.add("access_token", device.getAccessToken());
        request.add("ipc_prod_list", device.getIpcProdList());
        request.add("start_time", startTime);
        request.add("end_time", endTime);
        // A missing coordinates array becomes an empty one, so parseTrackPoints never receives
        // null.
        return execute(request.toObservableResponse().map(JSONObject::new).map(root -> {
            JSONArray arr = root.optJSONArray("coordinates");
            if (arr == null) {
                arr = new JSONArray();
            }

            return arr;
        }).map(ResponseParser::parseTrackPoints));
    }

    public static Observable<List<AuthInfo>> getGrantedRecord(DeviceInfo device, boolean fromServer) {
        // Sends only the ipc id and access token; a missing records array is parsed as empty.
        return execute(RxHttp.postCommEncrypt("/userDevice/getGrantedRecord").add("ipc_id", device.getIpcId()).add("access_token", device.getAccessToken()).toObservableResponse().map(JSONObject::new).map(root -> {
            JSONArray arr = root.optJSONArray("records");
            if (arr == null) {
                arr = new JSONArray();
            }

            return arr;
        }).map(ResponseParser::parseAuthList));
    }

    public static Observable<Map> searchUids(String userKeys) {
        return executeWithFlag(RxHttp.postCommEncrypt("/user/searchUids").add("app_id", 1).add("uids", userKeys).toObservableResponse().map(JSONObject::new).map(root -> {
            JSONObject list = root.optJSONObject("list");
            // A missing list object yields an empty HashMap. Otherwise Gson decodes the object
            // through StringMapTypeToken into a map of string maps, keyed by the returned
            // top-level keys.
            return list == null ? new HashMap() : (Map)GsonUtil.fromJson(list.toString(), new StringMapTypeToken().getType());
        }), false);
    }

    public static Observable<String> revokeDevice(DeviceInfo device, String[] userKeys) {
        // The whole userKeys array is sent as from_user_key.
        return execute(RxHttp.postCommEncrypt("/userDevice/revokeDevice").add("ipc_id", device.getIpcId()).add("access_token", device.getAccessToken()).add("from_user_key", userKeys).toObservableResponse());
    }

    /**
     * Delegates to getUserDevices with true, which becomes the executeWithFlag flag.
     */
    public static Observable<List<DeviceInfo>> getUserDeviceList(int type) {
        return getUserDevices(type, true);
    }

    public static Observable<HashMap> getMessageList(String serviceUrl, int startTime, int limit, String type) {
        // The URL is built from the prefix that AppUtils derives from serviceUrl, and country_no
        // comes from Constant.pendingAlias.
        RxHttpFormParam request = RxHttp.postCommEncrypt(AppUtils.getServerPrefix(serviceUrl) + "/app/messageList").add("app_id", 1).add("lang", AppUtils.getLanguage()).add("country_no", Constant.pendingAlias);
        // startTime is sent as read_status and limit as page, with a fixed page size of 20.
        request.add("read_status", startTime);
        request.add("page", limit);
        request.add("pagesize", 20);
        // type must be non-null; an empty string leaves category out.
        if (!type.isEmpty()) {
            request.add("category", type);
        }

        return execute(request.toObservableResponse().map(JSONObject::new).map(ResponseMappers::parseSystemMessagePage));
    }

    public static Observable<String> confirmQrLogin(String token, String shareFlag) {
        // shareFlag is sent as action alongside the login code.
        return execute(RxHttp.postCommEncrypt("/user/confirmQrLogin").add("app_id", 1).add("login_code", token).add("action", shareFlag).toObservableResponse());
    }

    public static Observable<CloudStoragePackage> getCloudStoragePkg(int startTime) {
        // startTime is sent as include_shared. support is "prerecord" only when FeatureFlags2
        // reports prerecord support, and an empty string otherwise.
        return execute(RxHttp.postCommEncrypt("/userDevice/getMyCloudStoragePkg").add("include_shared", startTime).add("support", FeatureFlags2.isPrerecordSupported() ? "prerecord" : "").toObservableResponse().map(JSONObject::new).map(response -> {
            return (CloudStoragePackage)GsonUtil.fromJson(response.toString(), CloudStoragePackage.class);
        }));
    }

    public static Observable<String> getPreGrantUrl(DeviceInfo device, int startTime, boolean endTime) {
        // startTime is sent as level. A true endTime adds vcall_permission, and false leaves it
        // out.
        RxHttpFormParam request = RxHttp.postCommEncrypt("/userDevice/getPreGrantUrl").add("app_id", 1).add("ipc_id", device.getIpcId()).add("level", startTime);
        if (endTime) {
            request.add("vcall_permission", Boolean.TRUE);
        }

        // Emits the url field, or an empty string if it is absent.
        return execute(request.toObservableResponse().map(JSONObject::new).map(response -> {
            return response.optString("url");
        }));
    }

    public static Observable<String> logout() {
        return execute(RxHttp.postCommEncrypt("/user/logout").toObservableResponse());
    }

    /**
     * nickName and hwId are sent only when non-empty, with hwId going out as country_code. gender
     * is sent only when positive. With none of them set, the request carries no fields.
     */
    public static Observable<Boolean> saveUserInfo(String nickName, int gender, String hwId) {
        RxHttpPostEncryptFormParam request = RxHttp.postCommEncrypt("/user/saveUserInfo");
        if (!TextUtils.isEmpty(nickName)) {
            request.add("nickname", nickName);
        }

        if (gender > 0) {
            request.add("gender", gender);
        }

        if (!TextUtils.isEmpty(hwId)) {
            request.add("country_code", hwId);
        }

        return execute(request.toObservableResponse().map(response -> {
            return Boolean.TRUE;
        }));
    }

    public static Observable<String> addDeviceWithCode(String qrCode) {
        return execute(RxHttp.postCommEncrypt("/userDevice/addDeviceWithCode").add("app_id", 1).add("code_str", qrCode).toObservableResponse());
    }

    public static Observable<HashMap> getUserInfo() {
        return execute(RxHttp.postCommEncrypt("/user/getUserInfo").toObservableResponse().map(JSONObject::new).map(ResponseParser::parseUserFields));
    }

    public static Observable<String> bindCloudStoragePkg(DeviceInfo device, String orderNo) {
        // orderNo is sent as trade_no, together with the device's ipc id, product list and access
        // token.
        return execute(RxHttp.postCommEncrypt("/userDevice/bindCloudStoragePkg").add("ipc_id", device.getIpcId()).add("trade_no", orderNo).add("ipc_prod_list", device.getIpcProdList()).add("access_token", device.getAccessToken()).toObservableResponse());
    }

    public static Observable<TrackPoint> getRealtimePosition(DeviceInfo device) {
        RxHttpPostEncryptFormParam request = RxHttp.postCommEncrypt("/app/getRealtimePosition");
        request.add("app_id", 1);
        request.add("ipc_id", device.getIpcId());
        request.add("ipc_area", device.getIpcArea());
        request.add("access_token", device.getAccessToken());
        request.add("ipc_prod_list", device.getIpcProdList());
        return execute(request.toObservableResponse().map(JSONObject::new).map(response -> {
            JSONArray arr = response.optJSONArray("coordinate");
            CoordinateConverter.LatLng latlng;
            TrackPoint position = new TrackPoint();
            // A coordinate array with fewer than three entries yields a TrackPoint with nothing
            // set. Otherwise index 0 is the time, and indices 2 and 1 are passed to
            // CoordinateConverter in that order. For [t, v1, v2], the call is convert(v2, v1) and
            // the time is t.
            if (arr != null && arr.length() >= 3) {
                latlng = CoordinateConverter.convert(arr.optDouble(2), arr.optDouble(1));
                position.setTime(arr.optLong(0));
                position.setLatitude(latlng.lat);
                position.setLongitude(latlng.lon);
            }

            return position;
        }));
    }

    /**
     * Uses the same prefix and country fields as getMessageList, adds msg_id, and emits TRUE on
     * success.
     */
    public static Observable<Boolean> markMessageRead(String serviceUrl, String messageId) {
        RxHttpFormParam request = RxHttp.postCommEncrypt(AppUtils.getServerPrefix(serviceUrl) + "/app/messageMarkRead").add("app_id", 1).add("lang", AppUtils.getLanguage()).add("country_no", Constant.pendingAlias);
        request.add("msg_id", messageId);
        return execute(request.toObservableResponse().map(response -> {
            return Boolean.TRUE;
        }));
    }

    public static Observable<HashMap> setMotionPushSwitch(String type, String data) {
        HashMap settings = AppUtils.getPushSettings(AppInfo.instance);
        // The ringtone defaults to 900001, and a stored sound_id below 900000 is reset to it.
        // Stored 5 becomes 900001, while 900003 is kept.
        int soundId = 900001;
        if (settings != null && settings.containsKey("sound_id")) {
            soundId = (Integer)settings.get("sound_id");
            if (soundId < 900000) {
                soundId = 900001;
            }
        }

        // display_style defaults to 2 and sound_or_vibration to 3 when no settings exist or the
        // key is missing.
        int displayStyle = settings != null && settings.containsKey("display_style") ? (Integer)settings.get("display_style") : 2;
        int soundOrVibration = settings != null && settings.containsKey("sound_or_vibration") ? (Integer)settings.get("sound_or_vibration") : 3;
        // data must be non-null; an empty string falls back to the default device id.
        String deviceId = data.equals("") ? AppUtils.getDefaultDeviceId(AppInfo.instance) : data;
        // upush is used only when stored as an Integer, and is 0 otherwise.
        int upush = settings != null && settings.get("upush") instanceof Integer ? (Integer)settings.get("upush") : 0;
        // flag is 1 only if the stored Tag_IsReceiveAlarm string parses as true, and a missing
        // value defaults to "true". Any other text gives 0.
        int flag = Boolean.parseBoolean(CacheHelper.getSecureOrPlainString(AppInfo.instance, "Tag_IsReceiveAlarm", "true")) ? 1 : 0;
        RxHttpFormParam request = RxHttp.postCommEncrypt("/userDevice/motionPushSwitch").add("func", type).add("flag", flag).add("ringtone", soundId).add("display_style", displayStyle).add("sound_or_vibration", soundOrVibration).add("upush", upush).add("lang", AppUtils.getLanguage()).add("device_id", deviceId);
        // device_type uses the app-level type unless it is 0, then falls back to the system type.
        // device_type_sys always carries the system type.
        if (AppUtils.getDeviceType(AppInfo.instance) != 0) {
            request.add("device_type", AppUtils.getDeviceType(AppInfo.instance));
        } else {
            request.add("device_type", AppUtils.getSysDeviceType(AppInfo.instance));
        }

        request.add("device_type_sys", AppUtils.getSysDeviceType(AppInfo.instance));
        // The slave push fields are added only for FUNC_SETTING, one particular
        // Constant.currentUser value and a non-zero PushUntil.registerState.
        if ("FUNC_SETTING".equals(type) && Constant.currentUser.equals("houwei") && PushUntil.registerState != 0) {
            request.add("device_type_slave", PushUntil.registerState);
            request.add("device_id_slave", PushUntil.pushToken);
        }

        return execute(request.toObservableResponse().map(JSONObject::new).map(ResponseMappers::parseNotificationSettings));
    }

    /**
     * Same prefix and country fields as the other message calls; the count is read through
     * ResponseMappers.parseCount.
     */
    public static Observable<Integer> getUnreadMessageCount(String serviceUrl) {
        return execute(RxHttp.postCommEncrypt(AppUtils.getServerPrefix(serviceUrl) + "/app/messageUnreadCount").add("app_id", 1).add("lang", AppUtils.getLanguage()).add("country_no", Constant.pendingAlias).toObservableResponse().map(JSONObject::new).map(ResponseMappers::parseCount));
    }

    public static Observable<List<DeviceInfo>> getUserDevices(int startTime, boolean endTime) {
        // startTime is sent as page, and endTime is passed through as the executeWithFlag flag.
        RxHttpFormParam request = RxHttp.postCommEncrypt("/userDevice/getUserDevice").add("page", startTime);
        return executeWithFlag(request.toObservableResponse().map(JSONObject::new).map(response -> {
            List deviceList = ResponseParser.parseBoundDeviceList(response.optJSONArray("devices"));
            // A null parse result becomes an empty list, so subscribers never receive null.
            if (deviceList == null) {
                deviceList = new ArrayList();
            }

            return deviceList;
        }), endTime);
    }

    public static Observable<JSONObject> getQrLoginStatus(String token) {
        // Emits the whole reply as a JSONObject and leaves interpreting it to the caller.
        return execute(RxHttp.postCommEncrypt("/user/getQrLoginStatus").add("app_id", 1).add("login_code", token).toObservableResponse().map(JSONObject::new));
    }

    public static Observable<Boolean> markAllMessagesRead(String serviceUrl) {
        // Emits TRUE on success without reading the body.
        return execute(RxHttp.postCommEncrypt(AppUtils.getServerPrefix(serviceUrl) + "/app/messageMarkAllRead").add("app_id", 1).add("lang", AppUtils.getLanguage()).add("country_no", Constant.pendingAlias).toObservableResponse().map(response -> {
            return Boolean.TRUE;
        }));
    }

    /**
     * Walks the JSON tree depth-first and rewrites objects and arrays in place. It returns an
     * empty string for JSONObject.NULL and the same instance for any other value. For example,
     * {"a":null,"b":[null,1]} becomes {"a":"","b":["",1]}.
     */
    private static Object nullsToEmpty(Object value) throws JSONException {
        if (value == JSONObject.NULL) {
            return "";
        }
        if (value instanceof JSONObject) {
            JSONObject obj = (JSONObject) value;
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                obj.put(key, nullsToEmpty(obj.get(key)));
            }
        } else if (value instanceof JSONArray) {
            JSONArray arr = (JSONArray) value;
            for (int i = 0; i < arr.length(); i++) {
                arr.put(i, nullsToEmpty(arr.get(i)));
            }
        }
        return value;
    }
}
