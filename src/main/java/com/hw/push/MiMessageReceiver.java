/*
 * Receives MiPush SDK callbacks and turns each pushed message into an app action. Message payloads
 * are URL-decoded as UTF-8, parsed as JSON and routed by their integer "type". Call types go to
 * callIn or videoCallIn. Alarm types open alarm screens or vibrate, and the rest become
 * notifications through a PushUntil created on the first message. The static
 * PeopleCallActivity.isCalling flag gates incoming calls, and refuseCall clears it once a rejected
 * call is reported. Command results are kept in fields, and a successful registration saves the
 * regId and posts it on the EventBus.
 */
package com.hw.push;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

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
import com.brivotec.JsonHelper;
import com.brivotec.AppUtils;
import com.brivotec.NetworkUtils;
import com.brivotec.ActionCallback;
import com.brivotec.ActivityStack;
import com.brivotec.EventMessage;
import com.hw.util.action.CommonAction;
import com.hw.util.action.DeviceListAction;
import com.hw.viewmodel.VideoCallingViewModel;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.xiaomi.mipush.sdk.neeepnepnhe;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MiMessageReceiver extends PushMessageReceiver{
    /**
     * These string fields hold the latest values from command results and message metadata; each
     * later callback overwrites them.
     */
    private String mRegId;
    private long mResultCode = -1;
    private String mReason;
    private String mCommand;
    private String mTopic;
    private String mAlias;
    private String mUserAccount;
    private String mStartTime;
    private String mEndTime;
    private String mCustomStr;
    private static String TAG = MiMessageReceiver.class.getSimpleName();
    /**
     * Holds the type of the last parsed message, starting at 1. It is reassigned inside the
     * routing condition of both message callbacks.
     */
    private int mMsgBusType = 1;
    /**
     * Created lazily in the two message callbacks because it needs the Context that they receive.
     */
    private PushUntil mPushUtil = null;

    /**
     * Handles a type 10 call, and does nothing unless the app is in the foreground or the network
     * is up. PeopleCallActivity.isCalling is one shared flag. A call that arrives while it is
     * set is dropped, so every exit below that does not open the call screen must clear it.
     */
    private void callIn(Context context, MiPushMessage message,String customContent) {
        // Either condition alone is enough. When the app is in the background and there is no
        // network, the push is ignored and isCalling is left untouched.
        if (AppInfo.isForeground || NetworkUtils.isNetworkAvailable(context)) {
            // The flag is claimed before any parsing, so a second call push that arrives while
            // this one is being handled returns at once.
            if (!PeopleCallActivity.isCalling) {
                PeopleCallActivity.isCalling = true;
            } else {
                return;
            }
            if (customContent == null || customContent.length() == 0) {
                PeopleCallActivity.isCalling = false;
                return;
            }
            try {
                JSONObject resultJson = new JSONObject(customContent);
                // isNull also treats a JSON null value as missing, so a payload with "ipc_id":
                // null is dropped as well.
                if (resultJson.isNull("type")|| resultJson.isNull("ipc_id")){
                    PeopleCallActivity.isCalling = false;
                    return;
                }
                int type = JsonHelper.getInt(resultJson, "type");
                if (type == 10) {
                    Log.d(TAG,"dealing call");
                    final DeviceInfo deviceInfo = new DeviceInfo();
                    deviceInfo.setIpcId(JsonHelper.getString(resultJson,"ipc_id"));
                    long callTime = JsonHelper.getLong(resultJson,"call_time");
                    Activity currentActivity = ActivityStack.getInstance().getTopActivity();
                    // A call that arrives while a live video or video-call screen is on top is
                    // rejected through refuseCall, which clears isCalling once its report
                    // finishes.
                    if ((currentActivity instanceof FourVideoWatchActivity) ||
                            (currentActivity instanceof VideoWatchActivity) || (currentActivity instanceof VideoCallingActivity) ){
                        refuseCall(currentActivity, deviceInfo, callTime, null);
                    }else {
                        // In the background the flag is cleared here, so the call screen opens
                        // with isCalling false; only a foreground app keeps it set.
                        PeopleCallActivity.isCalling = (AppInfo.isForeground ? true : false);

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("DeviceInfo", deviceInfo);
                        bundle.putLong("callTime", callTime);
                        Intent intent = new Intent(context, PeopleCallActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                    // Runs after both branches, whether the call was refused or shown, and passes
                    // the push's notify id to neeepnepnhe.epheoenepw.
                    neeepnepnhe.epheoenepw(context,message.getNotifyId());

                } else {
                    // Any valid payload whose type is not 10 releases the flag.
                    PeopleCallActivity.isCalling = false;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                PeopleCallActivity.isCalling = false;
            }
        }
    }



    /**
     * Rejects a call the app can't take. DeviceListAction looks the device up by its id and hands
     * the result to a callback, which passes the first match to CommonAction.reportCallIfIdle with
     * the call time and callId. The callId is null when the call comes from callIn. isCalling is
     * cleared on each path shown: when there is no match, after the report, and when the lookup
     * call throws.
     */
    private void refuseCall(Context context, DeviceInfo device, long callTime, String callId) {
        try {
            DeviceListAction.loadDeviceByInterId(context, device, new ActionCallback() {

                @Override
                public void onResult(Object... values) {
                    // values[0] is read as the device list. A lookup that finds nothing clears the
                    // flag and reports nothing.
                    List<DeviceInfo> devices = (List<DeviceInfo>)values[0];
                    if (devices == null || devices.size() == 0) {
                        PeopleCallActivity.isCalling = false;
                        return;
                    }
                    CommonAction.reportCallIfIdle(context, devices.get(0), callTime, callId, new ActionCallback());

                    PeopleCallActivity.isCalling = false;
                }
            });
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            PeopleCallActivity.isCalling = false;
        }
    }
    /**
     * Opens the video call screen for a video call push. getString, getInt and getLong throw when
     * a key is missing or has the wrong type, so a payload lacking any of the seven required
     * fields ends in the catch and is only logged. ipc_screen_w and ipc_screen_h are optional,
     * with defaults of 240 and 320. Unlike callIn, this method neither reads nor sets
     * PeopleCallActivity.isCalling.
     */
    private void videoCallIn(Context context, String customContent, int notifyId) {
        try {
            JSONObject resultJson = new JSONObject(customContent);
            String audioEncType = resultJson.getString("audio_enc_type");
            int audioBitrate = resultJson.getInt("audio_bitrate");
            String ipcProdList = resultJson.getString("ipc_prod_list");
            String ipcId = resultJson.getString("ipc_id");
            String ipcName = resultJson.getString("ipc_name");
            String callId = resultJson.getString("call_id");
            long callTime = resultJson.getLong("call_time");

            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.setIpcName(ipcName);
            deviceInfo.setIpcId(ipcId);
            deviceInfo.setIpcProdList(ipcProdList);
            // The device must list products and pass at least one of the two Constant checks. For
            // example, an empty ipc_prod_list stops here before either check runs.
            if (TextUtils.isEmpty(ipcProdList) || (!Constant.isVideoCallCapable(deviceInfo) && !Constant.isVideoCallSupported(deviceInfo))) {
                Log.d(TAG,"videoCallIn: isEmpty");
                return;
            }
            // A call already tracked for this ipcId and callId is not opened again, so repeated
            // pushes of one call start a single screen.
            if (VideoCallingViewModel.getCallState(ipcId, callId) != null) {
                Log.d(TAG,"videoCallIn: action return");
                return;
            }
            Activity topActivity = ActivityStack.getInstance().getTopActivity();
            // No new screen is started while a call screen is on top. A call from a device other
            // than VideoCallingActivity.currentIpcId is refused. A call from the same device, or
            // one that arrives when no current id is set, is ignored.
            if ((topActivity instanceof VideoCallingActivity)
                    || (topActivity instanceof PeopleCallActivity)) {
                if (!TextUtils.isEmpty(VideoCallingActivity.currentIpcId) &&
                        !ipcId.equals(VideoCallingActivity.currentIpcId)) {
                    refuseCall(context, deviceInfo, callTime, callId);
                }
                Log.d(TAG,"videoCallIn: topActivity return");
                return;
            }
            Log.d(TAG,"videoCallIn: VideoCallingActivity");
            Intent intent = new Intent(context, VideoCallingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("screen_width", resultJson.optInt("ipc_screen_w", 240));
            intent.putExtra("screen_height", resultJson.optInt("ipc_screen_h", 320));
            intent.putExtra("device", deviceInfo);
            intent.putExtra("rate", audioBitrate);
            intent.putExtra("call_time", callTime);
            intent.putExtra("call_id", callId);
            intent.putExtra("call_type", 2);
            // audio_enc_type is matched without regard to case: g711a gives 8, g726 gives 2, aac
            // gives 97, and anything else, including an empty string, gives 0.
            if ("g711a".equalsIgnoreCase(audioEncType)) {
                intent.putExtra("audio_encode_type", 8);
            } else if ("g726".equalsIgnoreCase(audioEncType)) {
                intent.putExtra("audio_encode_type", 2);
            } else if ("aac".equalsIgnoreCase(audioEncType)) {
                intent.putExtra("audio_encode_type", 97);
            } else {
                intent.putExtra("audio_encode_type", 0);
            }
            intent.putExtra("notify_id", notifyId);
            Log.d(TAG,"videoCallIn: startActivity");
            context.startActivity(intent);
        } catch (Exception e) {
            Log.d(TAG,"Exception:"+e.getMessage());
        }
    }

    /**
     * Joins the strings with single spaces and adds a leading and a trailing space. For example,
     * {"a","b"} gives " a b " and an empty array gives " ".
     */
    public String arrayToString(String[] array) {
        String b = " ";
        for (String str : array) {
            b = b + str + " ";
        }
        return b;
    }
    /**
     * Scans getRunningAppProcesses for a process named after this app's package whose importance
     * is 100, ActivityManager's IMPORTANCE_FOREGROUND. Processes with other names are skipped, and
     * a matching process that isn't in the foreground doesn't end the scan. A null list or a
     * finished scan returns false.
     */
    public boolean isAppOnForeground(Context paramContext) {
        ActivityManager localActivityManager = (ActivityManager)paramContext.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String str = paramContext.getApplicationContext().getPackageName();
        List localList = localActivityManager.getRunningAppProcesses();
        if (localList == null) {
            return false;
        }

        Iterator localIterator = localList.iterator();
        while (true) {
            if (!localIterator.hasNext()) {
                return false;
            }

            ActivityManager.RunningAppProcessInfo localRunningAppProcessInfo = (ActivityManager.RunningAppProcessInfo)localIterator.next();
            if (!localRunningAppProcessInfo.processName.equals(str)) {
                continue;
            }
            if (localRunningAppProcessInfo.importance == 100) {
                return true;
            }
        }
    }
    /**
     * Records the arguments of successful commands, those with result code 0; failed commands
     * change nothing. cmdArg1 and cmdArg2 are null when the argument list is missing or too short,
     * so an accept-time result with one argument stores a null end time.
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0L) {
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        }

    }

    /**
     * Handles a notification payload as it arrives. A payload without "type" is logged and
     * dropped, and any parse or handling exception is printed and swallowed.
     */
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        if (mPushUtil == null)
            mPushUtil = new PushUntil(context);
        try {
            mCustomStr = java.net.URLDecoder.decode(message.getContent(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }
        Log.d(TAG,"Notification Arrived:" + mCustomStr);
        // Only the first non-empty value of topic, alias and user account is stored, checked in
        // that order.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
        try {
            JSONObject js = new JSONObject(mCustomStr);
            if (js.isNull("type"))
            {
                Log.d(TAG,"get type err");
                return;
            }
            // type 12, and type 10 when AppUtils.isCallBlocked holds, are handled as video calls
            if (((mMsgBusType = JsonHelper.getInt(js, "type")) != 12)
                    && ((mMsgBusType != 10) || (!AppUtils.isCallBlocked(js)))) {
                if(mMsgBusType == 10){//呼叫
                    Log.d(TAG,"receive call:"+mCustomStr);
                    callIn(context, message, mCustomStr);
            }else if (mMsgBusType == 1 ||
                        mMsgBusType == 3 ||
                        mMsgBusType == 4) {
                    // Defaults to 3 when no setting is stored, so an unset preference vibrates,
                    // while a stored 0 or 1 does not.
                    int soundOrVibration = 3;
                    HashMap<String, Object> notifySettings = AppUtils.getNotifySettings(context);
                    if (notifySettings != null && notifySettings.containsKey("sound_or_vibration")) {
                        soundOrVibration = (int)notifySettings.get("sound_or_vibration");
                    }
                    Activity activity = ActivityStack.getInstance().getTopActivity();
                // With the app in the foreground, a notification is shown instead of an alarm
                // screen.
                if (isAppOnForeground(context)) {
                    Log.d(TAG,"sendNotification:"+mMsgBusType);
                    mPushUtil.sendNotification(context, message.getTitle(), message.getDescription(), message.getMessageId(), mMsgBusType, mCustomStr);
                }else {
                    if (null != notifySettings && notifySettings.containsKey("display_style") &&
                            (int)notifySettings.get("display_style") == 1) {
                        if (isAppOnForeground(context)) {
                            mPushUtil.sendNotification(context, message.getTitle(), message.getDescription(),
                                    message.getMessageId(), mMsgBusType, mCustomStr);
                        }
                    } else {
                        if (soundOrVibration >= 2) {
                            Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                            // The pattern has no delay, then 200 ms on, 200 ms off and 500 ms on;
                            // a repeat index of -1 plays it once.
                            long[] patter = new long[]{0, 200, 200, 500};
                            vibrator.vibrate(patter, -1);
                        }
                        Intent intent = null;
                        // Types 1 and 4 open the motion alarm screen, and type 3 opens the PIR
                        // detection screen.
                        if (mMsgBusType == 1 ||
                                mMsgBusType == 4) {
                            intent = new Intent(context, MotionAlarmActivity.class);
                        } else {
                            intent = new Intent(context, PirDetectionAlarmActivity.class);
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("customContent", mCustomStr);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        // After the alarm screen starts, the notify id is passed to
                        // neeepnepnhe.epheoenepw, as callIn does.
                        neeepnepnhe.epheoenepw(context,message.getNotifyId());
                    }
                }
                } else if (mMsgBusType == 2) {//电池报警
                    // The low battery screen opens whether or not the app is in the foreground.
                    Intent intent = new Intent(context, LowBatteryAlarmActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("customContent", mCustomStr);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else {
                // Other types produce a notification only when the app is in the foreground; in
                // the background they are dropped.
                if (isAppOnForeground(context)) {//应用程序在前台
                    mPushUtil.sendNotification(context, message.getTitle(), message.getDescription(), message.getMessageId(), mMsgBusType, mCustomStr);
                }
                 }
            }else {
                Log.d(TAG,"video receive call:"+mCustomStr);
                videoCallIn(context, mCustomStr, message.getNotifyId());
                return;
                }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Keeps the raw content, without URL decoding, and the first non-empty value of topic, alias
     * and user account, then only logs the content. A click opens no screen here.
     */
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        mCustomStr = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
        Log.d(TAG,mCustomStr);

    }


    /**
     * Handles a pass-through payload with the same decoding and type routing as
     * onNotificationMessageArrived. It differs in two places: with display_style 1 and the app in
     * the background it sends a notification, and types outside the handled set are notified
     * whether or not the app is in the foreground.
     */
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        if (mPushUtil == null)
            mPushUtil = new PushUntil(context);
        try {
            mCustomStr = java.net.URLDecoder.decode(message.getContent(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }
        Log.d(TAG,"Message Arrived:" + mCustomStr);
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
        try {
            JSONObject js = new JSONObject(mCustomStr);
            if (js.isNull("type"))
            {
                Log.d(TAG,"get type err");
                return;
            }
            // type 12, and type 10 when AppUtils.isCallBlocked holds, are handled as video calls
            if (((mMsgBusType = JsonHelper.getInt(js, "type")) != 12)
                && ((mMsgBusType != 10) || (!AppUtils.isCallBlocked(js)))) {
            if (mMsgBusType == 10) {//呼叫
                Log.d(TAG,"receive call:"+mCustomStr);
                callIn(context, message, mCustomStr);
                return;
            } else if (mMsgBusType == 1 ||
                    mMsgBusType == 3 ||
                    mMsgBusType == 4) {
                Log.d(TAG,"mMsgBusType:"+mMsgBusType);

                int soundOrVibration = 3;
                HashMap<String, Object> notifySettings = AppUtils.getNotifySettings(context);
                if (notifySettings != null && notifySettings.containsKey("sound_or_vibration")) {
                    soundOrVibration = (int)notifySettings.get("sound_or_vibration");
                }
                if (isAppOnForeground(context)) {
                    Log.d(TAG,"startsend Notification:"+mMsgBusType);
                    mPushUtil.sendNotification(context, message.getTitle(), message.getDescription(),
                            message.getMessageId(), mMsgBusType, mCustomStr);
                } else {
                    // With display_style 1, a background alarm becomes a notification instead of a
                    // vibration and an alarm screen.
                    if (null != notifySettings && notifySettings.containsKey("display_style") &&
                            (int)notifySettings.get("display_style") == 1) {
                        mPushUtil.sendNotification(context, message.getTitle(), message.getDescription(),
                                message.getMessageId(), mMsgBusType, mCustomStr);
                    } else {
                        if (soundOrVibration >= 2) {
                            Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                            long[] patter = new long[]{0, 200, 200, 500};
                            vibrator.vibrate(patter, -1);
                        }
                        Intent intent = null;
                        if (mMsgBusType == 1 ||
                                mMsgBusType == 4) {
                            intent = new Intent(context, MotionAlarmActivity.class);
                        } else {
                            intent = new Intent(context, PirDetectionAlarmActivity.class);
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("customContent", mCustomStr);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        neeepnepnhe.epheoenepw(context,message.getNotifyId());
                    }
                }

            } else if (mMsgBusType == 2) {//电池报警
                Intent intent = new Intent(context, LowBatteryAlarmActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle = new Bundle();
                bundle.putSerializable("customContent", mCustomStr);
                intent.putExtras(bundle);
                context.startActivity(intent);
            } else {
                Log.d(TAG,"sendNotification");
                mPushUtil.sendNotification(context,
                        message.getTitle(), message.getDescription(),
                        message.getMessageId(),
                        mMsgBusType, mCustomStr);
            }

        }else {
            Log.d(TAG,"video receive call:"+mCustomStr);
            videoCallIn(context,mCustomStr,message.getNotifyId());
            return;
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On a successful register result, stores the regId in the field and through
     * AppUtils.saveRegId, then posts an EventMessage with code 125 that carries it on the default
     * EventBus. Other commands and failed results are only logged.
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        System.out.println("command = " + command);
        Log.d(TAG,message.toString());

        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                // cmdArg1 代表 regId
                mRegId = cmdArg1;
                AppUtils.saveRegId(context, cmdArg1);
                EventBus.getDefault().post(new EventMessage(125, mRegId));
                Log.i(TAG, "Get Mi Push RegId:" + mRegId);
            }
        }

    }

    /**
     * Passes the request to super, then logs the requested permission names joined by
     * arrayToString. For apps targeting SDK 23 or higher, which use runtime permissions, it logs
     * one more line.
     */
    @Override
    public void onRequirePermissions(Context paramContext, String[] paramArrayOfString)
    {
        super.onRequirePermissions(paramContext, paramArrayOfString);
        Log.e(TAG, "onRequirePermissions is called. need permission" + arrayToString(paramArrayOfString));
        if (paramContext.getApplicationInfo().targetSdkVersion >= 23)
        {
            Log.e(TAG, "need permission");
        }
    }

}
