/*
 * Handles Honor push data messages and token refreshes for the app. Each message's JSON payload is
 * parsed, and its custom "type" picks the path. Video calls (12, or 10 flagged by AppUtils) go
 * through buildCallIntent and showVideoCallNotification. Other calls (10) go through
 * handleCallMessage, which may pass them to dispatchCallToDevice. Alarms (1, 3, 4) become a
 * notification or a full-screen alarm screen, low battery (2) opens its own screen, and anything
 * else becomes a notification. The static PeopleCallActivity.isCalling flag is shared between
 * these paths and guards against handling two plain calls at once.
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

import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushDataMsg;
import com.brivotec.AppUtils;
import com.brivotec.ActionCallback;
import com.brivotec.ActivityStack;
import com.brivotec.EventMessage;
import com.brivotec.FourVideoWatchActivity;
import com.brivotec.JsonUtils;
import com.brivotec.LowBatteryAlarmActivity;
import com.brivotec.MotionAlarmActivity;
import com.brivotec.PeopleCallActivity;
import com.brivotec.PirDetectionAlarmActivity;
import com.brivotec.VideoCallingActivity;
import com.brivotec.VideoWatchActivity;
import com.hw.bean.DeviceInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.util.action.CommonAction;
import com.hw.util.action.DeviceListAction;
import com.hw.viewmodel.VideoCallingViewModel;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class HwHonorMessageService extends HonorMessageService {
    public static String logTag = HwHonorMessageService.class.getSimpleName();
    /**
     * Created lazily in each callback rather than at construction, so getApplicationContext() is
     * only called once the service is running.
     */
    public PushUntil pushUntil = null;
    @Override
    public void onMessageReceived(HonorPushDataMsg message) {
        if(pushUntil == null)
            pushUntil = new PushUntil(getApplicationContext());
        // An empty payload is ignored silently; a payload missing title, content, custom or msg_id
        // makes getString throw, and the catch below drops the message.
        if (!message.getData().isEmpty()) {
            Log.d(logTag, "Message data payload: " + message.getData());
            String dataString = message.getData();
            try {
                JSONObject eventJson = new JSONObject(dataString);
                String title = eventJson.getString("title");
                String events = eventJson.getString("content");
                JSONObject customEventJson = eventJson.getJSONObject("custom");
                String customContent = customEventJson.toString();
                String msg_id = eventJson.getString("msg_id");
                // A custom object without "type" cannot be routed, so the message is abandoned
                // before any notification.
                if (customEventJson.isNull("type")) {
                    Log.d(logTag,"get type err");
                    return;
                }
                int customtype = JsonUtils.getInt(customEventJson,"type");
                // Type 10 is split in two: payloads AppUtils recognises as video calls share the
                // type 12 path, and the rest fall to the plain call handler below.
                if(customtype == 12 ||
                    (customtype == 10 && AppUtils.isVideoCallMessage(customEventJson))){
                    Log.d(logTag, "video receive call:" + customContent);
                    showVideoCallNotification(getApplicationContext(), title, events, msg_id, customtype, customContent);
                }else if(customtype == 10) {
                    Log.d(logTag, "receive call:" + customContent);
                    handleCallMessage(getApplicationContext(),customContent);
                }else if (customtype == 1 || customtype == 3 || customtype == 4) {
                    // Defaults to 3 when settings or the key are absent; any value of 2 or more
                    // vibrates before the alarm screen, so a stored 1 gives a silent full-screen
                    // alarm.
                    int selectOption = 3;
                    HashMap<String, Object> settings = AppUtils.getAlarmSettings(getApplicationContext());
                    if (settings != null) {
                        if (settings.containsKey("sound_or_vibration")) {
                            selectOption = (int) settings.get("sound_or_vibration");
                        }
                    }
                    boolean canDraw = Settings.canDrawOverlays(getApplicationContext());
                    boolean canDrawing = AppUtils.hasOverlayPermission(getApplicationContext());
                    // When AppUtils reports no overlay permission, only a notification is posted and
                    // no alarm screen is started.
                    if (!canDrawing)// 发送通知
                    {
                        pushUntil.sendNotification(getApplicationContext(), title, events, msg_id, customtype,customContent);
                    } else {
                        // Full screen is the default; only a stored display_style of exactly 1
                        // downgrades the alarm to a notification, even when overlay permission is
                        // granted.
                        boolean needFullScreen = true;
                        if (settings != null) {
                            if (settings.containsKey("display_style")) {
                                int displayStyleValue = (int) settings.get("display_style");
                                needFullScreen = displayStyleValue != 1;
                            }
                        }
                        if (!needFullScreen) {
                            pushUntil.sendNotification(getApplicationContext(), title, events, msg_id, customtype,customContent);
                        } else {
                            if (selectOption >= 2) {
                                Vibrator vibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
                                long[] pattern = {0, 200, 200, 500};
                                // Waits 0 ms, vibrates 200 ms, pauses 200 ms, vibrates 500 ms; the
                                // -1 index means the pattern plays once without repeating.
                                vibrator.vibrate(pattern, -1);
                            }
                            Intent intent;
                            // Types 1 and 4 open the motion alarm screen, so only type 3 reaches
                            // the PIR detection screen.
                            if ((customtype == 1) || (customtype == 4))
                                intent = new Intent(getApplicationContext(), MotionAlarmActivity.class);
                            else
                                intent = new Intent(getApplicationContext(), PirDetectionAlarmActivity.class);
                            // A service context has no task of its own, so starting an activity
                            // from it needs FLAG_ACTIVITY_NEW_TASK.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Bundle mBundle = new Bundle();
                            mBundle.putSerializable("customContent", customContent);
                            intent.putExtras(mBundle);
                            getApplicationContext().startActivity(intent);
                        }
                    }
                }else if(customtype == 2){
                    // Low battery alarms open their screen directly, without the
                    // overlay-permission and display-style checks used for types 1, 3 and 4.
                    Intent intent = new Intent(getApplicationContext(), LowBatteryAlarmActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("customContent", customContent);
                    intent.putExtras(mBundle);
                    getApplicationContext().startActivity(intent);
                } else{
                    // Every type not matched above, including unknown ones, is shown as a plain
                    // notification.
                    pushUntil.sendNotification(getApplicationContext(), title, events, msg_id, customtype, customContent);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        if(pushUntil == null)
            pushUntil = new PushUntil(getApplicationContext());
        Log.d(logTag, "Refreshed token: " + token);
        // Empty or null tokens are logged but neither saved nor broadcast.
        if (!TextUtils.isEmpty(token)) {
            AppUtils.saveToken(getApplicationContext(), token);
            // Event code 160 carries the fresh token to EventBus subscribers.
            EventBus.getDefault().post(new EventMessage(160, token));
        }
    }

    /**
     * The notification is posted only when buildCallIntent returns an intent, so declined or
     * duplicate calls produce neither a notification nor a call screen. The notification id goes
     * into the intent as notify_id.
     */
    public final void showVideoCallNotification(Context context, String title,String content,String msgId,int customtype,String customContent){
        try {
            Intent intent = new Intent(context, VideoCallingActivity.class);
            Intent civ = buildCallIntent(context,customContent,intent,false);
            if(civ != null) {
                int notifyid = pushUntil.sendNotification(getApplicationContext(), title, content, msgId, customtype, customContent,true);
                civ.putExtra("notify_id",notifyid);
                context.startActivity(civ);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Sets PeopleCallActivity.isCalling before any check so a second call arriving meanwhile is
     * dropped; every early exit below resets it to false.
     */
    public final void handleCallMessage(Context context, String customContent){
        //判断是否有处理呼叫通知的界面，如果前台有，则不重复收取呼叫通知
        if(PeopleCallActivity.isCalling)
            return;
        PeopleCallActivity.isCalling = true;
        if(customContent == null || customContent.length()==0){
            PeopleCallActivity.isCalling = false;
            return;
        }
        try{
            JSONObject customJson = new JSONObject(customContent);
            //判断通知中是否有关键字段
            if(customJson.isNull("type") || customJson.isNull("ipc_id")){
                PeopleCallActivity.isCalling = false;
                return;
            }
            if(JsonUtils.getInt(customJson,"type") == 10){
                Log.d(logTag,"dealing call");
                DeviceInfo deviceInfo = new DeviceInfo();
                deviceInfo.setIpcId(JsonUtils.getString(customJson,"ipc_id"));
                //获取呼叫发起时时间
                long callTime = JsonUtils.getLong(customJson,"call_time");
                //是否当前正在通话页面，通话页面存在，则不进行重复叫响提示
                Activity activity = ActivityStack.getInstance().getTopActivity();
                // When the user is already watching video or in a call, no ring screen opens; the
                // call goes to dispatchCallToDevice with no call id, and that method clears
                // isCalling when its lookup answers.
                if(activity instanceof FourVideoWatchActivity ||
                        activity instanceof VideoWatchActivity ||
                        activity instanceof VideoCallingActivity){
                    dispatchCallToDevice(activity,deviceInfo,callTime,null);
                }else {
                    // The flag stays true only while the app is in the foreground; when the app is
                    // in the background it is cleared now, even though the call screen is still
                    // started.
                    PeopleCallActivity.isCalling = AppInfo.isForeground;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DeviceInfo", deviceInfo);
                    bundle.putLong("callTime",callTime);
                    Intent intent = new Intent(context, PeopleCallActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//这一句必须的~
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }else{
                PeopleCallActivity.isCalling = false;
            }
        }catch (JSONException ex){
            ex.printStackTrace();
            PeopleCallActivity.isCalling = false;
        }
    }
    /**
     * Looks up the device by its ipc id through DeviceListAction; the answer arrives in the
     * callback, which reports the call through CommonAction.reportCallIfIdle for the first device
     * found. The callback clears isCalling whether a device was found or not.
     */
    public static void dispatchCallToDevice(Context context, DeviceInfo deviceInfo,long callTime,String callId){
        try {
            DeviceListAction.loadDeviceByInterId(context,deviceInfo , new ActionCallback() {
                @Override
                public void onResult(Object... data) {
                    // The callback's first argument is expected to be the device list, and an
                    // unchecked cast is used.
                    List<DeviceInfo> devices = (List<DeviceInfo>) data[0];
                    if(devices == null || devices.isEmpty()) {
                        PeopleCallActivity.isCalling = false;
                        return;
                    }
                    DeviceInfo foundDevice = devices.get(0);
                    CommonAction.reportCallIfIdle(context, foundDevice, callTime, callId, new ActionCallback());
                    PeopleCallActivity.isCalling = false;
                }
            });
        }catch (Throwable ex){
            ex.printStackTrace();
        }
    }
    /**
     * Fills civ with call extras, or returns null when the call should not open a screen. That
     * happens when a required field is missing, the product list is empty, or the device supports
     * neither video nor people calls. It also happens when a call state already exists for this
     * ipc id and call id, or when a call screen is already active. In the last case the call may
     * be handed to dispatchCallToDevice instead.
     */
    public static Intent buildCallIntent(Context context, String customContent, Intent civ, boolean checkMultiple){
            try {
                JSONObject customJson = new JSONObject(customContent);
                String rate = customJson.getString("audio_enc_type");
                int bitrate = customJson.getInt("audio_bitrate");
                String deviceProdList = customJson.getString("ipc_prod_list");
                String ipcId = customJson.getString("ipc_id");
                String ipcName = customJson.getString("ipc_name");
                String callId = customJson.getString("call_id");
                long callTime = customJson.getLong("call_time");
                DeviceInfo info = new DeviceInfo();
                info.setIpcName(ipcName);
                info.setIpcId(ipcId);
                info.setIpcProdList(deviceProdList);
                if(TextUtils.isEmpty(deviceProdList)||(!Constant.isVideoCallSupported(info) && !Constant.isPeopleCallSupported(info))){
                    return null;
                }
                if(VideoCallingViewModel.getCallState(ipcId,callId) != null)
                    return null;
                // With checkMultiple, only non-finishing VideoCallingActivity instances count: two
                // active call screens make cmIndex 2, which dispatches the new call; one or none
                // lets it through.
                if(checkMultiple){
                    List<Activity> activities = ActivityStack.getInstance().getActivities();
                    int cmIndex = 0;
                    for (Activity activity : activities){
                        if(activity instanceof  VideoCallingActivity){
                            if(activity.isFinishing())
                                continue;
                            cmIndex++;
                        }
                    }
                    if(cmIndex > 1){
                        dispatchCallToDevice(context, info, callTime, callId);
                        return null;
                    }
                }else {
                    Activity activity = ActivityStack.getInstance().getTopActivity();
                    if (activity instanceof VideoCallingActivity || activity instanceof PeopleCallActivity) {
                        // Example: with currentIpcId "A" on top, a call from "B" is dispatched to
                        // its device; a call from "A" again, or with no current id set, is dropped
                        // without dispatch.
                        if (!TextUtils.isEmpty(VideoCallingActivity.currentIpcId) && !ipcId.equals(VideoCallingActivity.currentIpcId)) {
                            dispatchCallToDevice(context, info, callTime, callId);
                        }
                        return null;
                    }
                }
                civ.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Screen size falls back to 240 by 320 when the payload lacks ipc_screen_w or
                // ipc_screen_h.
                civ.putExtra("screen_width", customJson.optInt("ipc_screen_w", 240));
                civ.putExtra("screen_height", customJson.optInt("ipc_screen_h", 320));
                civ.putExtra("device", info);
                civ.putExtra("rate", bitrate);
                civ.putExtra("call_time",callTime);
                civ.putExtra("call_id", callId);
                civ.putExtra("call_type", 2);
                // The codec name is matched case-insensitively, so "G711A" and "g711a" both give
                // 8. The other mappings are g726 to 2 and aac to 97, and any other name gives 0.
                if("g711a".equalsIgnoreCase(rate)){
                    civ.putExtra("audio_encode_type",8);
                }else if("g726".equalsIgnoreCase(rate)){
                    civ.putExtra("audio_encode_type",2);
                }else if("aac".equalsIgnoreCase(rate)){
                    civ.putExtra("audio_encode_type",97);
                }else {
                    civ.putExtra("audio_encode_type",0);
                }
                return civ;
            }catch (Exception ex){
                ex.printStackTrace();
            }
        // Reached only when parsing or a lookup above threw, so callers treat a malformed payload
        // like a declined call.
        return null;
    }
}
