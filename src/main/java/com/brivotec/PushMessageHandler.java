/*
 * Receives custom push messages, reads their "extra" JSON and routes them by its type field. Calls
 * go to handleVideoCall or handlePeopleCall. Alarm types 1, 3 and 4 either post a notification or
 * vibrate and open an alarm screen, type 2 opens the low-battery screen, and any other type posts
 * a notification. Notifications go through a PushUntil that is created lazily on the first message
 * and then reused. The visitor-call path shares the static PeopleCallActivity.isCalling flag with
 * requestCallDevice, which clears it; handleVideoCall also reaches requestCallDevice when a call
 * screen already shows another device.
 */
package com.brivotec;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import com.hw.bean.DeviceInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.push.PushUntil;
import com.hw.util.action.CommonAction;
import com.hw.util.action.DeviceListAction;
import com.hw.viewmodel.VideoCallingViewModel;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageHandler extends UmengMessageHandler {
    public int messageType = 1;
    public PushUntil pushHelper = null;

    @Override
    public void dealWithCustomMessage(final Context context, final UMessage uMessage) {
        super.dealWithCustomMessage(context, uMessage);
        //友盟自定义消息处理
        if (pushHelper == null) {
            pushHelper = new PushUntil(context);
        }
        Log.i("HWUmengMessageHandler", "dealWithCustomMessage:" + uMessage.getRaw().toString());

        try {
            JSONObject rawJSON = uMessage.getRaw();
            JSONObject customJson = rawJSON.optJSONObject("extra");
            // Messages without an "extra" object are dropped without any notification.
            if (customJson == null)
                return;
            // Copies timestamp to a "date" key before serializing, so every screen or notification
            // built from customContent carries it.
            customJson.put("date", customJson.optString("timestamp"));
            String customContent = customJson.toString();
            // optInt returns 0 for a missing or non-numeric type, which matches no branch below
            // and ends in the plain notification.
            int type = customJson.optInt("type");
            // Kept as a field and passed to sendNotification as the message type.
            messageType = type;

            // Type 10 is tested for a video call first, so handlePeopleCall only gets type 10
            // messages that AppUtils does not treat as video calls.
            if (type == 12 || (type == 10 && AppUtils.isVideoCallMessage(customJson))) {
                //呼叫
                {
                    Log.d("HWUmengMessageHandler", "video receive call:" + customContent);
                    handleVideoCall(context, customContent);
                }

                return;
            }

            if (type == 10) {   //人来了
                handlePeopleCall(context, customContent);
                return;
            }

            if (type == 1 || type == 3 || type == 4) {

                HashMap<String, Integer> hashMap = AppUtils.getNotificationSettings(context);

                // Defaults to 3 when the settings or the sound_or_vibration key are missing;
                // values of 2 or more make the background path vibrate.
                int soundStatus = 3;

                if (null != hashMap) {
                    if (hashMap.containsKey("sound_or_vibration")) {
                        soundStatus = hashMap.get("sound_or_vibration").intValue();
                    }
                }

                boolean foreground = isAppForeground(context);
                // In the foreground only a notification is posted, with no vibration and no alarm
                // screen.
                if (foreground) {
                    /**
                     * 如果在前台就直接发送手机通知
                     */

                    pushHelper.sendNotification(context,
                            uMessage.getTitle(), uMessage.getContent(), uMessage.getMsgId(), messageType, String.valueOf(customContent));

                } else {

                    //获取展示形式
                    if (hashMap != null && hashMap.containsKey("display_style")) {
                        // In the background, display_style 1 means notification only and returns
                        // before vibrating or opening a screen; any other or missing value falls
                        // through.
                        if (hashMap.get("display_style").intValue() == 1) {
                            //推送通知
                            pushHelper.sendNotification(context,
                                    uMessage.getTitle(), uMessage.getContent(), uMessage.getMsgId(), messageType, String.valueOf(customContent));

                            return;
                        }
                    }
                    if (soundStatus >= 2) {
                        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                        long[] pattern = {0, 200, 200, 500}; // OFF/ON/OFF/ON...
                        // Repeat index -1 plays the pattern once: wait 0 ms, vibrate 200 ms, pause
                        // 200 ms, vibrate 500 ms.
                        vibrator.vibrate(pattern, -1);
                    }

                    Intent intent = null;
                    // Types 1 and 4 open the motion alarm screen; type 3 opens the PIR detection
                    // screen.
                    if (type == 1 || type == 4) {
                        intent = new Intent(context, MotionAlarmActivity.class);

                    } else {
                        intent = new Intent(context, PirDetectionAlarmActivity.class);
                    }
                    // Android requires NEW_TASK when an activity is started from a non-Activity
                    // context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle b = new Bundle();
                    b.putSerializable("customContent", customContent);
                    intent.putExtras(b);
                    context.startActivity(intent);
                }

            } else if (type == 2) {
                //报警跳转界面
                Intent intent = new Intent(context, LowBatteryAlarmActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle b = new Bundle();
                // Passes the same JSON string as customContent, including the added date key.
                b.putSerializable("customContent", customJson.toString());
                intent.putExtras(b);
                context.startActivity(intent);

            } else {
                //其他消息,点击进入通知栏
                pushHelper.sendNotification(context,
                        uMessage.getTitle(), uMessage.getContent(), uMessage.getMsgId(), messageType, String.valueOf(customContent));

            }

        } catch (Exception e) {
            // Any failure, such as invalid JSON or a failed activity start, is logged and the
            // message is dropped.
            e.printStackTrace();
        }
    }

    @Override
    public void dealWithNotificationMessage(Context context, UMessage uMessage) {
        super.dealWithNotificationMessage(context, uMessage);
        Log.i("HWUmengMessageHandler", "dealWithNotificationMessage:" + uMessage.getRaw().toString());
    }

    /**
     * 自定义通知栏样式的回调方法
     */
    @Override
    public Notification getNotification(Context context, UMessage uMessage) {
        Log.i("HWUmengMessageHandler", "getNotification:" + uMessage.getRaw().toString());

        return super.getNotification(context, uMessage);
    }

    /**
     * Checks only the process whose name equals the package name, and returns true only when it is
     * at IMPORTANCE_FOREGROUND; a null process list counts as background.
     */
    public boolean isAppForeground(Context context) {
        ActivityManager activityManager = (ActivityManager)
                context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    public final void handleVideoCall(Context context, String customContent) {
        try {
            // getString, getInt and getLong throw JSONException when a key is missing, so such a
            // message ends in the catch below and is ignored.
            JSONObject object = new JSONObject(customContent);
            String audioEncType = object.getString("audio_enc_type");
            int rate = object.getInt("audio_bitrate");
            String ipcProdList = object.getString("ipc_prod_list");
            String ipcId = object.getString("ipc_id");
            String ipcName = object.getString("ipc_name");
            String callId = object.getString("call_id");
            long callTime = object.getLong("call_time");

            DeviceInfo info = new DeviceInfo();
            info.setIpcName(ipcName);
            info.setIpcId(ipcId);
            info.setIpcProdList(ipcProdList);

            // A non-null call state for this ipcId and callId makes a repeated push for the same
            // call return here.
            if (VideoCallingViewModel.getCallState(ipcId, callId) != null) {
                return;
            }
            if (TextUtils.isEmpty(ipcProdList)) {
                return;
            }
            // Only devices that Constant classes as video-call or intercom devices go further.
            if (!Constant.isVideoCallDevice(info) && !Constant.isIntercomDevice(info)) {
                return;
            }

            Activity topActivity = ActivityStack.getInstance().getTopActivity();
            // With a call screen on top, a call from a different device is reported busy via
            // requestCallDevice; a call from the same device, or one arriving while currentIpcId
            // is empty, is ignored.
            if (topActivity instanceof VideoCallingActivity || topActivity instanceof PeopleCallActivity) {
                if (!TextUtils.isEmpty(VideoCallingActivity.currentIpcId) && !ipcId.equals(VideoCallingActivity.currentIpcId)) {
                    requestCallDevice(context, info, callTime, callId);
                }

            } else {
                Intent intent = new Intent(context, VideoCallingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("device", info);
                intent.putExtra("rate", rate);
                intent.putExtra("call_time", callTime);
                intent.putExtra("call_id", callId);
                // The call screen receives the device, bitrate, call time, call id and call_type
                // 2.
                intent.putExtra("call_type", 2);

                // Maps the encoding name case-insensitively to an integer code: g711a gives 8,
                // g726 gives 2, aac gives 97, and anything else gives 0.
                if ("g711a".equalsIgnoreCase(audioEncType)) {
                    intent.putExtra("audio_encode_type", 8);
                } else if ("g726".equalsIgnoreCase(audioEncType)) {
                    intent.putExtra("audio_encode_type", 2);
                } else if ("aac".equalsIgnoreCase(audioEncType)) {
                    intent.putExtra("audio_encode_type", 97);
                } else {
                    intent.putExtra("audio_encode_type", 0);
                }

                context.startActivity(intent);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Looks up the full device record and reports its call as not taken (busy). The
     * PeopleCallActivity.isCalling guard is released on both outcomes of the lookup.
     */
    public final void requestCallDevice(Context context, DeviceInfo info, long callTime, String callId) {
        try {
            // loadDeviceByInterId reports through onResult with the device list in args[0]; only
            // its first entry is used.
            DeviceListAction.loadDeviceByInterId(context, info, new ActionCallback() {
                @Override
                public void onResult(Object... args) {
                    List<DeviceInfo> deviceInfoList = (List<DeviceInfo>) args[0];
                    // With a null or empty list there is nothing to report, so only the guard is
                    // released.
                    if (deviceInfoList == null || deviceInfoList.size() == 0) {
                        PeopleCallActivity.isCalling = false;
                        return;
                    }
                    DeviceInfo tmp = deviceInfoList.get(0);
                    CommonAction.reportCallIfIdle(context, tmp, callTime, callId, new ActionCallback());
                    PeopleCallActivity.isCalling = false;
                }

            });
        } catch (Throwable e) {
            e.printStackTrace();
            // If starting the lookup throws, the guard is released here instead of in onResult.
            PeopleCallActivity.isCalling = false;
        }
    }

    /**
     * PeopleCallActivity.isCalling acts as a re-entry guard. Every exit before the activity
     * launches must reset it, or later visitor calls would be ignored.
     */
    public final void handlePeopleCall(Context context, String customContent) {
        // Claims the guard; a visitor call that arrives while it is already set is dropped.
        if (!PeopleCallActivity.isCalling) {
            PeopleCallActivity.isCalling = true;
        } else {
            return;
        }

        if (customContent == null || customContent.length() == 0) {
            PeopleCallActivity.isCalling = false;
            return;
        }

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(customContent);
            // isNull is true both for a missing key and for an explicit JSON null.
            if (jsonObject.isNull("type") || jsonObject.isNull("ipc_id")) {
                PeopleCallActivity.isCalling = false;
                return;
            }
            int type = JsonHelper.getInt(jsonObject, "type");
            // Re-checks the type from the payload itself, even though dealWithCustomMessage only
            // calls this for type 10.
            if (type != 10) {
                PeopleCallActivity.isCalling = false;
                return; //非来访消息不处理
            }

            Log.d("HWUmengMessageHandler", "dealing call");
            DeviceInfo deviceInfo = new DeviceInfo();
            String ipcId = JsonHelper.getString(jsonObject, "ipc_id");
            deviceInfo.setIpcId(ipcId);
            long callDate = JsonHelper.getLong(jsonObject, "call_time");

            Activity topActivity = ActivityStack.getInstance().getTopActivity();
            // While a live view or call screen is on top, the visitor call is reported busy
            // instead of opening PeopleCallActivity; callId is null on this path, and
            // requestCallDevice clears the guard.
            if (topActivity instanceof FourVideoWatchActivity || topActivity instanceof VideoWatchActivity || topActivity instanceof VideoCallingActivity) {
                requestCallDevice(topActivity, deviceInfo, callDate, null);
            } else {
                // The guard stays set only when AppInfo.isForeground is true; in the background it
                // is cleared before launching.
                PeopleCallActivity.isCalling = AppInfo.isForeground;
                Bundle b = new Bundle();
                b.putSerializable("DeviceInfo", deviceInfo);
                b.putLong("callTime", callDate);

                Intent intent = new Intent(context, PeopleCallActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(b);
                context.startActivity(intent);
            }
        } catch (JSONException e) {
            // Parse failures release the guard so later visitor calls are still handled.
            e.printStackTrace();
            PeopleCallActivity.isCalling = false;
        }
    }
}
