/*
 * Static entry points for reading and changing camera settings, all built the same way: a
 * BackgroundTask wraps an anonymous IThreadAction and is started with start2. In doInBackground
 * most methods branch on Constant.isDirectIpc(deviceInfo). The direct branch calls IpcRequests or
 * builds a msg_index/msg_name map for the camera, and the other branch calls a CloudApi request.
 * returnForeground then maps the result onto the ActionCallback: a null result gives onFailure
 * with the dealing_failed string and -1, code 200 gives onSuccess, and any other code gives
 * onFailure with the result's message and code. The class keeps no fields of its own. A few
 * methods write into deviceInfo, the local database or AppInfo on success, and the short methods
 * at the end only forward to others.
 */
package com.hw.util.action;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.brivotec.cam.newhope.R;
import com.brivotec.ActionCallback;
import com.brivotec.AppUtils;
import com.brivotec.BackgroundTask;
import com.brivotec.CloudApi;
import com.brivotec.DevicePwdUtil;
import com.brivotec.IpcRequests;
import com.brivotec.LowPowerIpcSettings;
import com.hw.bean.BaseResult;
import com.hw.bean.DeviceInfo;
import com.hw.bean.IpcLightInfo;
import com.hw.bean.IpcNetWork;
import com.hw.bean.ResponseInfo;
import com.hw.bean.TfInfo;
import com.hw.config.AppInfo;
import com.hw.config.Config;
import com.hw.constant.Constant;
import com.hw.dao.DBManager;
import com.hw.util.thread.IThreadAction;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every call builds its own task and nothing here orders them, so two calls for the same device
 * are not sequenced against each other by this class.
 */
