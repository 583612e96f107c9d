/*
 * Shows an alert screen for a low-battery notice that can appear over the lock screen, playing a
 * ringtone and vibrating. The Intent's "type" extra picks where the device comes from: type 1
 * carries a DeviceInfo object, while other types pass a JSON string in "customContent" with the
 * camera name and id. playAlarm runs on creation and again on each new Intent. clickSwitchOff
 * first looks up the local device for deviceInfo and then sets its record status to 0, through two
 * chained callbacks.
 */
package com.brivotec;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.util.action.DeviceListAction;
import com.hw.util.action.IpcSettingAction;

import java.util.ArrayList;

import org.json.JSONObject;

public class LowBatteryAlarmActivity extends BaseActivity {

    /**
     * For type 1 this comes from the Intent; otherwise it is an empty DeviceInfo that playAlarm
     * fills with the id, which clickSwitchOff later passes to loadLocalDevice.
     */
    public DeviceInfo deviceInfo;

    /**
     * JSON text holding "ipc_name" and "ipc_id", read by playAlarm for types other than 1.
     */
    public String customContent = "";
    public int alarmType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_low_battery_alarm;
    }

    @Override
    public void initViews() {
        customContent = (String) getIntent().getSerializableExtra("customContent");
        alarmType = getIntent().getIntExtra("type", 0);
        // From O_MR1 on, the activity methods show it over the lock screen, turn the screen on and
        // ask to dismiss the keyguard; older versions use the matching window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            keyguardManager.requestDismissKeyguard(this, null);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        }
        if (alarmType == 1) {
            deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
            // Type 1 hides the switch-off view and the line next to it.
            findViewById(R.id.id_tv_switch_off).setVisibility(View.GONE);
            findViewById(R.id.iv_tv_line).setVisibility(View.GONE);
        } else {
            deviceInfo = new DeviceInfo();
        }

        findViewById(R.id.id_iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();

            }
        });
        playAlarm();

    }


    public void clickClose(View v) {
        closeActivity();
    }

    /**
     * Only the first device returned is used, and an empty result closes without changes. If the
     * lookup fails, the message is shown and the screen closes; if setting the status fails, the
     * screen stays open so the user can try again.
     */
    public void clickSwitchOff(View v) {

        showLoadingDialog(getString(R.string.dealing), true);

        DeviceListAction.loadLocalDevice(getActivityContext(), deviceInfo, getApp(), new ActionCallback() {
            @Override
            public void onSuccess(Object... values) {
                ArrayList deviceInfos = (ArrayList) values[0];
                if (deviceInfos != null && deviceInfos.size() > 0) {
                    DeviceInfo deviceInfo = (DeviceInfo) deviceInfos.get(0);
                    IpcSettingAction.setRecordStatus(LowBatteryAlarmActivity.this.getActivityContext(), deviceInfo, 0, new ActionCallback() {
                        @Override
                        public void onSuccess(Object... values) {
                            hideLoadingDialog();
                            ToastUtil.show(getActivityContext(), getString(R.string.setting_success));
                            closeActivity();
                        }

                        @Override
                        public void onFailure(String msg, int code) {
                            hideLoadingDialog();
                            ToastUtil.show(getActivityContext(), msg);
                        }
                    });
                } else {
                    closeActivity();
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                hideLoadingDialog();
                ToastUtil.show(getActivityContext(), msg);
                closeActivity();
            }
        });
    }

    public void acquireWakeLock() {
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // ACQUIRE_CAUSES_WAKEUP makes acquiring the lock turn the screen on; the lock is released
        // right after rather than kept.
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
                PowerManager.ACQUIRE_CAUSES_WAKEUP, "brivotec:power");
        wakeLock.acquire();
        wakeLock.release();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only customContent is refreshed here; alarmType and deviceInfo keep their values from
        // the first launch.
        customContent = (String) intent.getSerializableExtra("customContent");
        acquireWakeLock();
        playAlarm();

    }

    public void playAlarm() {
        // The sound comes from an android.resource Uri inside the app's own package.
        Uri mediaUri = Uri.parse("android.resource://com.brivotec.cam.newhope/2131755036");
        Ringtone ringtone = RingtoneManager.getRingtone(getActivityContext(), mediaUri);
        ringtone.play();
        Vibrator vibrator = (Vibrator) getSystemService(getActivityContext().VIBRATOR_SERVICE);
        // Pattern of 0 ms wait, 100 ms on, 100 ms off and 200 ms on; a repeat index of -1 plays it
        // once.
        vibrator.vibrate(new long[]{0, 100, 100, 200}, -1);
        try {

            String ipcName = "";
            String ipcId = "";
            if (alarmType == 1) {
                ipcName = deviceInfo.getIpcName();
                ipcId = deviceInfo.getIpcName();
            } else {
                // getString throws if a key is missing or the text is not JSON; the catch below
                // then leaves the tip text and deviceInfo's id unchanged.
                JSONObject jsonObject = new JSONObject(customContent);
                ipcName = jsonObject.getString("ipc_name");
                ipcId = jsonObject.getString("ipc_id");
            }
            deviceInfo.setIpcId(ipcId);
            TextView tvTip = findViewById(R.id.id_tv_tip);
            // The tip shows the low-battery string followed by the camera name inside 【】 brackets.
            tvTip.setText(getString(R.string.low_battery_tip) + "【" + ipcName + "】");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
