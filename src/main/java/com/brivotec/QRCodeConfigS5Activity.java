/*
 * Waits for a device being set up through a QR code to report in, with an 80-second on-screen
 * countdown, looping voice prompts and a success or failure screen. A Handler drives two loops:
 * countdownTask redraws the number through message 104, and message 103 replays the prompt every
 * second. Success comes either from an EventBus event whose config flag equals randomKey, or from
 * polling that finds the device online with data 100. Either path cancels every pending handler
 * task, shows success and calls configDeviceNetworkSuccess five seconds later. Leaving the screen
 * cancels everything, and coming back mid-countdown closes it.
 */
package com.brivotec;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.hw.util.RingtonePlayer;
import com.hw.util.action.DeviceListAction;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 二维码配网
 */
public class QRCodeConfigS5Activity extends BaseActivity {

    private RoundTextView countdownView;
    private ImageView soundSwitchView;
    private ImageView statusImage;
    private Handler handler;
    private TextView tipTitleView;
    private TextView tipDescView;
    /**
     * Seconds left. countdownTask lowers it once a second, and onResume reads it to tell whether a
     * countdown was already running.
     */
    private int countdownSeconds = 80;
    private RingtonePlayer ringtonePlayer = null;
    private int addType;
    /**
     * Identifier sent as both IPC id and data when polling. When it is null or empty, no poll is
     * made.
     */
    private String configTag = "";

    /**
     * Key taken from the intent. An event whose config flag equals it counts as success, and zero
     * blocks polling, so the event path resets it to zero to ignore later events and polls.
     */
    private volatile int randomKey = 0;
    /**
     * An intent value of "failed" opens the screen straight into the failed state and changes back
     * navigation.
     */
    private String configStatus = "";

