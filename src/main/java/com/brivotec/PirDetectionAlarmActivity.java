/*
 * Shows a motion-detection alarm screen that can appear over the lock screen and wake the display,
 * naming the camera and event time and playing an alarm sound up to three times in a row.
 * initViews reads alarm settings and the JSON string extra "customContent", fills the shared
 * deviceInfo and the two labels, then builds the MediaPlayer. onNewIntent repeats the parsing for
 * a later alarm and restarts the sound through startAlarm. clickAccept looks the camera up, opens
 * a live view and closes this screen, while the back key, clickClose and onDestroy only stop or
 * release the player.
 */
package com.brivotec;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.util.action.DeviceListAction;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class PirDetectionAlarmActivity extends BaseActivity {
    public DeviceInfo deviceInfo;
    public HashMap alarmConfig;
    public MediaPlayer mediaPlayer = null;
    public Uri soundUri;
    /**
     * Counts plays left in one alarm run; the completion listener decrements it and replays while
     * it stays above zero, so 3 gives three plays: 3→2 replay, 2→1 replay, 1→0 stop.
     */
    public int remainingPlays = 3;
    public boolean alarmEnabled = true;
    /**
     * Value of "sound_or_vibration"; 1 and 3 allow sound, while 0 and 2 keep the player silent
     * both at creation and in startAlarm.
     */
    public int alarmMode = 3;
    public TextView timeView;
    public TextView ipcView;
    public long timestamp = 0;

    public void clickAccept(View v){
        // Takes the first matching device from the lookup; on a null or empty result nothing
        // happens, so the alarm keeps sounding and the screen stays open.
        DeviceListAction.loadDeviceByInterId(getActivityContext(), deviceInfo, new ActionCallback() {
            @Override
            public void onResult(Object... params) {
                List<DeviceInfo> deviceInfos = (List<DeviceInfo>) params[0];
                if(deviceInfos == null || deviceInfos.size()==0){
                    return;
                }
                deviceInfo = deviceInfos.get(0);
                deviceInfo.setOnlineType(1);
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("DeviceInfo", deviceInfo);
                // Opens the four-view screen when either the app setting or the constant asks for
                // it, otherwise the single-camera view.
                if(AppConfig.isFourVideoMode() || Constant.isFourVideoDevice()){
                    openActivity(FourVideoWatchActivity.class, bundle2);
                }else{
                    openActivity(VideoWatchActivity.class, bundle2);
                }
                stopAlarm();
                closeActivity();
            }
        });
    }

    public void clickClose(View v){
        closeActivity();
    }

    public void stopAlarm(){
        if(mediaPlayer!=null){
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    public void startAlarm(){
        if(!alarmEnabled){
            return;
        }

        if(alarmMode==0 || alarmMode==2){
            return;
        }

        // mediaPlayer stays null when the intent JSON failed to parse or after onDestroy, and then
        // no sound is started.
        if(mediaPlayer!=null) {
            // Resetting the count here means a sound that is already playing runs for its current
            // play plus two more.
            remainingPlays = 3;

            if(!mediaPlayer.isPlaying()){
                try {
                    // A player halted by stop() must be prepared again before start() can play it.
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mediaPlayer!=null){
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            // Nulling the field makes later stopAlarm and startAlarm calls skip the released
            // player.
            mediaPlayer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Replaces the stored intent so getIntent below reads the new alarm's payload instead of
        // the first one.
        setIntent(intent);

        String jsonStr = (String) getIntent().getSerializableExtra("customContent");
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            deviceInfo.setIpcId(jsonObject.getString("ipc_id"));
            if (jsonObject.has("ipc_name")) {
                deviceInfo.setIpcName(jsonObject.getString("ipc_name"));
            } else {
                deviceInfo.setIpcName(jsonObject.getString("ipc_id"));
            }
            timestamp = jsonObject.getLong("timestamp");

            ipcView.setText(deviceInfo.getIpcName());
            // The timestamp is scaled by 1000 before formatting, so the payload value is treated
            // as seconds.
            timeView.setText(DateUtils2.formatDateTime(timestamp * 1000));
            startAlarm();
            wakeScreen();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void wakeScreen(){
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
// 获取电源管理器对象
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                | PowerManager.ACQUIRE_CAUSES_WAKEUP, "camapp:power");
        wl.acquire();  //点亮屏幕
        wl.release();  //释放
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pir_detection_alarm;
    }

    @Override
    public void initViews() {
        timeView = (TextView) findViewById(R.id.id_tv_time);
        ipcView = (TextView) findViewById(R.id.id_tv_ipc);
        // From API 27 the activity-level calls replace the window flags used on older releases.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O_MR1){
            setShowWhenLocked(true);
            setTurnScreenOn(true);
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            keyguardManager.requestDismissKeyguard(this, null);
        }else{
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }

        alarmConfig = AppUtils.getAlarmSettings(getActivityContext());
        if(alarmConfig!=null && alarmConfig.containsKey("sound_uri")){
            soundUri = Uri.parse((String) alarmConfig.get("sound_uri"));
        }else{
            soundUri = Uri.parse("android.resource://" + getPackageName() + "/2131755010");
        }
        if(alarmConfig!=null && alarmConfig.containsKey("sound_or_vibration")){
            alarmMode = (int) alarmConfig.get("sound_or_vibration");
        }

        // Created before parsing so onNewIntent and clickAccept always find a non-null object,
        // even when this payload fails.
        deviceInfo = new DeviceInfo();

        String jsonStr = (String) getIntent().getSerializableExtra("customContent");
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            deviceInfo.setIpcId(jsonObject.getString("ipc_id"));
            if (jsonObject.has("ipc_name")) {
                deviceInfo.setIpcName(jsonObject.getString("ipc_name"));
            } else {
                deviceInfo.setIpcName(jsonObject.getString("ipc_id"));
            }
            timestamp = jsonObject.getLong("timestamp");
            ipcView.setText(deviceInfo.getIpcName());
            timeView.setText(DateUtils2.formatDateTime(timestamp * 1000));
        } catch (Exception e) {
            e.printStackTrace();
            // Returning here leaves mediaPlayer null, so this alarm makes no sound.
            return;
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(getActivityContext(), soundUri);
            mediaPlayer.setLooping(false);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    remainingPlays--;
                    if (remainingPlays > 0) {
                        mediaPlayer.start();
                    } else {
                        mediaPlayer.stop();
                    }
                }
            });
            mediaPlayer.prepare();
            //sound or sound+vibration
            if(alarmMode==1 || alarmMode==3) {
                mediaPlayer.start();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
