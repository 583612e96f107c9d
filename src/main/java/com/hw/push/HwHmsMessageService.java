/*
 * Receives HMS push messages and turns each data payload into a call screen, an alarm screen or a
 * notification. onMessageReceived parses the payload JSON, reads the numeric type from its custom
 * object and routes it. Video calls go to showVideoCall, other type 10 calls go to
 * handlePeopleCall, and alarms go to an alarm activity or to PushUntil. Both call paths hand off
 * to routeCallToDevice when a call or live view is already on screen. handlePeopleCall sets the
 * static PeopleCallActivity.isCalling to block overlapping calls, and onNewToken saves refreshed
 * tokens.
 */
package com.hw.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.brivotec.FourVideoWatchActivity;
import com.brivotec.LowBatteryAlarmActivity;
import com.brivotec.MotionAlarmActivity;
import com.brivotec.PeopleCallActivity;
import com.brivotec.PirDetectionAlarmActivity;
import com.brivotec.VideoCallingActivity;
import com.brivotec.VideoWatchActivity;
import com.hw.bean.DeviceInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.brivotec.JsonUtils;
import com.brivotec.AppUtils;
import com.brivotec.ActionCallback;
import com.brivotec.ActivityStack;
import com.brivotec.EventMessage;
import com.hw.util.action.CommonAction;
import com.hw.util.action.DeviceListAction;
import com.hw.viewmodel.VideoCallingViewModel;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class HwHmsMessageService extends HmsMessageService {
    public static String TAG = "HwHmsMessageService";

    /**
     * Created lazily by whichever of onMessageReceived and onNewToken runs first. showVideoCall
     * uses it without a null check and relies on onMessageReceived having set it.
     */
    public PushUntil pushUntil = null;


    /**
     * Loads the device list. An empty or null list only clears PeopleCallActivity.isCalling.
     * Otherwise the first device's call is reported as not taken (busy), then the flag is cleared.
     */
    public final void routeCallToDevice(Context context, DeviceInfo deviceInfo, long callTime, String callId) {

        try {
            DeviceListAction.loadDeviceByInterId(context, deviceInfo, new ActionCallback() {
                @Override
                public void onResult(Object... values) {
                    List<DeviceInfo> deviceInfoList = (List<DeviceInfo>) values[0];

                    if (deviceInfoList == null || deviceInfoList.isEmpty()) {
                        PeopleCallActivity.isCalling = false;
                        return;
                    }

                    // Only the first device returned is reported on, and a new ActionCallback with
                    // no overrides is passed for that report.
                    CommonAction.reportCallIfIdle(context, deviceInfoList.get(0), callTime, callId, new ActionCallback());
                    PeopleCallActivity.isCalling = false;
                }
            });
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        if (pushUntil == null) {
            pushUntil = new PushUntil(getApplicationContext());
        }

        // Check if message contains a data payload.
        if (message.getData().length() > 0) {
            Log.d(TAG, "Message data payload: " + message.getData());
            String cotent = message.getData();
            String title;
            String content;
            String msg_id;
            int msgBusType;
            JSONObject customJSONObject;
            String customContent;

            try {
                // getString and getJSONObject throw JSONException when title, content, custom or
                // msg_id is missing. The catch below turns that into an early return, so no branch
                // runs on a partial payload.
                JSONObject object = new JSONObject(cotent);
                title = object.getString("title");
                content = object.getString("content");
                customJSONObject = object.getJSONObject("custom");
                customContent = customJSONObject.toString();
                msg_id = object.getString("msg_id");
                // A custom object with a missing or null type stops handling here, before any
                // screen or notification.
                if (customJSONObject.isNull("type")) {
                    Log.d(TAG, "get type err");
                    return;
                }
                msgBusType = JsonUtils.getInt(customJSONObject, "type");
                // Type 12 is always a video call. Type 10 is a video call only when
                // AppUtils.isVideoCallEnabled accepts the custom object, and an intercom call
                // otherwise. Type 2 opens the low-battery screen, and types 1, 3 and 4 take the
                // alarm path in the last branch. Every other type becomes a plain notification:
                // for example, type 7 falls through to sendNotification, while type 3 reaches
                // PirDetectionAlarmActivity.
                if (msgBusType == 12 || (msgBusType == 10 && AppUtils.isVideoCallEnabled(customJSONObject))) {
                    Log.d(TAG, "video receive call:" + customContent);
                    showVideoCall(getApplicationContext(), title, content, msg_id, msgBusType, customContent);
                } else if (msgBusType == 10) {
                    Log.d(TAG, "receive call:" + customContent);
                    handlePeopleCall(getApplicationContext(), customContent);
                } else if ((msgBusType != 1) && (msgBusType != 3) && (msgBusType != 4)) {
                    if (msgBusType == 2) {
                        Intent intent = new Intent(getApplicationContext(), LowBatteryAlarmActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from
                        // the application context, not from an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("customContent", customContent);
                        intent.putExtras(bundle);
                        getApplicationContext().startActivity(intent);
                    } else {
                        pushUntil.sendNotification(getApplicationContext(), title, content, msg_id, msgBusType, customContent);
                    }
                } else {
                    Log.d(TAG, "msgBusType:" + msgBusType);
                    // Defaults to 3 when the alarm settings are missing or lack the key, so
                    // vibration is on by default, since the check below needs 2 or more. The (int)
                    // cast unboxes the stored Object and would throw if it were not an Integer,
                    // which lands in the catch.
                    int sound_or_vibration = 3;
                    HashMap<String, Object> pushSettingsHashMap = AppUtils.getAlarmSettings(getApplicationContext());
                    if (pushSettingsHashMap != null) {
                        if (pushSettingsHashMap.containsKey("sound_or_vibration"))
                            sound_or_vibration = (int) pushSettingsHashMap.get("sound_or_vibration");
                    }

                    Log.d(TAG, "soundOrVibration:" + sound_or_vibration);
                    boolean overlaysPermission = Settings.canDrawOverlays(getApplicationContext());
                    boolean isOverlayAllowed = AppUtils.isFloatWindowAllowed(getApplicationContext());
                    // When float windows are not allowed, only a notification is posted, with no
                    // vibration and no alarm screen.
                    if (!isOverlayAllowed) {
                        pushUntil.sendNotification(getApplicationContext(), title, content, msg_id, msgBusType, customContent);
                        return;
                    }
                    // display style 1 shows a notification instead of the alarm screen
                    if (pushSettingsHashMap != null && pushSettingsHashMap.containsKey("display_style")
                            && (int) pushSettingsHashMap.get("display_style") == 1) {
                        pushUntil.sendNotification(getApplicationContext(), title, content, msg_id, msgBusType, customContent);
                        return;
                    }
                    // Values of 2 and up vibrate. With the pattern {0, 200, 200, 500} and repeat
                    // -1, the device waits 0 ms, vibrates 200 ms, pauses 200 ms and vibrates 500
                    // ms, once.
                    if (sound_or_vibration >= 2) {
                        //开启震动模式
                        Vibrator vibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(new long[]{0, 200, 200, 500}, -1);
                    }
                    Intent intent;
                    // Types 1 and 4 open MotionAlarmActivity; type 3, the only other type that
                    // reaches this branch, opens PirDetectionAlarmActivity.
                    if ((msgBusType == 1) || (msgBusType == 4)) {
                        intent = new Intent(getApplicationContext(), MotionAlarmActivity.class);
                    } else {
                        intent = new Intent(getApplicationContext(), PirDetectionAlarmActivity.class);
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("customContent", customContent);
                    intent.putExtras(bundle);
                    getApplicationContext().startActivity(intent);
                }

            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        // This runs only when the data branch did not return early, which includes the case of an
        // empty data payload.
        if (message.getNotification() != null) {
            Log.d(TAG, "Notification Body: " + message.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);

        if (pushUntil == null) {
            pushUntil = new PushUntil(getApplicationContext());
        }

        Log.d(TAG, "Refreshed token");
        // An empty token is neither saved nor broadcast. A non-empty one is stored and posted on
        // the default EventBus with code 126 for any subscribers.
        if (!TextUtils.isEmpty(s)) {
            AppUtils.saveToken(getApplicationContext(), s);
            EventBus.getDefault().post(new EventMessage(126, s));
        }


    }

    public final void showVideoCall(Context context, String title, String content, String msg_id, int msgBusType, String customContent) {

        try {
            // Every field read with a get method is required: a missing one throws, is printed in
            // the catch, and no screen opens.
            JSONObject json = new JSONObject(customContent);

            String audioEncType = json.getString("audio_enc_type");
            int audioBitrate = json.getInt("audio_bitrate");
            String ipcProdList = json.getString("ipc_prod_list");
            String deviceId = json.getString("ipc_id");
            String deviceName = json.getString("ipc_name");
            String callId = json.getString("call_id");
            long callTime = json.getLong("call_time");

            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.setIpcName(deviceName);
            deviceInfo.setIpcId(deviceId);
            deviceInfo.setIpcProdList(ipcProdList);

            // A push with no product list, or from a device that supports neither video nor people
            // calls, is dropped.
            if (TextUtils.isEmpty(ipcProdList) || (!Constant.isVideoCallSupported(deviceInfo)
                    && !Constant.isPeopleCallSupported(deviceInfo))) {
                return;
            }

            // A non-null state for this device and call id stops handling, so a repeat push for a
            // call that already has a state opens nothing.
            if (VideoCallingViewModel.getCallState(deviceId, callId) != null) {
                return;
            }

            Activity activity = ActivityStack.getInstance().getTopActivity();
            // A new VideoCallingActivity starts only when neither calling screen is on top.
            if (!(activity instanceof VideoCallingActivity)
                    && !(activity instanceof PeopleCallActivity)) {

                Intent intentData = new Intent(context, VideoCallingActivity.class);
                intentData.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Screen size falls back to 240 by 320 when the payload omits it.
                intentData.putExtra("screen_width", json.optInt("ipc_screen_w", 240));
                intentData.putExtra("screen_height", json.optInt("ipc_screen_h", 320));
                intentData.putExtra("device", deviceInfo);
                intentData.putExtra("rate", audioBitrate);
                intentData.putExtra("call_time", callTime);
                intentData.putExtra("call_id", callId);
                intentData.putExtra("call_type", 2);

                // Encoder names map case-insensitively to numeric codes: g711a to 8, g726 to 2,
                // aac to 97 and anything else to 0. For example, "AAC" gives 97.
                if ("g711a".equalsIgnoreCase(audioEncType)) {
                    intentData.putExtra("audio_encode_type", 8);
                } else if ("g726".equalsIgnoreCase(audioEncType)) {
                    intentData.putExtra("audio_encode_type", 2);
                } else if ("aac".equalsIgnoreCase(audioEncType)) {
                    intentData.putExtra("audio_encode_type", 97);
                } else {
                    intentData.putExtra("audio_encode_type", 0);
                }

                // The notification is posted first so that its id can travel with the intent to
                // the calling screen.
                int notifyId = pushUntil.sendNotification(getApplicationContext(), title, content, msg_id, msgBusType, customContent, true);
                intentData.putExtra("notify_id", notifyId);

                context.startActivity(intentData);
                return;
            }

            // With a calling screen on top, a push from a device other than
            // VideoCallingActivity.currentIpcId goes to routeCallToDevice. A push from the same
            // device, or one arriving when there is no current id, does nothing.
            if (!TextUtils.isEmpty(VideoCallingActivity.currentIpcId) && !deviceId.equals(VideoCallingActivity.currentIpcId)) {
                routeCallToDevice(context, deviceInfo, callTime, callId);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * PeopleCallActivity.isCalling blocks a second call while one is in progress. Every early exit clears it.
     * The routing path clears it in its callback.
     */
    public final void handlePeopleCall(Context context, String customContent) {

        if (PeopleCallActivity.isCalling) {
            return;
        }

        // The flag is set before parsing, so a second push arriving in the meantime returns at the
        // check above.
        PeopleCallActivity.isCalling = true;

        if (customContent == null || customContent.isEmpty()) {
            PeopleCallActivity.isCalling = false;
            return;
        }

        try {
            JSONObject object = new JSONObject(customContent);
            if (object.isNull("type") || object.isNull("ipc_id")) {
                PeopleCallActivity.isCalling = false;
                return;
            }

            int type = JsonUtils.getInt(object, "type");
            if (type == 10) {
                Log.d(TAG, "dealing call");
                DeviceInfo deviceInfo = new DeviceInfo();
                deviceInfo.setIpcId(JsonUtils.getString(object, "ipc_id"));
                long callTime = JsonUtils.getLong(object, "call_time");

                Activity activity = ActivityStack.getInstance().getTopActivity();
                if (activity instanceof FourVideoWatchActivity
                        || activity instanceof VideoWatchActivity
                        || activity instanceof VideoCallingActivity) {
                    // While a live view or call screen is on top, the call is not shown; it is
                    // routed on with a null call id instead.
                    routeCallToDevice(activity, deviceInfo, callTime, null);
                    return;
                }

                // The flag stays true only if the app is in the foreground; in the background it
                // is released before PeopleCallActivity is launched.
                PeopleCallActivity.isCalling = AppInfo.isForeground;

                Bundle bundle = new Bundle();
                bundle.putSerializable("DeviceInfo", deviceInfo);
                bundle.putLong("callTime", callTime);
                Intent intent = new Intent(context, PeopleCallActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                context.startActivity(intent);

            } else {
                // Types other than 10 release the flag without showing anything.
                PeopleCallActivity.isCalling = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            PeopleCallActivity.isCalling = false;
        }
    }


}