    /**
     * Each run lowers the count, posts message 104 so the handler redraws it, and reschedules
     * itself one second later while the count is at least zero. Starting from 80, the first run
     * shows 79, and the 81st run, about 81 seconds in, reaches -1 and fails.
     */
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            countdownSeconds--;
            Message message = new Message();
            message.what = 104;
            handler.sendMessage(message);
            if (countdownSeconds >= 0) {
                handler.postDelayed(countdownTask, 1000);
                // poll the device state every 3 seconds during the last 65 seconds
                if (countdownSeconds <= 65 && countdownSeconds % 3 == 0) {
                    // With a start of 80, the first poll happens at 63, about 17 seconds in, and
                    // the last at 0, giving 22 polls.
                    queryDeviceStatus();
                }
            } else {
                // showConnectFailed also removes the redraw message just queued, so the number -1
                // is never shown.
                showConnectFailed();
            }
        }
    };

    /**
     * Applies the stored sound preference. When it is on, the connecting prompt plays and the on
     * icon shows; when it is off, playback stops. With no player, because the sound tip is hidden,
     * nothing changes.
     */
    private void updateSoundState() {
        if (ringtonePlayer == null) {
            return;
        }
        if (AppPreferences.isSoundTipSwitch(getActivityContext())) {
            ringtonePlayer.playResource(R.raw.scan_config_connecting);
            soundSwitchView.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_sound_turn_on));
        } else {
            ringtonePlayer.stop();
            soundSwitchView.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_sound_turn_off));
        }
    }

    /**
     * Changes only the icon and starts no playback, so onResume can sync the icon without
     * restarting a prompt.
     */
    private void refreshSoundSwitchIcon() {
        if (AppPreferences.isSoundTipSwitch(getActivityContext())) {
            soundSwitchView.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_sound_turn_on));
        } else {
            soundSwitchView.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_sound_turn_off));
        }
    }

    /**
     * Polls only when the feature flag is on and randomKey is still non-zero.
     */
    private void queryDeviceStatus() {
        if (configTag == null || configTag.equals("")) return;
        if (Constant.featureEnabled && randomKey != 0) {
            {
                DeviceInfo requestInfo = new DeviceInfo();
                requestInfo.setIpcId(configTag);
                requestInfo.setData(configTag);
                requestInfo.setDefaultPwd(true);

                DeviceListAction.fetchDeviceInfo(getActivityContext(), requestInfo, Constant.featureEnabled, 1, new ActionCallback() {
                    @Override
                    public void onSuccess(Object... obj) {
                        // getData must hold an Integer for the cast to 100 to be compared.
                        DeviceInfo deviceInfo = (DeviceInfo) obj[0];
                        if (deviceInfo.getData() != null && (int) deviceInfo.getData() == 100 && randomKey != 0 && deviceInfo.isOnline()) {
                            deviceInfo.setOnlineType(1);
                            // Cancelling first stops the countdown, so it cannot later switch this
                            // screen to failure, and it also stops further polls and the prompt
                            // loop.
                            cancelPendingMessages();
                            findViewById(R.id.id_btn2).setVisibility(View.GONE);
                            findViewById(R.id.id_btn1).setVisibility(View.GONE);
                            findViewById(R.id.id_btn3).setVisibility(View.GONE);
                            statusImage.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.mipmap.img_scan_code_connect_success));
                            tipTitleView.setText(getString(R.string.device_connection_succeeded));
                            tipTitleView.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.green3));
                            tipDescView.setText(getString(R.string.about_to_next));
                            countdownView.setVisibility(View.GONE);
                            playSuccessTone();
                            showLoadingDialog(getString(R.string.binding_device), false);
                            // Posted after the cancel so it survives it. onPause or onDestroy
                            // would still remove it before it runs.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    configDeviceNetworkSuccess(deviceInfo);
                                }
                            }, 5000);
                        }
                    }

                    @Override
                    public void onError(String errMsg, int errCode) {
                        // Error 3022 shows the unsupported-device dialog and stops the countdown,
                        // so the screen does not go on to the failure state.
                        if (errCode == 3022) {
                            showDeviceNotSupportedDialog(errMsg);
                            cancelPendingMessages();
                        }
                    }
                });
            }
        }
    }

    /**
     * Runs on the main thread. Code 104 here is an EventBus code, separate from handler message
     * 104. An empty config flag is ignored, and a non-numeric flag makes parseInt throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(final EventMessage eventMessage) {
        if (eventMessage.getCode() == 104) {
            final DeviceInfo deviceInfo = (DeviceInfo) eventMessage.getData();
            if (!deviceInfo.getConfigFlag().equals("")) {
                int configFlag = Integer.parseInt(deviceInfo.getConfigFlag());
                if (configFlag == randomKey) {
                    {
                        // Resetting the key makes duplicate events fail the match and stops any
                        // further polls.
                        randomKey = 0;
                        cancelPendingMessages();
                        findViewById(R.id.id_btn2).setVisibility(View.GONE);
                        findViewById(R.id.id_btn1).setVisibility(View.GONE);
                        findViewById(R.id.id_btn3).setVisibility(View.GONE);
                        statusImage.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.mipmap.img_scan_code_connect_success));
                        tipTitleView.setText(getString(R.string.device_connection_succeeded));
                        tipTitleView.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.green3));
                        tipDescView.setText(getString(R.string.about_to_next));
                        countdownView.setVisibility(View.GONE);
                        // With the feature flag off, no binding step runs: a toast shows and the
                        // app goes straight to MainActivity.
                        if (!Constant.featureEnabled) {
                            ToastUtil.showToast(getActivityContext(), getString(R.string.config_success));
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            startActivity(intent);
                            closeActivity();
                            return;
                        }

                        playSuccessTone();
                        showLoadingDialog(getString(R.string.binding_device), false);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                configDeviceNetworkSuccess(deviceInfo);
                            }
                        }, 5000);
                    }
                }
            }
        }
    }

    /**
     * Passes the incoming "qrcode" extra on to the help screen, with false as its default.
     */
    public void clickHelp(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("qrcode", getIntent().getBooleanExtra("qrcode", false));
        openActivity(AddDeviceDocActivity.class, bundle);
    }

    /**
     * Returns to choosing an add method and closes this screen.
     */
    public void clickOtherWay(View view) {
        openActivity(SelectAddDeviceTypeActivity.class);
        closeActivity();
    }

    /**
     * Retry does the same as the other-way button, starting over from the add-method choice.
     */
    public void clickRetry(View view) {
        openActivity(SelectAddDeviceTypeActivity.class);
        closeActivity();
    }

    /**
     * Flips the stored preference, then applies it so the prompt and icon follow at once.
     */
    public void clickSoundSwitch(View view) {
        AppPreferences.setSoundTipSwitch(getActivityContext(), !AppPreferences.isSoundTipSwitch(getActivityContext()));
        updateSoundState();
    }

    /**
     * handler is null when the screen opened in the failed state. Passing null removes every task
     * and message: the countdown, the 103 loop and any delayed success step.
     */
    private void cancelPendingMessages() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void showConnectFailed() {
        cancelPendingMessages();
        findViewById(R.id.id_btn2).setVisibility(View.VISIBLE);
        findViewById(R.id.id_btn1).setVisibility(View.GONE);
        // The third button stays hidden in limited mode.
        if (!Constant.isLimitedMode()) {
            findViewById(R.id.id_btn3).setVisibility(View.VISIBLE);
        }
        tipTitleView.setText(getString(R.string.device_connection_failed));
        tipTitleView.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.red2));
        tipDescView.setText(getString(R.string.click_help_or_retry));
        statusImage.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.mipmap.img_scan_code_connect_failed));
        countdownView.setVisibility(View.GONE);
        findViewById(R.id.id_tv_retry).setVisibility(View.VISIBLE);
        // Plays the failure prompt only when sound is enabled and a player exists.
        if (AppPreferences.isSoundTipSwitch(getActivityContext()) && ringtonePlayer != null) {
            ringtonePlayer.playResource(R.raw.scan_config_connect_failed);
        }
    }

    private void playSuccessTone() {
        if (AppPreferences.isSoundTipSwitch(getActivityContext()) && ringtonePlayer != null) {
            ringtonePlayer.playResource(R.raw.scan_config_connect_successed);
        }
    }

    /**
     * In the failed state it posts event 151 and brings the existing SelectAddDeviceTypeActivity
     * to the front with CLEAR_TOP and SINGLE_TOP. In every case it then closes this screen.
     */
    public void leftClick(View view) {
        if (configStatus != null && configStatus.equals("failed")) {
            EventBus.getDefault().post(new EventMessage(151, null));
            Intent intent = new Intent(this, SelectAddDeviceTypeActivity.class);
            intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
            );

            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        closeActivity();
    }

    @Override
    public void onApi35BackPressed() {
        if (configStatus != null && configStatus.equals("failed")) {
            leftClick(null);
        } else {
            super.onApi35BackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Repeats the onPause cleanup so the handler, the keep-screen-on flag and the player are
        // released even if this is reached directly.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        cancelPendingMessages();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (ringtonePlayer != null) {
            ringtonePlayer.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        cancelPendingMessages();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (ringtonePlayer != null) {
            ringtonePlayer.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshSoundSwitchIcon();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A value of 80 means the countdown never ran, for example on first show or in the failed
        // state. Between 1 and 79 it was cut short by a pause and cannot resume, so the screen
        // closes.
        if (countdownSeconds < 80 && countdownSeconds > 0) {
            closeActivity();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_q_r_code_config_s5;
    }

    @Override
    public void initViews() {
        // Drops any Bluetooth link before waiting for the device.
        BleManager.getInstance().disconnect();
        configStatus = getIntent().getStringExtra("configStatus");

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // getExtras() must be non-null here, or this call throws.
        configTag = getIntent().getExtras().getString("configTag");
        randomKey = getIntent().getIntExtra("randomKey", 0);
        countdownView = (RoundTextView) findViewById(R.id.id_tv_countdown);
        soundSwitchView = (ImageView) findViewById(R.id.id_iv_sound_switch);
        statusImage = (ImageView) findViewById(R.id.id_iv_img);
        addType = getIntent().getIntExtra("type", 0);
        if (addType == 0) {
            ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.add_device_by_qrcode));
        } else {
            ((TextView) findViewById(R.id.id_title_tv)).setText(getString(R.string.add_device));
        }
        tipTitleView = (TextView) findViewById(R.id.id_tv_tip_title);
        tipDescView = (TextView) findViewById(R.id.id_tv_tip_desc);
        // Reset so the onResume check and the countdown both start from 80.
        countdownSeconds = 80;
        if (AppConfig.isSoundTipHidden()) {
            soundSwitchView.setVisibility(View.GONE);
        } else {
            ringtonePlayer = new RingtonePlayer(getActivityContext());
            updateSoundState();
        }
        // Returning here leaves handler null, so no countdown, prompt loop or polling ever starts.
        if (configStatus != null && configStatus.equals("failed")) {
            showConnectFailed();
            return;
        }

        // Message 104 redraws the count. Message 103 replays the configuring prompt when nothing
        // is playing and sound is on, so it takes over once another prompt ends, and it always
        // reschedules itself.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 104) {
                    countdownView.setText("" + countdownSeconds);
                }
                if (msg.what == 103) {
                    if (ringtonePlayer != null && !ringtonePlayer.isPlaying()) {
                        if (AppPreferences.isSoundTipSwitch(getActivityContext())) {
                            ringtonePlayer.playResource(R.raw.configing);
                        }
                    }
                    handler.sendEmptyMessageDelayed(103, 1000);
                }
            }
        };
        // The countdown starts one second after setup, while the prompt loop starts at once.
        handler.postDelayed(countdownTask, 1000);
        handler.sendEmptyMessage(103);
    }
}
