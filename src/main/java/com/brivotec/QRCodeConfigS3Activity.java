/*
 * Shows an animated demo of scanning the device code and plays a voice prompt, then forwards the
 * SSID and password it received as wifiSSID and wifiPwd extras to QRCodeConfigS4Activity. The
 * sound switch persisted in AdConfigHelper controls both playback and the icon, and onPause and
 * onDestroy stop the player.
 */
package com.brivotec;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.hw.util.RingtonePlayer;
import com.hw.AdConfigHelper;

/** * **发现设备**扫描设备识别码 */

public class QRCodeConfigS3Activity extends BaseActivity {

    public TextView titleTv;
    /** * WiFi名称 */

    public String wifiSsid;
    /** * WiFi密码 */

    public String wifiPassword;

    public RingtonePlayer ringtonePlayer = null;

    public ImageView scanExampleView;

    public ImageView soundSwitchView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_q_r_code_config_s3;
    }

    @Override
    public void initViews() {
        // getExtras() must not be null, so this activity has to be started with a Bundle; a
        // missing key gives a null string that is passed on unchanged.
        wifiSsid = getIntent().getExtras().getString("wifiSSID");
        wifiPassword = getIntent().getExtras().getString("wifiPwd");
        titleTv = findViewById(R.id.id_title_tv);
        titleTv.setText(getString(R.string.add_device_by_qrcode));
        soundSwitchView = findViewById(R.id.id_iv_sound_switch);
        scanExampleView = findViewById(R.id.id_iv_scan_example);
        // The drawable must be an AnimationDrawable for the cast on the next line, and the
        // animation has to be started explicitly.
        scanExampleView.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.drawable.anim_device_scan_code_demo));
        ((AnimationDrawable) scanExampleView.getDrawable()).start();
        ringtonePlayer = new RingtonePlayer(getActivityContext());
        applySoundState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the icon is refreshed on resume; playback is not restarted.
        refreshSoundIcon();
    }

    private void refreshSoundIcon() {
        if (AdConfigHelper.isSoundTipSwitch(getActivityContext())) {
            soundSwitchView.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_sound_turn_on));
        } else {
            soundSwitchView.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_sound_turn_off));
        }
    }

    private void applySoundState() {
        if (AdConfigHelper.isSoundTipSwitch(getActivityContext())) {
            ringtonePlayer.playResource(R.raw.scan_config_device_scan);
            soundSwitchView.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_sound_turn_on));
        } else {
            ringtonePlayer.stop();
            soundSwitchView.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_sound_turn_off));
        }
    }

    public void clickNext(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("wifiSSID", this.wifiSsid);
        bundle.putString("wifiPwd", this.wifiPassword);
        // Only SSID and password are forwarded; no wifiBssid key is put in this bundle.
        openActivity(QRCodeConfigS4Activity.class, bundle);
    }

    public void clickSoundSwitch(View view) {
        AdConfigHelper.setSoundTipSwitch(getActivityContext(), !AdConfigHelper.isSoundTipSwitch(getActivityContext()));
        // Flips the persisted switch before applySoundState reads it, so the sound and the icon
        // follow the new value.
        applySoundState();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (ringtonePlayer != null) {
            // Stops the prompt when the screen is left so it does not play in the background.
            ringtonePlayer.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ringtonePlayer != null) {
            ringtonePlayer.stop();

        }
    }
}
