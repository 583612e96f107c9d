/*
 * Shows an incoming device call screen that wakes and unlocks the display, rings, and closes when
 * the user answers, refuses or presses a key, or after about 30 seconds. Call details come either
 * from a push message, whose content is URL-decoded JSON, or from DeviceInfo and callTime intent
 * extras. loadCallerInfo then looks up the full device record and starts a looping ringtone, while
 * CallTimeoutThread counts down in the background. The static isCalling flag is true while the
 * screen is up. onDestroy stops the ringtone and thread and reports hang-up state 2 unless the
 * call was answered.
 */
package com.brivotec;

import android.app.Activity;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.util.RingtonePlayer;
import com.hw.util.action.CommonAction;
import com.hw.util.action.DeviceListAction;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.net.URLDecoder;
import java.util.List;

import org.json.JSONObject;

public class PeopleCallActivity extends BaseActivity {
    private TextView callerNameView;//用户name
    private long callTime;
    private DeviceInfo deviceInfo;
    private RingtonePlayer ringtonePlayer;
    private CallTimeoutThread timeoutThread;
    /**
     * Set only by clickAgree; reportHangUp reads it to skip the hang-up report.
     */
    private boolean answered = false;
    /**
     * Static, so it is shared by every instance; it is cleared on each rejection path, in the
     * catch block and in onDestroy.
     */
    public static boolean isCalling = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_people_call;
    }

    @Override
    public void initViews() {
        // Set before any message checks, so each early exit below has to clear it again.
        isCalling = true;
        Window window = getWindow();
        // These flags let the window show over the lock screen, dismiss the keyguard, turn the
        // screen on and keep it on while visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        // If the screen is off, a wake lock with ACQUIRE_CAUSES_WAKEUP lights it; the lock is
        // released at once and the window flags above keep the screen on from then on.
        if (!pm.isScreenOn()) {
            /* WakeLock 对象的级别控制
             * SCREEN_BRIGHT_WAKE_LOCK：保持CPU 运行，保持屏幕高亮显示，键盘灯是关闭的
             * ACQUIRE_CAUSES_WAKEUP：亮屏的标志
             * */
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                    "demoapp:bright");
            /*
             * 申请设备电源锁
             * 在某些特殊情况下，需要点亮屏幕
             * 譬如说，来电提醒，闹钟响了等等
             * */
            wl.acquire();
            wl.release();
        }
        // Despite its name, this bundle holds the launching intent's extras, not saved state.
        Bundle savedInstanceState = getIntent().getExtras();
        if (savedInstanceState != null && savedInstanceState.containsKey("key_message")) {
            MiPushMessage msg = (MiPushMessage) savedInstanceState.get("key_message");
            try {
                // Decoding or JSON errors land in the catch block below.
                String data = URLDecoder.decode(msg.getContent(), "UTF-8");
                JSONObject jsonObject = new JSONObject(data);
                // Only type 10 messages with an ipc_id go on to ring. Any other message clears
                // isCalling and closes the screen before the views and timeout thread are set up.
                if (jsonObject.isNull("type") || jsonObject.isNull("ipc_id")) {
                    isCalling = false;
                    closeActivity();
                    return;
                }
                int type = JsonUtils.getInt(jsonObject, "type");
                if (type != 10) {
                    isCalling = false;
                    closeActivity();
                    return;
                }
                DeviceInfo deviceInfo = new DeviceInfo();
                deviceInfo.setIpcId(JsonUtils.getString(jsonObject, "ipc_id"));
                // Read with JsonUtils.getLong, since call_time is not among the fields checked
                // above.
                long callTime = JsonUtils.getLong(jsonObject, "call_time");
                // The fields are set before the busy check, from locals that shadow them.
                this.deviceInfo = deviceInfo;
                this.callTime = callTime;
                // If a video watch screen is on top, the incoming call is dropped; isCalling stays
                // true until onDestroy clears it.
                Activity activity = ActivityStack.getInstance().getTopActivity();
                if (activity instanceof FourVideoWatchActivity) {
                    // 正在呼叫或通话
                    closeActivity();
                    return;
                } else if (activity instanceof VideoWatchActivity) {
                    closeActivity();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                isCalling = false;
                return;
            }
        } else {
            // Launch path from inside the app; callTime becomes 0 when the extra is missing.
            deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
            callTime = getIntent().getLongExtra("callTime", 0);
        }
        callerNameView = (TextView) findViewById(R.id.who_call);
        answered = false;
        loadCallerInfo();
        timeoutThread = new CallTimeoutThread();
        timeoutThread.start();
    }

    private void loadCallerInfo() {
        // Looks the device up by its ipc id. On success the first result replaces deviceInfo and
        // is marked online type 1; a null or empty list closes the screen without ringing.
        DeviceListAction.loadDeviceByInterId(getActivityContext(), deviceInfo, new ActionCallback() {
            @Override
            public void onSuccess(Object... results) {
                List<DeviceInfo> deviceInfos = (List<DeviceInfo>) results[0];
                if (deviceInfos == null || deviceInfos.size() == 0) {
                    closeActivity();
                } else {
                    deviceInfo = deviceInfos.get(0);
                    deviceInfo.setOnlineType(1);
                    callerNameView.setText(String.format(getString(R.string.who_call), deviceInfo.getIpcName()));
                    // The player exists only after a successful lookup, so every stop path checks
                    // it for null.
                    ringtonePlayer = new RingtonePlayer(getActivityContext());
                    // 播放语音
                    ringtonePlayer.playResource(R.raw.voip_call);
                    ringtonePlayer.setLooping(true);
                }
            }
        });
    }

    /**
     * Since answered stays false, the resulting onDestroy reports a hang-up.
     */
    public void clickRefuse(View v) {
        // 拒绝
        closeActivity();
    }

    // 接听回调
    public void clickAgree(View v) {
        // Set before closeActivity so the onDestroy that follows skips reportHangUp.
        answered = true;
        if (ringtonePlayer != null) {
            ringtonePlayer.stop();
            ringtonePlayer = null;
        }
        Bundle bundle = new Bundle();
        // Same extra keys this activity reads on its own intent path above.
        bundle.putSerializable("DeviceInfo", deviceInfo);
        bundle.putLong("callTime", callTime);
        bundle.putBoolean("key_call_answer", true);// 应答
        openActivity(FourVideoWatchActivity.class, bundle);
        closeActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isCalling = false;
        if (ringtonePlayer != null) {
            ringtonePlayer.stop();
            ringtonePlayer = null;
        }
        if (timeoutThread != null) {
            // stopped ends the loop and interrupt cuts the current sleep short; timedOut stays
            // false, so the thread does not call closeActivity a second time.
            timeoutThread.stopped = true;
            timeoutThread.interrupt();
            timeoutThread = null;
        }
        // 上报挂断信息
        reportHangUp();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key closes the call screen and then gets default handling.
        closeActivity();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void reportHangUp() {
        if (answered) {
            // 已应答，不需要发送挂断
            return;
        }
        if (deviceInfo == null) {
            return;
        }
        // Reports state 2 with the original callTime; both callbacks ignore the outcome.
        CommonAction.reportCallState(getActivityContext(), deviceInfo
                , callTime, 2, new ActionCallback() {

                    @Override
                    public void onFailure(String errMsg, int errCode) {

                    }

                    @Override
                    public void onSuccess(Object... results) {

                    }
                });
    }

    // 超过约30秒无人接听则关闭来电界面
    private class CallTimeoutThread extends Thread {
        private int seconds = 0;
        private boolean stopped;
        private boolean timedOut;

        @Override
        public void run() {
            while (!stopped) {
                // The check runs before the increment: seconds is 31 after 31 one-second sleeps,
                // and one more sleep follows, so the screen closes after about 32 seconds.
                if (seconds > 30) {
                    stopped = true;
                    timedOut = true;
                }
                seconds++;
                try {
                    // An interrupt ends the sleep early, is swallowed, and the loop then rechecks
                    // stopped.
                    sleep(1000);
                } catch (InterruptedException e) {

                }
            }
            if (timedOut) {
                // closeActivity is posted to the UI thread because run executes on this background
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        closeActivity();
                    }
                });
            }
        }
    }
}
