/*
 * Acts as a pass-through screen for push-notification taps. onCreate reads the intent's data URI
 * and picks a target screen from its "type" query parameter, launches it, then finishes itself.
 * Alarm and detection pushes are repacked into a JSON string in a "custom" extra. Call pushes go
 * either to the video calling screen or to the people-call screen, chosen by a capability bit in
 * "ipc_prod_list". PeopleCallActivity.isCalling is shared state: openPeopleCall sets it and the
 * device-list path clears it. Exceptions from the handlers are caught in onCreate, so a malformed
 * push just closes this screen.
 */
package com.brivotec;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;
import com.hw.push.PushUntil;
import com.hw.util.action.CommonAction;
import com.hw.util.action.DeviceListAction;
import com.hw.viewmodel.VideoCallingViewModel;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PushStagingActivity extends AppCompatActivity {

    /**
     * Reads byte index 22 of ipc_prod_list (default charset) and tests its bit 1. Null, empty or
     * shorter-than-23 values return false, as does any thrown exception. Example: if the character
     * at index 22 is '2' (byte 50), 50 >> 1 is 25 and 25 & 1 is 1, so the result is true; '1'
     * (byte 49) gives 24 & 1 = 0, so false.
     */
    public static boolean isIpcProdCapable(Uri uri) {
        try {
            String value = uri.getQueryParameter("ipc_prod_list");
            if (null == value) return false;
            if (value.isEmpty()) return false;
            if (value.length() < 23) {
                return false;
            }
            byte[] str = value.getBytes();
            int value22 = str[22];
            return ((value22 >> 1) & 1) == 1;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("print--", "push staging task id: " + getTaskId() + ",");
        if (getIntent() == null) {
            finish();
            return;
        }
        // A null data URI skips dispatch but still reaches finish below.
        Uri uri = getIntent().getData();
        if (uri != null) {
            Log.d("print--", "push content: " + uri.toString() + ",");
            try {
                String type = uri.getQueryParameter("type");
                // Type 10 needs the capability bit to take the video-call path, while type 12
                // takes it unconditionally; any other type launches nothing.
                if ("1".equals(type)) {
                    openAlarmPicture(uri);
                } else if ("700".equals(type)) {
                    openAiDetectEvent(uri);
                } else if ("10".equals(type)) {
                    if (isIpcProdCapable(uri))
                        handleVideoCall(uri);
                    else
                        openPeopleCall(uri);
                } else if ("12".equals(type))
                    handleVideoCall(uri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached on every path after the intent check, so this activity never stays on screen;
        // only the activity it launched, if any, remains.
        finish();
    }

    /**
     * 开启告警图片页面
     */
    public final void openAlarmPicture(Uri uri) throws JSONException {
        // A missing query parameter yields null, and org.json's put with a null value removes the
        // key, so absent fields are simply missing from the JSON. The timestamp is written twice,
        // as "timestamp" and "date".
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", 1);
        jsonObject.put("ipc_id", uri.getQueryParameter("ipc_id"));
        jsonObject.put("timestamp", uri.getQueryParameter("timestamp"));
        jsonObject.put("pictureurl", uri.getQueryParameter("pictureurl"));
        jsonObject.put("picturename", uri.getQueryParameter("picturename"));
        jsonObject.put("ipc_name", uri.getQueryParameter("ipc_name"));
        jsonObject.put("ipc_uuid", "");
        jsonObject.put("date", uri.getQueryParameter("timestamp"));
        Intent intent = new Intent(PushStagingActivity.this, AlarmPictureActivity.class);
        intent.putExtra("custom", jsonObject.toString());
        startActivity(intent);

    }

    /**
     * 开启行为检测告警
     */
    public final void openAiDetectEvent(Uri uri) throws JSONException {
        // Same repacking as openAlarmPicture, with the type fixed at 700 and the detection event's
        // fields.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", 700);
        jsonObject.put("ipc_id", uri.getQueryParameter("ipc_id"));
        jsonObject.put("ipc_name", uri.getQueryParameter("ipc_name"));
        jsonObject.put("event_type", uri.getQueryParameter("event_type"));
        jsonObject.put("video_link", uri.getQueryParameter("video_link"));
        jsonObject.put("url_hash", uri.getQueryParameter("url_hash"));
        jsonObject.put("user_key", uri.getQueryParameter("user_key"));
        Intent intent = new Intent(PushStagingActivity.this, AIDetectEventActivity.class);
        intent.putExtra("custom", jsonObject.toString());
        startActivity(intent);

    }

    public final void handleVideoCall(Uri uri) {
        // The call checks run in order: call age, an existing call for the same ipc_id and
        // call_id, a call screen already on top, then device capability. The first failing check
        // returns without starting anything.
        PushUntil.init(getApplicationContext());

        DeviceInfo deviceInfo = new DeviceInfo();
        String ipcId = uri.getQueryParameter("ipc_id");
        String callId = uri.getQueryParameter("call_id");
        // call_time is compared against epoch seconds; a missing or non-numeric value throws
        // NumberFormatException, which onCreate catches. Example: now 1000 and call_time 930 give
        // diff 70, which is over 60, so the timeout toast is shown.
        long time = Long.parseLong(uri.getQueryParameter("call_time"));
        long now = System.currentTimeMillis() / 1000;
        long diff = now - time;
        //超时
        if (diff > 60) {
            ToastUtil.show(R.string.call_timedout);
            return;
        }
        //已在通话中
        Object currentCall = VideoCallingViewModel.getCallState(ipcId, callId);
        if (currentCall != null) {
            return;
        }
        // While a call screen is on top, a push for a camera other than
        // VideoCallingActivity.currentIpcId is routed through the device list instead of opening a
        // second call screen. A push for the same camera, or one arriving when no current id is
        // set, is dropped.
        Activity topActivity = (ActivityStack.getInstance()).getTopActivity();
        if (topActivity instanceof VideoCallingActivity || topActivity instanceof PeopleCallActivity) {
            if (!TextUtils.isEmpty(VideoCallingActivity.currentIpcId) && !ipcId.equals(VideoCallingActivity.currentIpcId)) {
                deviceInfo.setIpcId(ipcId);
                callViaDeviceList(getApplication(), deviceInfo, time, callId);
            }
            return;
        }
        deviceInfo.setIpcId(ipcId);
        //前往通话界面
        Intent intent = new Intent(this, VideoCallingActivity.class);

        deviceInfo.setIpcName(uri.getQueryParameter("ipc_name"));
        String products = uri.getQueryParameter("ipc_prod_list");
        deviceInfo.setIpcProdList(products);
        // The call screen is started only when the product list is present and the device reports
        // at least one of the two call capabilities.
        if (TextUtils.isEmpty(products) || (!Constant.isCallCapable(deviceInfo) && !Constant.isVideoCallCapable(deviceInfo))) {
            return;
        }
        intent.putExtra("device", deviceInfo);

        intent.putExtra("call_time", time);
        intent.putExtra("call_id", callId);

        String audioEncType = uri.getQueryParameter("audio_enc_type");
        // Maps the codec name case-insensitively to a numeric encode type; unknown or missing
        // names become 0.
        intent.putExtra("call_type", 2);
        if ("g711a".equalsIgnoreCase(audioEncType)) {
            intent.putExtra("audio_encode_type", 8);
        } else if ("g726".equalsIgnoreCase(audioEncType)) {
            intent.putExtra("audio_encode_type", 2);
        } else if ("aac".equalsIgnoreCase(audioEncType)) {
            intent.putExtra("audio_encode_type", 97);
        } else {
            intent.putExtra("audio_encode_type", 0);
        }
        String audioRate = uri.getQueryParameter("audio_bitrate");
        // isNumeric accepts only ASCII digits, so signed or decimal values leave "rate" unset. A
        // digit string beyond int range still makes parseInt throw, which onCreate catches, so no
        // call screen starts.
        if (audioRate != null && !audioRate.isEmpty() && isNumeric(audioRate)) {
            intent.putExtra("rate", Integer.parseInt(audioRate));
        }
        startActivity(intent);
    }

    /**
     * Looks up the device by ipc_id and reports the call for the first match through
     * CommonAction.reportCallIfIdle; callId may be null when called from openPeopleCall. Both
     * outcomes of the callback clear PeopleCallActivity.isCalling, releasing the guard that
     * openPeopleCall checks. Throwables raised while issuing the lookup are caught and logged.
     */
    public final void callViaDeviceList(Context context, DeviceInfo deviceInfo, long callTime, String callId) {
        try {
            DeviceListAction.loadDeviceByInterId(context, deviceInfo, new ActionCallback() {
                @Override
                public void onResult(Object... output) {
                    List<DeviceInfo> infoList = (List<DeviceInfo>) output[0];
                    if (infoList == null || infoList.size() == 0) {
                        PeopleCallActivity.isCalling = false;
                        return;
                    }
                    DeviceInfo d = infoList.get(0);
                    CommonAction.reportCallIfIdle(context, d, callTime, callId, new ActionCallback());
                    PeopleCallActivity.isCalling = false;
                }
            });
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public boolean isNumeric(String str) {
        if (str == null || str.isEmpty()) return false;
        return str.matches("\\d+");
    }

    /**
     * 打开呼叫页面
     */
    public final void openPeopleCall(Uri uri) {
        // Ignored while isCalling is set, so repeated pushes do not stack call screens.
        if (PeopleCallActivity.isCalling) return;
        String ipcId = uri.getQueryParameter("ipc_id");
        if (TextUtils.isEmpty(ipcId)) return;
        long time = Long.parseLong(uri.getQueryParameter("call_time"));
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setIpcId(ipcId);
        Activity topActivity = (ActivityStack.getInstance()).getTopActivity();
        // When a live view or call screen is on top, the call is reported through the device list
        // with no call id rather than opening the people-call screen.
        if (topActivity instanceof FourVideoWatchActivity || topActivity instanceof VideoWatchActivity || topActivity instanceof VideoCallingActivity) {
            callViaDeviceList(getApplication(), deviceInfo, time, null);
            return;
        }
        // isCalling briefly mirrors the foreground state before the launch; on this path it is set
        // true after startActivity in every case.
        PeopleCallActivity.isCalling = AppInfo.isForeground;
        Bundle bundle = new Bundle();
        bundle.putSerializable("DeviceInfo", deviceInfo);
        bundle.putLong("callTime", time);
        Intent intent = new Intent(PushStagingActivity.this, PeopleCallActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        PeopleCallActivity.isCalling = true;

    }
}