public class IpcSettingAction {
    /**
     * Reads SIM data for a device: the 4G config from the camera on the direct path, or the
     * cloud's SIM info. On success a non-empty sim_iccid is stored in the local database under the
     * device's IPC id, and only then does onSuccess receive the whole result, not just its object.
     */
    public static void loadSimInfo(final Context context, final DeviceInfo deviceInfo, final ActionCallback callBack) {
        // The action's type argument is BaseResult, and doInBackground narrows its declared return
        // to ResponseInfo, which compiles only because ResponseInfo is a BaseResult subtype;
        // returnForeground casts back to it.
        new BackgroundTask(new IThreadAction<BaseResult>() {

            @Override
            public ResponseInfo doInBackground() {
                // The transport check runs inside doInBackground, so it reads deviceInfo when the
                // task runs rather than when loadSimInfo is called.
                if (Constant.isDirectIpc(deviceInfo)) {
                    return IpcRequests.get4gConfig(context, deviceInfo);
                }
                return CloudApi.getSimInfo(context, deviceInfo);
            }

            @Override
            public void returnForeground(BaseResult result) {
                // Each method in this class treats a null result the same way: the localized
                // dealing_failed text with -1.
                if (result == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    // Both requests must yield a ResponseInfo whose object is a HashMap, or these
                    // casts throw ClassCastException; a missing or empty sim_iccid only skips the
                    // database write.
                    HashMap mapObj = (HashMap) ((ResponseInfo) result).getObject();
                    String sim_iccid = (String) mapObj.get("sim_iccid");
                    if (!TextUtils.isEmpty(sim_iccid)) {
                        DBManager.getInstance(context).updateDeviceSimInfo(deviceInfo.getIpcId(), sim_iccid);
                    }
                    callBack.onSuccess(result);
                    return;
                }
                callBack.onFailure(result.getMsg(), resultCode);
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * Writes the TF card recording settings in tfInfo, through the camera's SD record request or
     * the cloud. onSuccess is called without data, so a caller that needs the written values has
     * to keep its own tfInfo.
     */
    public static void setTfCardInfo(final Context context, final TfInfo tfInfo, final DeviceInfo deviceInfo, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    return IpcRequests.setSdRecord(context, tfInfo, deviceInfo);
                }
                return CloudApi.setTfCardInfo(context, tfInfo, deviceInfo);
            }

            @Override
            public void returnForeground(BaseResult result) {
                if (result == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    callBack.onSuccess();
                    return;
                }
                callBack.onFailure(result.getMsg(), resultCode);
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * Formats the card on the camera or through the cloud. On success the callback gets the
     * localized format_tf_card_success text in place of the result, so any data in the response is
     * not passed on.
     */
    public static void formatTfCard(final Context context, final DeviceInfo deviceInfo, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    return IpcRequests.formatSdCard(context, deviceInfo);
                }
                return CloudApi.formatSdCard(context, deviceInfo);
            }

            @Override
            public void returnForeground(BaseResult result) {
                if (result == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    callBack.onSuccess(context.getString(R.string.format_tf_card_success));
                    return;
                }
                callBack.onFailure(result.getMsg(), resultCode);
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * Typed on TfInfo rather than BaseResult: both paths return a TfInfo that carries status
     * (getResultCode, getMsg) and data together, and the whole object goes to onSuccess.
     */
    public static void getTfCardInfo(final Context context, final DeviceInfo deviceInfo, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<TfInfo>() {
            @Override
            public TfInfo doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    return IpcRequests.getSdRecord(context, deviceInfo);
                }
                return CloudApi.getTfCardInfo(context, deviceInfo);
            }

            @Override
            public void returnForeground(TfInfo result) {
                if (result == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    callBack.onSuccess(result);
                } else {
                    callBack.onFailure(result.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * Reads alarm detection settings: queryIpcStatus on the direct path, getAlarmDetectInfo from
     * the cloud. Only result.getObject() reaches onSuccess. getMotionAndAlarmState issues this
     * same pair of requests and reads motion_detect and alarm_voice from that object as a HashMap.
     */
    public static void getAlarmSettings(final Context context, final DeviceInfo deviceInfo, final ActionCallback callback) {
        new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    return IpcRequests.queryIpcStatus(context, deviceInfo);
                }
                return CloudApi.getAlarmDetectInfo(context, deviceInfo);
            }

            @Override
            public void returnForeground(ResponseInfo result) {
                if (result == null) {
                    callback.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    callback.onSuccess(result.getObject());
                } else {
                    callback.onFailure(result.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {

            }
        }).start2();
    }

    /**
     * msg_type is passed unchanged to both paths and is not checked here; the unwrapped object
     * goes to onSuccess.
     */
    public static void getLightInfoByType(final Context context, final DeviceInfo deviceInfo, final int msg_type, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<ResponseInfo>() {

            @Override
            public ResponseInfo doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    return IpcRequests.getIpcInfoByType(context, deviceInfo, msg_type);
                }
                return CloudApi.getLightInfo(context, deviceInfo, msg_type);
            }

            @Override
            public void returnForeground(ResponseInfo result) {
                if (result == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    callBack.onSuccess(result.getObject());
                } else {
                    callBack.onFailure(result.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * Delegates with lowPowerType -1. In queryTfStatusType only the cloud request receives that
     * value.
     */
    public static void queryTfStatus(final Context context, final DeviceInfo deviceInfo, final ActionCallback callBack) {
        queryTfStatusType(context, deviceInfo, -1, callBack);
    }

    /**
     * Reads preset positions through getIpcInfoWithId on the direct path or
     * getPresetPosAndZoomInfo from the cloud. getBatteryInfo and getZoomInfo forward here
     * unchanged, so all three issue the same request and hand the same object to the callback.
     */
    public static void getPresetPositions(final Context context, final DeviceInfo deviceInfo, final ActionCallback callback) {
        new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    return IpcRequests.getIpcInfoWithId(context, deviceInfo);
                }
                return CloudApi.getPresetPosAndZoomInfo(context, deviceInfo);
            }

            @Override
            public void returnForeground(ResponseInfo result) {
                if (result == null) {
                    callback.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    callback.onSuccess(result.getObject());
                } else {
                    callback.onFailure(result.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * which_pos, action and the raw preset list go unchanged to both paths. Nothing here checks
     * the slot number or the list element types, and success carries no data.
     */
    public static void setPresetPositions(final Context context, final DeviceInfo deviceInfo, final int which_pos, final int action, final List presetPosBeanList, final ActionCallback callback) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    return IpcRequests.setPresetPositions(context, deviceInfo, which_pos, action, presetPosBeanList);
                }
                return CloudApi.setPresetPos(context, deviceInfo, which_pos, action, presetPosBeanList);
            }

            @Override
            public void returnForeground(BaseResult result) {
                if (result == null) {
                    callback.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    callback.onSuccess();
                } else {
                    callback.onFailure(result.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {

            }
        }).start2();
    }

    /**
     * Forwards to setAlarmVoiceByIndex with voiceIndex -1; the map and the -1 reach the request as
     * they are.
     */
    public static void setAlarmVoiceParams(final Context context, final DeviceInfo deviceInfo, final HashMap alarm, final ActionCallback callBack) {
        setAlarmVoiceByIndex(context, deviceInfo, alarm, -1, callBack);
    }

    /**
     * Sends the voice index and alarm map to IpcRequests.setAlarmVoice on the direct path, or to
     * CloudApi.setAlarmVoiceIndex; onSuccess is called without data.
     */
    public static void setAlarmVoiceByIndex(final Context context, final DeviceInfo deviceInfo, final HashMap alarmMap, final int voiceIndex, final ActionCallback callback) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    return IpcRequests.setAlarmVoice(context, deviceInfo, voiceIndex, alarmMap);
                }
                return CloudApi.setAlarmVoiceIndex(context, deviceInfo, voiceIndex, alarmMap);
            }

            @Override
            public void returnForeground(BaseResult result) {
                if (result == null) {
                    callback.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    callback.onSuccess();
                } else {
                    callback.onFailure(result.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {

            }
        }).start2();
    }

    /**
     * Forwards to sendAlarmVoiceRequest with voiceIndex -1. Its parameter order puts the map
     * before deviceInfo, unlike setAlarmVoiceParams.
     */
    public static void setAlarmVoiceWithMap(final Context context, final HashMap alarmMap, final DeviceInfo deviceInfo, final ActionCallback callback) {
        sendAlarmVoiceRequest(context, alarmMap, deviceInfo, -1, callback);
    }

    /**
     * Differs from setAlarmVoiceByIndex in the requests it uses: IpcRequests.setMotionDetect on
     * the direct path and CloudApi.sendAlarmVoice otherwise, each given the map and index.
     */
    public static void sendAlarmVoiceRequest(final Context context, final HashMap alarmMap, final DeviceInfo deviceInfo, final int voiceIndex, final ActionCallback callback) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    return IpcRequests.setMotionDetect(context, alarmMap, deviceInfo, voiceIndex);
                }
                return CloudApi.sendAlarmVoice(context, alarmMap, deviceInfo, voiceIndex);
            }

            @Override
            public void returnForeground(BaseResult result) {
                if (result == null) {
                    callback.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    callback.onSuccess();
                } else {
                    callback.onFailure(result.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {

            }
        }).start2();
    }

    /**
     * Changes the camera's IP setup. On the direct path the dhcp flag comes from deviceInfo, not
     * from ipAddress. The cloud path sends only ipAddress through CloudApi.switchIpc. Success
     * reports the setting_success text.
     */
    public static void setIpConfig(final Context context, final DeviceInfo deviceInfo, final String ipAddress, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    // LinkedHashMap keeps the keys in the order they are put, for whatever later
                    // iterates the map.
                    Map maps = new LinkedHashMap<>();
                    maps.put("msg_index", 4);
                    maps.put("msg_name", "IpcSwitch");
                    maps.put("dhcp", deviceInfo.getDhcp());
                    // A static address needs the full set: with dhcp false the map also carries
                    // ipAddress plus gateway, mask and first DNS from deviceInfo, 7 keys in all.
                    // With dhcp true it holds only msg_index, msg_name and dhcp, 3 keys.
                    if (!deviceInfo.getDhcp()) {
                        maps.put("ipc_ip", ipAddress);
                        maps.put("ipc_gw", deviceInfo.getIpcGw());
                        maps.put("ipc_mask", deviceInfo.getIpcMask());
                        maps.put("ipc_dns0", deviceInfo.getIpcDns0());
                    }
                    // This call is the sender used throughout this class for hand-built
                    // msg_index/msg_name maps, whatever message the map holds.
                    return IpcRequests.changePassword(context, deviceInfo, maps);
                }
                return CloudApi.switchIpc(context, deviceInfo, ipAddress);
            }

            @Override
            public void returnForeground(BaseResult result) {
                if (result == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    callBack.onSuccess(context.getString(R.string.setting_success));
                } else {
                    callBack.onFailure(result.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * Sets one network config value named obj. On the direct path it becomes a single-entry map
     * sent by set4gConfig; the cloud path passes obj and value to setDeviceNetworkConfig. value is
     * an Object, so its runtime type has to match what the receiver expects for obj.
     */
    public static void setIpcParam(final Context context, final DeviceInfo deviceInfo, final String obj, final Object value, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    HashMap params = new HashMap<>();
                    params.put(obj, value);
                    return IpcRequests.set4gConfig(context, deviceInfo, params);
                }
                return CloudApi.setDeviceNetworkConfig(context, deviceInfo, obj, value);
            }

            @Override
            public void returnForeground(BaseResult result) {
                if (result == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    callBack.onSuccess();
                } else {
                    callBack.onFailure(result.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * A null list makes setIntelligentConfig send only the move_track flag on the direct path.
     */
    public static void setMoveTrack(Context context, DeviceInfo deviceInfo, boolean isMove, ActionCallback callBack) {
        setIntelligentConfig(context, deviceInfo, isMove, null, callBack);
    }

    /**
     * Each list element must be a Map with String keys, and each becomes a JSONObject in one
     * JSONArray. For example, a list holding the map {k=1} becomes [{"k":1}] under
     * intelligent_conf_list. The cloud call receives both isMove and the array, which is null when
     * the list is null.
     */
    public static void setIntelligentConfig(final Context context, final DeviceInfo deviceInfo, final boolean isMove, final List intelligentList, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                JSONArray jsonArray = null;
                try {
                    if (intelligentList != null) {
                        // The array is created before the loop, so from here on jsonArray is
                        // non-null even if no element is added.
                        jsonArray = new JSONArray();
                        for (int i = 0; i < intelligentList.size(); i++) {
                            JSONObject obj = new JSONObject();
                            // A non-Map element or a non-String key throws ClassCastException,
                            // which the catch below absorbs. jsonArray then keeps the entries
                            // added before that point and is still sent.
                            Map item = (Map) intelligentList.get(i);
                            for (final Iterator it = item.entrySet().iterator(); it.hasNext(); ) {
                                Map.Entry entry = (Map.Entry) it.next();
                                String key = (String) entry.getKey();
                                Object value = entry.getValue();
                                obj.put(key, value);
                            }
                            jsonArray.put(obj);
                        }
                    }
                } catch (Exception e) {
                }
                // move_track and intelligent_conf_list are exclusive on the direct path: whenever
                // an array exists, even an empty one, isMove is not sent to the camera.
                if (Constant.isDirectIpc(deviceInfo)) {
                    Map paramsMap = new HashMap<>();
                    paramsMap.put("msg_index", 39);
                    paramsMap.put("msg_name", "SetIntelligentConf");
                    if (jsonArray != null) {
                        paramsMap.put("intelligent_conf_list", jsonArray);
                    } else {
                        paramsMap.put("move_track", isMove);
                    }
                    return IpcRequests.changePassword(context, deviceInfo, paramsMap);
                }
                return CloudApi.setIntelligentConf(context, deviceInfo, isMove, jsonArray);
            }

            @Override
            public void returnForeground(BaseResult result) {
                if (result == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    callBack.onSuccess(context.getString(R.string.modify_success));
                } else {
                    callBack.onFailure(result.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * Reads the intelligent config from the camera or the cloud, and passes only the unwrapped
     * object to onSuccess.
     */
    public static void getDeviceConfig(final Context context, final DeviceInfo deviceInfo, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<ResponseInfo>() {

            @Override
            public ResponseInfo doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    return IpcRequests.getIntelligentConf(context, deviceInfo);
                }
                return CloudApi.getIntelligentConf(context, deviceInfo);
            }

            @Override
            public void returnForeground(ResponseInfo result) {
                if (result == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    callBack.onSuccess(result.getObject());
                } else {
                    callBack.onFailure(result.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * The single int goes to setAntiValue on the direct path or setAntiFlickerValue through the
     * cloud; no range check is made here, and success carries no data.
     */
    public static void setIpcIntValue(final Context context, final DeviceInfo deviceInfo, final int value, final ActionCallback callback) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    return IpcRequests.setAntiValue(context, deviceInfo, value);
                }
                return CloudApi.setAntiFlickerValue(context, deviceInfo, value);
            }

            @Override
            public void returnForeground(BaseResult result) {
                if (result == null) {
                    callback.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    callback.onSuccess();
                } else {
                    callback.onFailure(result.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {

            }
        }).start2();
    }

    /**
     * On the direct path the camera answers getIpcStatus; otherwise the cloud's
     * queryAntiFlickerValue runs. Either way only result.getObject() reaches onSuccess, so callers
     * get whichever object that request produces.
     */
    public static void getDeviceVersion(final Context context, final DeviceInfo deviceInfo, final ActionCallback callback) {
        new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    return IpcRequests.getIpcStatus(context, deviceInfo);
                }
                return CloudApi.queryAntiFlickerValue(context, deviceInfo);
            }

            @Override
            public void returnForeground(ResponseInfo result) {
                if (result == null) {
                    callback.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    callback.onSuccess(result.getObject());
                } else {
                    callback.onFailure(result.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {

            }
        }).start2();
    }

    /**
     * The direct map takes motion_detect from deviceInfo, not from isOn, so deviceInfo has to hold
     * the wanted state before the call. isOn only decides whether alarm_voice and external_alarm,
     * also read from deviceInfo, are added. Example: isOn false, with deviceInfo holding motion
     * off, alarm on and outside sound off, sends motion_detect false, alarm_voice true and
     * external_alarm false. The cloud path passes isOn itself.
     */
    public static void setMotionDetection(final Context context, final DeviceInfo deviceInfo, final boolean isOn, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    Map maps = new LinkedHashMap<>();
                    maps.put("msg_index", 4);
                    maps.put("msg_name", "IpcSwitch");
                    maps.put("motion_detect", deviceInfo.getIsMotionDetectionOn());
                    if (!isOn) {
                        maps.put("alarm_voice", deviceInfo.getIsAlarmVoiceOn());
                        maps.put("external_alarm", deviceInfo.getIsOutsideSoundOn());
                    }
                    return IpcRequests.changePassword(context, deviceInfo, maps);
                }
                return CloudApi.setIpcSwitch(context, deviceInfo, isOn);
            }

            @Override
            public void returnForeground(BaseResult result) {
                if (result == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                if (result.getResultCode() == 200) {
                    callBack.onSuccess(context.getString(R.string.modify_success));
                } else {
                    callBack.onFailure(result.getMsg(), result.getResultCode());
                }
            }

            @Override
            public void cancel() {

            }
        }).start2();
    }

    /**
     * Uses a raw IThreadAction, so doInBackground may return any object. returnForeground casts a
     * non-null result to IpcNetWork, so both requests must produce one or a ClassCastException
     * follows.
     */
    public static void getIpcApInfo(final Context context, final DeviceInfo deviceInfo, final boolean checkSetupWifi, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction() {
            @Override
            public Object doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    Map params = new HashMap<>();
                    params.put("msg_index", 15);
                    params.put("msg_name", "GetIpcApInfo");
                    params.put("from", 0);
                    // On the direct path the request carries the device password from
                    // DevicePwdUtil, not the encoded form changePassword sends.
                    params.put("ipc_pwd", DevicePwdUtil.getDevicePassword(context, deviceInfo));
                    // When checkSetupWifi is false the curr_ap key is left out entirely rather
                    // than sent as false.
                    if (checkSetupWifi) {
                        params.put("curr_ap", true);
                    }
                    return IpcRequests.getIpcNetWork(deviceInfo, params);
                }
                return CloudApi.queryIpcApInfo(context, deviceInfo, checkSetupWifi);
            }

            @Override
            public void returnForeground(Object result) {
                if (result == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                IpcNetWork netWork = (IpcNetWork) result;
                int resultCode = netWork.getResultCode();
                if (resultCode == 200) {
                    callBack.onSuccess(netWork);
                } else {
                    callBack.onFailure(netWork.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {

            }
        }).start2();
    }

    /**
     * Sends Wi-Fi credentials to the camera together with the app's session index and API host, or
     * passes the raw arguments to the cloud. The callback may be null; returnForeground then does
     * nothing, so the call can run without a listener.
     */
    public static void configureWifi(final Context context, final DeviceInfo deviceInfo, final String ssid, final String password, final int encryption, final String bssid, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    Map params = new LinkedHashMap<>();
                    params.put("msg_index", 13);
                    params.put("msg_name", "ConfigNetwork");
                    params.put("essid", ssid);
                    params.put("pwd", password);
                    params.put("type", encryption);
                    params.put("domain_num", Config.sessionIndex);
                    params.put("domain", Config.apiHost.replace("http://", "").replace("https://", ""));
                    params.put("mac", bssid);
                    // Setup and binding screens also send "123" as the old password
                    if (context.getClass().toString().contains("ApConfigStepOne") || context.getClass().toString().contains("BindingDevice")) {
                        // The match is on the class name text of context, which
                        // getClass().toString() gives as "class" plus the full name. A subclass
                        // with another name does not match.
                        params.put("old_pwd", DevicePwdUtil.encodePassword(deviceInfo, "123"));
                    }
                    return IpcRequests.changePassword(context, deviceInfo, params);
                }
                return CloudApi.configureNetwork(context, deviceInfo, ssid, password, encryption, bssid);
            }

            @Override
            public void returnForeground(BaseResult response) {
                // A null response still reports failure, but only when a callback was given.
                if (response == null) {
                    if (callBack != null) {
                        callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                    }
                    return;
                }
                if (callBack == null) {
                    return;
                }
                int resultCode = response.getResultCode();
                if (resultCode == 200) {
                    callBack.onSuccess(context.getString(R.string.modify_success));
                } else {
                    callBack.onFailure(response.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * isEasySet forces the cloud path even for direct cameras. The direct path encodes both
     * passwords with DevicePwdUtil.encodePassword and leaves old_pwd out when oldPassword is null.
     * On success the new password, as passed in, is saved through AppInfo.
     */
    public static void changePassword(final Context context, final DeviceInfo deviceInfo, final String oldPassword, final String newPassword, final boolean isEasySet, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                if (isEasySet || !Constant.isDirectIpc(deviceInfo)) {
                    return CloudApi.setIpcPassword(context, deviceInfo, oldPassword, newPassword);
                }
                Map params = new LinkedHashMap<>();
                params.put("msg_index", 17);
                params.put("msg_name", "SetIpcPassword");
                params.put("new_pwd", DevicePwdUtil.encodePassword(deviceInfo, newPassword));
                params.put("from", 0);
                if (oldPassword != null) {
                    params.put("old_pwd", DevicePwdUtil.encodePassword(deviceInfo, oldPassword));
                }
                return IpcRequests.changePassword(context, deviceInfo, params);
            }

            @Override
            public void returnForeground(BaseResult result) {
                if (result == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    // Requires context to be an Activity whose Application is an AppInfo.
                    // Otherwise these casts throw ClassCastException in returnForeground, after
                    // the device has already reported success.
                    AppInfo appInfo = (AppInfo) ((Activity) context).getApplication();
                    appInfo.saveLocalPwd(context, deviceInfo, newPassword);
                    callBack.onSuccess(context.getString(R.string.operate_success));
                } else {
                    callBack.onFailure(result.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * dateTime and timeZone go unchanged to either path; their format is left to the receiver, and
     * success reports the setting_success text.
     */
    public static void setDeviceDateTime(final Context context, final DeviceInfo deviceInfo, final String dateTime, final int timeZone, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    Map maps = new LinkedHashMap<>();
                    maps.put("msg_index", 14);
                    maps.put("msg_name", "SetIpcDateTime");
                    maps.put("timezone", timeZone);
                    maps.put("ipc_datetime", dateTime);
                    return IpcRequests.changePassword(context, deviceInfo, maps);
                }
                return CloudApi.setDeviceDateTime(context, deviceInfo, dateTime, timeZone);
            }

            @Override
            public void returnForeground(BaseResult result) {
                if (result == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    callBack.onSuccess(context.getString(R.string.setting_success));
                } else {
                    callBack.onFailure(result.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * Sets one named switch. On the direct path it becomes an IpcSwitch map with name mapped to
     * value. On the cloud path only audio_type sends value; any other name calls
     * getIpcSwitchStatus, which receives neither name nor value, and that result's code alone
     * decides success.
     */
    public static void setIpcSwitch(final Context context, final DeviceInfo deviceInfo, final String name, final Object value, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    Map maps = new LinkedHashMap<>();
                    maps.put("msg_index", 4);
                    maps.put("msg_name", "IpcSwitch");
                    maps.put(name, value);
                    // For ipc_name the GBK form is built from deviceInfo.getIpcName(), not from
                    // value, so the two fields agree only if deviceInfo already holds the new
                    // name.
                    if (Objects.equals(name, "ipc_name")) {
                        maps.put("ipc_name_gbk", AppUtils.toGbkString(deviceInfo.getIpcName()));
                    }
                    return IpcRequests.changePassword(context, deviceInfo, maps);
                }
                // name.equals throws NullPointerException for a null name, whereas the direct
                // branch's Objects.equals accepts null; the cloud path therefore needs a non-null
                // name.
                if (name.equals("audio_type")) {
                    return CloudApi.setIpcSwitch(context, deviceInfo, value);
                }
                return CloudApi.getIpcSwitchStatus(context, deviceInfo);
            }

            @Override
            public void returnForeground(BaseResult result) {
                if (result == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    callBack.onSuccess(context.getString(R.string.modify_success));
                } else {
                    callBack.onFailure(result.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * On the direct path the request also carries the current microphone value from deviceInfo
     * when it is above -1. A microphone value of 0 is sent, while -1 or lower leaves the key out.
     */
    public static void setStartToneVolume(final Context context, final DeviceInfo deviceInfo, final int startEndTone, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    Map maps = new HashMap<>();
                    maps.put("msg_index", 4);
                    maps.put("msg_name", "IpcSwitch");
                    maps.put("start_tone_vol", startEndTone);
                    if (deviceInfo.getMicrophone() > -1) {
                        maps.put("microphone", deviceInfo.getMicrophone());
                    }
                    return IpcRequests.changePassword(context, deviceInfo, maps);
                }
                return CloudApi.setStartToneVolume(context, deviceInfo, startEndTone);
            }

            @Override
            public void returnForeground(BaseResult result) {
                if (result == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    callBack.onSuccess(context.getString(R.string.modify_success));
                } else {
                    callBack.onFailure(result.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * alarm_type and alarm_action go to setFlagAction on the direct path and controlZoomFocus
     * through the cloud. setZoom and zoomControl forward here unchanged.
     */
    public static void setAlarmAction(final Context context, final DeviceInfo deviceInfo, final int alarm_type, final int alarm_action, final ActionCallback callback) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    return IpcRequests.setFlagAction(context, deviceInfo, alarm_type, alarm_action);
                }
                return CloudApi.controlZoomFocus(context, deviceInfo, alarm_type, alarm_action);
            }

            @Override
            public void returnForeground(BaseResult result) {
                if (result == null) {
                    callback.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    callback.onSuccess();
                } else {
                    callback.onFailure(result.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {

            }
        }).start2();
    }

    /**
     * On the direct path languageType is sent as language in an IpcSwitch map; otherwise it goes
     * to the int overload of CloudApi.switchIpc, whose String overload setIpConfig uses.
     */
    public static void setLanguage(final Context context, final DeviceInfo deviceInfo, final int languageType, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    Map maps = new HashMap<>();
                    maps.put("msg_index", 4);
                    maps.put("msg_name", "IpcSwitch");
                    maps.put("language", languageType);
                    return IpcRequests.changePassword(context, deviceInfo, maps);
                }
                return CloudApi.switchIpc(context, deviceInfo, languageType);
            }

            @Override
            public void returnForeground(BaseResult result) {
                if (result == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    callBack.onSuccess(context.getString(R.string.setting_success));
                } else {
                    callBack.onFailure(result.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * The camera answers getMiniIpcLed on the direct path, the cloud queryMiniIpcLed otherwise.
     * The whole result, not its object, goes to onSuccess.
     */
    public static void getDeviceTime(final Context context, final DeviceInfo deviceInfo, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public ResponseInfo doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    return IpcRequests.getMiniIpcLed(context, deviceInfo);
                }
                return CloudApi.queryMiniIpcLed(context, deviceInfo);
            }

            @Override
            public void returnForeground(BaseResult result) {
                if (result == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    callBack.onSuccess(result);
                } else {
                    callBack.onFailure(result.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * Passing -1 for zhishi or hongwai leaves indicator_led or infrared_led out, so one LED can
     * change without the other. map is optional, and on the direct path only its lowpower_shutdown
     * and time_infrared_switch keys are read; the cloud receives all arguments as given.
     */
    public static void setLedConfig(final Context context, final DeviceInfo deviceInfo, final int zhishi, final int hongwai, final HashMap map, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    Map maps = new HashMap<>();
                    maps.put("msg_index", 42);
                    maps.put("msg_name", "SetMiniIpcLed");
                    if (zhishi != -1) {
                        maps.put("indicator_led", zhishi);
                    }
                    if (hongwai != -1) {
                        maps.put("infrared_led", hongwai);
                    }
                    if (map != null && map.containsKey("lowpower_shutdown")) {
                        // The cast unboxes, so a null value stored under lowpower_shutdown throws
                        // NullPointerException.
                        boolean lowpower_shutdown = (boolean) map.get("lowpower_shutdown");
                        maps.put("lowpower_shutdown", lowpower_shutdown);
                    }
                    // time_infrared_switch brings time_open and time_close with it. If either is
                    // absent from map, null is stored for it, which HashMap permits.
                    if (map != null && map.containsKey("time_infrared_switch")) {
                        maps.put("time_infrared_switch", map.get("time_infrared_switch"));
                        maps.put("time_open", map.get("time_open"));
                        maps.put("time_close", map.get("time_close"));
                    }
                    return IpcRequests.changePassword(context, deviceInfo, maps);
                }
                return CloudApi.setMiniIpcLed(context, deviceInfo, zhishi, hongwai, map);
            }

            @Override
            public void returnForeground(BaseResult result) {
                if (result == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    callBack.onSuccess();
                } else {
                    callBack.onFailure(result.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * Cloud only: there is no direct branch, so direct cameras also go through
     * CloudApi.getEventPushSwitch. The unwrapped object goes to onSuccess.
     */
    public static void getStorageInfo(final Context context, final DeviceInfo deviceInfo, final ActionCallback callback) {
        new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                return CloudApi.getEventPushSwitch(context, deviceInfo);
            }

            @Override
            public void returnForeground(ResponseInfo result) {
                if (result == null) {
                    callback.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    callback.onSuccess(result.getObject());
                } else {
                    callback.onFailure(result.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {

            }
        }).start2();
    }

    /**
     * Also cloud only, writing status through setEventPushSwitch. Unlike most setters here it
     * passes result.getObject() to onSuccess.
     */
    public static void setRecordStatus(final Context context, final DeviceInfo deviceInfo, final int status, final ActionCallback callback) {
        new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                return CloudApi.setEventPushSwitch(context, deviceInfo, status);
            }

            @Override
            public void returnForeground(ResponseInfo result) {
                if (result == null) {
                    callback.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    callback.onSuccess(result.getObject());
                } else {
                    callback.onFailure(result.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {

            }
        }).start2();
    }

    /**
     * reverse_type comes from deviceInfo on the direct path, and the cloud call receives only
     * deviceInfo, so deviceInfo must already hold the wanted value on both paths.
     */
    public static void setReverseType(final Context context, final DeviceInfo deviceInfo, final boolean isOn, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    Map maps = new HashMap<>();
                    maps.put("msg_index", 4);
                    maps.put("msg_name", "IpcSwitch");
                    maps.put("reverse_type", deviceInfo.getReverseType());
                    // channel 1 is added only for sub devices that both Constant.isPos1F and
                    // Constant.isPos1G reject.
                    if (deviceInfo.isSub() && !Constant.isPos1F(deviceInfo) && !Constant.isPos1G(deviceInfo)) {
                        maps.put("channel", 1);
                    }
                    return IpcRequests.changePassword(context, deviceInfo, maps);
                }
                return CloudApi.setIpcSwitch(context, deviceInfo);
            }

            @Override
            public void returnForeground(BaseResult result) {
                if (result == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    // The whole result, not its object, goes to onSuccess.
                    callBack.onSuccess(result);
                } else {
                    callBack.onFailure(result.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * type and ctl go unchanged to either path, as peripheral_type and peripheral_ctl on the
     * direct path. setHomeControl forwards here.
     */
    public static void setSmartHomePeripheral(final Context context, final DeviceInfo deviceInfo, final int type, final int ctl, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    Map maps = new HashMap<>();
                    maps.put("msg_index", 58);
                    maps.put("msg_name", "SmartHomeSet");
                    maps.put("peripheral_type", type);
                    maps.put("peripheral_ctl", ctl);
                    return IpcRequests.changePassword(context, deviceInfo, maps);
                }
                return CloudApi.setPeripheralState(context, deviceInfo, type, ctl);
            }

            @Override
            public void returnForeground(BaseResult result) {
                if (result == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    callBack.onSuccess();
                } else {
                    callBack.onFailure(result.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * Same as getMotionAndAlarmState with no LifecycleOwner.
     */
    public static void getMotionState(final Context context, final DeviceInfo deviceInfo, final ActionCallback callBack) {
        getMotionAndAlarmState(null, context, deviceInfo, callBack);
    }

    /**
     * Either response must hold a HashMap with Boolean motion_detect and alarm_voice entries. A
     * missing key throws NullPointerException when it is unboxed.
     */
    public static void getMotionAndAlarmState(final LifecycleOwner lifecycleOwner, final Context context, final DeviceInfo deviceInfo, final ActionCallback callback) {
        // Computed on the calling thread before the task starts, unlike the isDirectIpc checks,
        // which run inside doInBackground. Devices that are alarm capable, or whose getPos9Bits34
        // is above 0, use the alarm-detect pair; all others use the motion-detect pair.
        final boolean useAlarm = Constant.isMotionAlarmCapable(deviceInfo) || Constant.getPos9Bits34(deviceInfo) > 0;
        new BackgroundTask(new IThreadAction<ResponseInfo>() {

            @Override
            public ResponseInfo doInBackground() {
                if (useAlarm) {
                    if (Constant.isDirectIpc(deviceInfo)) {
                        return IpcRequests.queryIpcStatus(context, deviceInfo);
                    }
                    return CloudApi.getAlarmDetectInfo(context, deviceInfo);
                } else {
                    if (Constant.isDirectIpc(deviceInfo)) {
                        return IpcRequests.getMotionDetect(context, deviceInfo);
                    }
                    return CloudApi.getMotionDetectSwitch(context, deviceInfo);
                }
            }

            @Override
            public void returnForeground(ResponseInfo result) {
                if (result == null) {
                    callback.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    HashMap objHash = (HashMap) result.getObject();
                    boolean isMotionOn = (boolean) objHash.get("motion_detect");
                    boolean isAlarmOn = (boolean) objHash.get("alarm_voice");
                    // alarm_voice is written into the caller's deviceInfo, and that same instance
                    // is then passed to onSuccess along with the motion flag.
                    deviceInfo.setAlarmVoiceOn(isAlarmOn);
                    callback.onSuccess(isMotionOn, deviceInfo);
                } else {
                    callback.onFailure(result.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {

            }
        }).start2();
    }

    /**
     * The camera or the cloud answers getIpcLanguage, and onSuccess receives the unwrapped object.
     */
    public static void getNetworkInfo(final Context context, final DeviceInfo deviceInfo, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<ResponseInfo>() {

            @Override
            public ResponseInfo doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    return IpcRequests.getIpcLanguage(context, deviceInfo);
                }
                return CloudApi.getIpcLanguage(context, deviceInfo);
            }

            @Override
            public void returnForeground(ResponseInfo result) {
                if (result == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    callBack.onSuccess(result.getObject());
                } else {
                    callBack.onFailure(result.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * Both paths return a DeviceInfo that carries status and data together, and the whole object
     * goes to onSuccess. getIpcSetting and queryPirCtrlFunc forward here.
     */
    public static void fetchIpcInfo(final Context context, final DeviceInfo deviceInfo, final boolean needFetchInfo, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<DeviceInfo>() {

            @Override
            public DeviceInfo doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    return IpcRequests.getDeviceInfo(deviceInfo, context);
                }
                return CloudApi.getIpcInfo(context, deviceInfo);
            }

            // One of only two tasks in this class whose cancel is not empty: it forwards to
            // onCancel, so a cancelled fetch still reaches the caller.
            @Override
            public void cancel() {
                callBack.onCancel();
            }

            @Override
            public void returnForeground(DeviceInfo result) {
                if (result == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    callBack.onSuccess(result);
                } else {
                    callBack.onFailure(result.getMsg(), resultCode);
                }
            }
        }).start2();
    }

    /**
     * delay goes unchanged as the delay key on the direct path or to CloudApi.clearAlarmVoice; no
     * unit or range is checked here.
     */
    public static void clearAlarmVoice(final Context context, final DeviceInfo deviceInfo, final int delay, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    Map maps = new HashMap<>();
                    maps.put("msg_index", 40);
                    maps.put("msg_name", "ClearAlarmVoice");
                    maps.put("delay", delay);
                    return IpcRequests.changePassword(context, deviceInfo, maps);
                }
                return CloudApi.clearAlarmVoice(context, deviceInfo, delay);
            }

            @Override
            public void returnForeground(BaseResult result) {
                if (result == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    callBack.onSuccess();
                } else {
                    callBack.onFailure(result.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * getIsDengState selects the fields sent on the direct path. A value of 3 sends brightness and
     * light_switch only. A value of 2 sends mode and duration, plus the plan only when
     * isHasLightingPlan is true. Any other value sends all five fields. Example: state 2 without a
     * plan sends msg_index, msg_name, msg_type, lighting_mode and lighting_duration. The cloud
     * receives the whole lightInfo.
     */
    public static void setLightInfo(final Context context, final DeviceInfo deviceInfo, final IpcLightInfo lightInfo, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    Map maps = new HashMap<>();
                    maps.put("msg_index", 62);
                    maps.put("msg_name", "IpcCommCtrl");
                    maps.put("msg_type", 18);
                    if (lightInfo.getIsDengState() == 3) {
                        maps.put("brightness", lightInfo.getBrightness());
                        maps.put("light_switch", lightInfo.getLight_switch());
                    } else {
                        if (lightInfo.getIsDengState() == 2) {
                            maps.put("lighting_mode", lightInfo.getLighting_mode());
                            maps.put("lighting_duration", lightInfo.getLighting_duration());
                            if (lightInfo.isHasLightingPlan()) {
                                maps.put("lighting_plan", lightInfo.toPlanJSON());
                            }
                        } else {
                            maps.put("lighting_mode", lightInfo.getLighting_mode());
                            maps.put("lighting_duration", lightInfo.getLighting_duration());
                            maps.put("lighting_plan", lightInfo.toPlanJSON());
                            maps.put("brightness", lightInfo.getBrightness());
                            maps.put("light_switch", lightInfo.getLight_switch());
                        }
                    }
                    return IpcRequests.changePassword(context, deviceInfo, maps);
                }
                return CloudApi.setLightControl(context, deviceInfo, lightInfo);
            }

            @Override
            public void returnForeground(BaseResult result) {
                if (result == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    callBack.onSuccess(context.getString(R.string.setting_success));
                } else {
                    callBack.onFailure(result.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * Reads low-power settings: getIpcInfo on the direct path, without lowPowerType, or
     * getLowPowerSettings with lowPowerType from the cloud. cancel forwards to onCancel.
     */
    public static void queryTfStatusType(final Context context, final DeviceInfo deviceInfo, final int lowPowerType, final ActionCallback callback) {
        new BackgroundTask(new IThreadAction<ResponseInfo>() {
            @Override
            public ResponseInfo doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    return IpcRequests.getIpcInfo(context, deviceInfo);
                }
                return CloudApi.getLowPowerSettings(context, deviceInfo, lowPowerType);
            }

            @Override
            public void cancel() {
                callback.onCancel();
            }

            @Override
            public void returnForeground(ResponseInfo result) {
                if (result == null) {
                    callback.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    // The callback runs before the settings are saved through DeviceListAction.
                    // The object must be a LowPowerIpcSettings on both paths, or the cast throws
                    // after onSuccess has already been called.
                    callback.onSuccess(result.getObject());
                    DeviceListAction.saveLowPowerSettings(context, (LowPowerIpcSettings) result.getObject());
                } else {
                    callback.onFailure(result.getMsg(), resultCode);
                }
            }
        }).start2();
    }

    /**
     * Passing -1 for brightness or action leaves that key out. lighting_plan is added only when
     * lightInfo is present and action is 15, and bright_relate_bat only when lightInfo reports 0
     * or more. Example: brightness 60, action -1 and lightInfo null send msg_index, msg_name,
     * msg_type and brightness 60. The cloud call receives all four arguments, with lightInfo
     * possibly null.
     */
    public static void setLightBrightness(final Context context, final DeviceInfo deviceInfo, final int action, final IpcLightInfo lightInfo, final int brightness, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    Map maps = new HashMap<>();
                    maps.put("msg_index", 62);
                    maps.put("msg_name", "IpcCommCtrl");
                    maps.put("msg_type", 17);
                    if (brightness != -1) {
                        maps.put("brightness", brightness);
                    }
                    if (action != -1) {
                        maps.put("action", action);
                    }
                    if (lightInfo != null) {
                        if (action == 15) {
                            maps.put("lighting_plan", lightInfo.toPlanJSON());
                        }
                    }
                    if (lightInfo != null && lightInfo.getBrightRelateBat() >= 0) {
                        maps.put("bright_relate_bat", lightInfo.getBrightRelateBat());
                    }
                    return IpcRequests.changePassword(context, deviceInfo, maps);
                }
                return CloudApi.setLightControl(context, deviceInfo, lightInfo, action, brightness);
            }

            @Override
            public void returnForeground(BaseResult result) {
                if (result == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    callBack.onSuccess(context.getString(R.string.setting_success));
                } else {
                    callBack.onFailure(result.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * Always uses the motion-detect pair that getMotionAndAlarmState uses for devices without
     * alarm capability. It passes the raw object on without reading it or changing deviceInfo.
     */
    public static void getDeviceStatus(final Context context, final DeviceInfo deviceInfo, final ActionCallback callBack) {
        new BackgroundTask(new IThreadAction<ResponseInfo>() {

            @Override
            public ResponseInfo doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    return IpcRequests.getMotionDetect(context, deviceInfo);
                }
                return CloudApi.getMotionDetectSwitch(context, deviceInfo);
            }

            @Override
            public void returnForeground(ResponseInfo result) {
                if (result == null) {
                    callBack.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    callBack.onSuccess(result.getObject());
                } else {
                    callBack.onFailure(result.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /**
     * settings goes to setPowerConfig on the direct path or to setLowPowerSettings through the
     * cloud. Unlike queryTfStatusType, nothing is saved locally afterwards.
     */
    public static void setLowPowerSettings(final Context context, final DeviceInfo deviceInfo, final LowPowerIpcSettings settings, final ActionCallback callback) {
        new BackgroundTask(new IThreadAction<BaseResult>() {
            @Override
            public BaseResult doInBackground() {
                if (Constant.isDirectIpc(deviceInfo)) {
                    return IpcRequests.setPowerConfig(context, deviceInfo, settings);
                }
                return CloudApi.setLowPowerSettings(context, deviceInfo, settings);
            }

            @Override
            public void returnForeground(BaseResult result) {
                if (result == null) {
                    callback.onFailure(context.getString(R.string.dealing_failed), -1);
                    return;
                }
                int resultCode = result.getResultCode();
                if (resultCode == 200) {
                    callback.onSuccess();
                } else {
                    callback.onFailure(result.getMsg(), resultCode);
                }
            }

            @Override
            public void cancel() {
            }
        }).start2();
    }

    /** Motion detection and alarm voice as deviceInfo holds them (see setMotionDetection). */
    public static void saveIpcSetting(Context context, DeviceInfo deviceInfo, boolean isOn, ActionCallback callBack) {
        setMotionDetection(context, deviceInfo, isOn, callBack);
    }

    /** The preset positions and zoom state (zoom_type, zoom_curr, zoom_range). */
    public static void getBatteryInfo(Context context, DeviceInfo deviceInfo, ActionCallback callback) {
        getPresetPositions(context, deviceInfo, callback);
    }

    /**
     * Issues the same request as getBatteryInfo and hands the same object to the callback.
     */
    public static void getZoomInfo(Context context, DeviceInfo deviceInfo, ActionCallback callback) {
        getPresetPositions(context, deviceInfo, callback);
    }

    /**
     * Forwards to loadSimInfo, so a non-empty ICCID is also written to the database.
     */
    public static void get4GSetting(Context context, DeviceInfo deviceInfo, ActionCallback callBack) {
        loadSimInfo(context, deviceInfo, callBack);
    }

    /**
     * Same as fetchIpcInfo, including its onCancel forwarding.
     */
    public static void getIpcSetting(Context context, DeviceInfo deviceInfo, boolean needFetchInfo, ActionCallback callBack) {
        fetchIpcInfo(context, deviceInfo, needFetchInfo, callBack);
    }

    /** The device info, whose PirCtrlFunc tells whether PIR is controllable. */
    public static void queryPirCtrlFunc(Context context, DeviceInfo deviceInfo, boolean needFetchInfo, ActionCallback callBack) {
        fetchIpcInfo(context, deviceInfo, needFetchInfo, callBack);
    }

    /**
     * Forwards to getIpcApInfo; checkSetupWifi still decides whether curr_ap is requested on the
     * direct path.
     */
    public static void getNetworkInfoForce(Context context, DeviceInfo deviceInfo, boolean checkSetupWifi, ActionCallback callBack) {
        getIpcApInfo(context, deviceInfo, checkSetupWifi, callBack);
    }

    /**
     * Forwards to setReverseType, where reverse_type is taken from deviceInfo rather than from
     * isOn.
     */
    public static void setReverse(Context context, DeviceInfo deviceInfo, boolean isOn, ActionCallback callBack) {
        setReverseType(context, deviceInfo, isOn, callBack);
    }

    /** Pan-tilt moves go through the motor request. */
    public static void sendPtzControl(Context context, DeviceInfo deviceInfo, int direction, int time, ActionCallback callBack) {
        MediaAction.controlMotor(context, deviceInfo, direction, time, callBack);
    }

    /**
     * Identical to sendPtzControl; both hand direction and time to MediaAction.controlMotor.
     */
    public static void sendPtzCommand(Context context, DeviceInfo deviceInfo, int direction, int time, ActionCallback callBack) {
        MediaAction.controlMotor(context, deviceInfo, direction, time, callBack);
    }

    /** Zoom and focus go through the flag/action request. */
    public static void setZoom(Context context, DeviceInfo deviceInfo, int type, int action, ActionCallback callback) {
        setAlarmAction(context, deviceInfo, type, action, callback);
    }

    /**
     * Identical to setZoom.
     */
    public static void zoomControl(Context context, DeviceInfo deviceInfo, int type, int action, ActionCallback callback) {
        setAlarmAction(context, deviceInfo, type, action, callback);
    }

    /**
     * Forwards to setSmartHomePeripheral with the same arguments.
     */
    public static void setHomeControl(Context context, DeviceInfo deviceInfo, int type, int ctl, ActionCallback callBack) {
        setSmartHomePeripheral(context, deviceInfo, type, ctl, callBack);
    }
}
