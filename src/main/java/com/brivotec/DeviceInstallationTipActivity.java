/*
 * Shows a placement tip for a device before its signal check, playing a voice prompt while the
 * stored sound-tip switch is on and letting the user toggle it. The device and the name of the
 * calling screen come from the intent and are passed on when the user moves to
 * DeviceSignalCheckActivity. Back, by button or by system gesture, opens VideoWatchActivity first
 * when FeatureFlags is enabled and the caller was "IpcSetNameAfterApConfigActivity". The player is
 * stopped in onPause and onDestroy.
 */
package com.brivotec;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.util.RingtonePlayer;

/**
 * 展示设备安装及放置位置TIP
 */
public class DeviceInstallationTipActivity extends BaseActivity  {

    public DeviceInfo deviceInfo;
    /**
     * Becomes null after initViews if the intent has no "fromActivity" extra, which is why every
     * comparison checks for null first.
     */
    public String fromActivity = "";
    /**
     * Created in initViews; onPause and onDestroy call stop() on it, so they rely on initViews
     * having run.
     */
    public RingtonePlayer ringtonePlayer = null;
    public ImageView soundSwitchImage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_installation_tip;
    }

    @Override
    public void initViews() {
        TextView titleView = (TextView) findViewById(R.id.id_title_tv);
        titleView.setText(getString(R.string.select_installation_place));
        deviceInfo = (DeviceInfo) getIntent().getSerializableExtra("DeviceInfo");
        fromActivity = getIntent().getStringExtra("fromActivity");
        ringtonePlayer = new RingtonePlayer(getActivityContext());
        soundSwitchImage = (ImageView) findViewById(R.id.id_iv_sound_switch);
        // Called at setup, so the tip starts playing at once when the switch is on.
        updateSoundSwitch();
        findViewById(R.id.id_btn_next_step).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("DeviceInfo", deviceInfo);
                bundle.putString("fromActivity", fromActivity);
                openActivity(DeviceSignalCheckActivity.class, bundle);
                closeActivity();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume does not restart playback, so the tip stays silent after the screen returns
        // until the switch is toggled.
        ringtonePlayer.stop();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        ringtonePlayer.stop();
    }
    private void updateSoundSwitch() {
        if (AppPreferences.isSoundTipSwitch(getActivityContext())) {
            ringtonePlayer.playResource(R.raw.scan_config_wifi_detection);
            soundSwitchImage.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_sound_turn_on));
        } else {
            ringtonePlayer.stop();
            soundSwitchImage.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_sound_turn_off));
        }
    }
    public void clickSoundSwitch(View v)
    {
        // Flips the stored value before refreshing: on becomes off, which stops the sound and
        // shows the off icon; off becomes on, which replays the tip.
        AppPreferences.setSoundTipSwitch(getActivityContext(), !AppPreferences.isSoundTipSwitch(getActivityContext()));
        updateSoundSwitch();
    }
    public void leftClick(View v) {
        //从AP配网命名页进入时，返回后直接进入视频观看页
        if (fromActivity != null && FeatureFlags.isEnabled() && fromActivity.equals("IpcSetNameAfterApConfigActivity")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("DeviceInfo", deviceInfo);
            bundle.putBoolean("finish_to_main", true);
            openActivity(VideoWatchActivity.class, bundle);
        }
        // The screen closes in every case, after the video screen is opened when the condition
        // holds.
        closeActivity();
    }
    @Override
    public void onApi35BackPressed() {
        // Uses the same condition as leftClick and sends the system back through leftClick(null),
        // which never reads its View argument; all other cases keep the default back handling.
        if (FeatureFlags.isEnabled() && fromActivity != null && fromActivity.equals("IpcSetNameAfterApConfigActivity")) {
            leftClick(null);
        }
        else{
            super.onApi35BackPressed();
        }


    }
}
