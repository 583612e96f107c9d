/*
 * Shows a two-step guide before device pairing: step one shows power-on tips and step two shows
 * reset tips. The second next button then routes onward according to the "from" intent extra.
 * currentStep drives which layout is visible, which voice clip RingtonePlayer plays and what back
 * does. Voice tips exist only when FeatureFlags2.isSkipApStep() is false; otherwise the player
 * stays null and every playback call is skipped. Fine location permission is checked at the end of
 * initViews, and the dialogs and result callbacks below finish the activity if it is not granted.
 */
package com.brivotec;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.brivotec.cam.newhope.R;
import com.hw.constant.Constant;
import com.hw.util.RingtonePlayer;
import com.hw.view.dialog.LocationDescDialog;
import com.hw.view.dialog.PromotDialogManager;
import com.youth.banner.Banner;

import pub.devrel.easypermissions.EasyPermissions;
import com.hw.AdConfigHelper;

public class QRCodeConfigS1Activity extends BaseActivity {

    public TextView titleTv;
    //当前显示的提示步骤，默认显示第一步
    public int currentStep = 1;
    //当前步骤一提示布局
    public View tipLayoutFirst;
    //当前步骤二提示布局
    public View tipLayoutSecond;
    public Banner bannerPowerOn;
    public Banner bannerReset;
    public ImageView soundSwitchView;
    public ImageView resetDeviceImage;

    /**
     * Null when the AP step is skipped; every use checks for null before playing or stopping.
     */
    public RingtonePlayer ringtonePlayer = null;
    /**
     * Overwritten in initViews from the "from" extra and may become null, which the next-step
     * routing treats like an unknown source.
     */
    public String fromSource = "";
    /**
     * Rationale state captured just before the permission request, compared with the state after a
     * denial in onRequestPermissionsResult.
     */
    public boolean showLocationRationale;

    @Override
    public int getLayoutId() {
        return R.layout.activity_q_r_code_config_s1;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which is fine location since it is requested first.
        // After a denial with no rationale showable now: if one was showable before the request,
        // the user has just blocked further prompts, so a toast shows and the screen closes; if
        // not, the settings dialog is offered. If a rationale can still be shown, the screen
        // simply closes.
        if (requestCode == 103) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    if (showLocationRationale) {
                        ToastUtil.showToast(this, getString(R.string.grant_permission_tip));
                        finish();
                    } else {
                        showLocationTipDialog();
                    }
                } else {
                    finish();
                }
            }
        }
    }

    @Override
    public void initViews() {

        Intent intent = getIntent();
        // getStringExtra returns null when no "from" extra was passed.
        fromSource = intent.getStringExtra("from");

        titleTv = findViewById(R.id.id_title_tv);
        titleTv.setText(getString(R.string.add_device_by_qrcode));

        tipLayoutFirst = findViewById(R.id.id_scan_config_tip_lay1);
        tipLayoutSecond = findViewById(R.id.id_scan_config_tip_lay2);
        bannerPowerOn = findViewById(R.id.id_banner_1);
        bannerReset = findViewById(R.id.id_banner_2);
        soundSwitchView = findViewById(R.id.id_iv_sound_switch);
        resetDeviceImage = findViewById(R.id.iv_reset_device);
        // The animation is started here for every model, though the image is made visible only for
        // the new power-on model below.
        resetDeviceImage.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.drawable.anim_reset_device));
        AnimationDrawable animationDrawable = (AnimationDrawable) resetDeviceImage.getDrawable();
        animationDrawable.start();

        if (!FeatureFlags2.isSkipApStep()) {
            ringtonePlayer = new RingtonePlayer(getActivityContext());
        } else {
            soundSwitchView.setVisibility(View.GONE);
        }

        // Unknown sources keep the QR code title set above.
        if (fromSource != null) {
            if (fromSource.equals("ApConfig")) {
                titleTv.setText(getString(R.string.ap_config));
            } else if (fromSource.equals("ApConnect")) {
                titleTv.setText(getString(R.string.ap_connect_direct));
            } else if (fromSource.equals("WiFiConfig")) {
                titleTv.setText(getString(R.string.smart_config));
            }
        }

        findViewById(R.id.id_btn_next1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to step two before playing, so the reset clip matches the visible
                // layout.
                showStepTwo();
                //点击下一步时播放声音
                if (AdConfigHelper.isSoundTipSwitch(getActivityContext())) {
                    if (ringtonePlayer != null) {
                        ringtonePlayer.playResource(R.raw.scan_config_reset_tips);
                    }
                }
            }
        });

        findViewById(R.id.id_btn_next2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ApConfig opens SelectConnectWifiActivity with method 4 when
                // FeatureFlags2.isApConfigEnabled(), else ApConfigStepOneActivity. ApConnect opens
                // ApConfigStepOneActivity with directAp 1, and WiFiConfig opens manual add. A null
                // or unrecognised source continues to QRCodeConfigS2Activity.
                if (fromSource != null) {
                    if (fromSource.equals("ApConfig")) {
                        if (FeatureFlags2.isApConfigEnabled()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("method", 4);
                            openActivity(SelectConnectWifiActivity.class, bundle);
                        } else {
                            openActivity(ApConfigStepOneActivity.class);
                        }
                    } else if (fromSource.equals("ApConnect")) {
                        // Stores the SSID of the phone's current Wi-Fi in Constant.lastToken
                        // before the direct AP flow opens.
                        Constant.lastToken = NetworkUtils.getWifiSsid(getActivityContext());
                        Bundle bundle = new Bundle();
                        bundle.putInt("directAp", 1);
                        openActivity(ApConfigStepOneActivity.class, bundle);
                    } else if (fromSource.equals("WiFiConfig")) {
                        openActivity(ManualAddDeviceActivity.class);
                    } else {
                        openActivity(QRCodeConfigS2Activity.class);
                    }
                } else {
                    openActivity(QRCodeConfigS2Activity.class);
                }
            }
        });

        AudioManager audioManager = (AudioManager) getSystemService(Service.AUDIO_SERVICE);
        try {
            // Sets the ring stream two steps below its maximum. If the system refuses the change,
            // the mute tip is shown only when the ringer is not in normal mode and ring volume is
            // 0.
            audioManager.setStreamVolume(AudioManager.STREAM_RING, audioManager.getStreamMaxVolume(AudioManager.STREAM_RING) - 2, 0);
        } catch (Exception e) {
            int ringVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
            if (audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL && ringVolume == 0) {
                ToastUtil.showMessage(getActivityContext(), getString(R.string.phone_mute_mode_tip));
            }
            e.printStackTrace();
        }
        if (!FeatureFlags2.isSkipApStep()) {
            // Applies the saved switch state, which also starts the power-on clip when voice tips
            // are on.
            setSoundSwitch();
        }

        // The new power-on model shows static images and the animated reset image; other models
        // hide those and use the two banners instead.
        if (Constant.isNewPowerOnModel()) {
            bannerPowerOn.setVisibility(View.GONE);
            bannerReset.setVisibility(View.GONE);
            findViewById(R.id.id_iv_power_on).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_reset_device).setVisibility(View.VISIBLE);
        } else {
            bannerPowerOn.setVisibility(View.VISIBLE);
            bannerReset.setVisibility(View.VISIBLE);
            findViewById(R.id.id_iv_power_on).setVisibility(View.GONE);
            findViewById(R.id.iv_reset_device).setVisibility(View.GONE);
            // Both banners get the same style, indicator position and a 5000 ms delay, and each
            // item is loaded into its view with Glide.
            bannerPowerOn.setBannerStyle(1);
            bannerPowerOn.setIndicatorGravity(6);
            bannerPowerOn.oennwpwwp(true);
            bannerPowerOn.setDelayTime(5 * 1000);
            bannerPowerOn.setVisibility(View.VISIBLE);
            Drawable[] drawables = new Drawable[]{ContextCompat.getDrawable(getActivityContext(), R.drawable.img_brivotec_power_on_1), ContextCompat.getDrawable(getActivityContext(), R.drawable.img_brivotec_power_on_2)};
            bannerPowerOn.enoeweewp(drawables, new Banner.pnhnhneeeno() {
                @Override
                public void wnhheeeheheo(ImageView view, Object path) {
                    Glide.with(getActivityContext()).load(path).into(view);
                }
            });

            bannerReset.setBannerStyle(1);
            bannerReset.setIndicatorGravity(6);
            bannerReset.oennwpwwp(true);
            bannerReset.setDelayTime(5 * 1000);
            bannerReset.setVisibility(View.VISIBLE);
            Drawable[] drawables1;
            // The English reset image is used only when the app is in neither the domestic nor the
            // overseas region.
            if (!AppUtils.isDomesticRegion() && !AppUtils.isOverseasRegion()) {
                drawables1 = new Drawable[]{ContextCompat.getDrawable(getActivityContext(), R.drawable.img_brivotec_reset_1), ContextCompat.getDrawable(getActivityContext(), R.drawable.img_brivotec_reset_2_en)};
            } else {
                drawables1 = new Drawable[]{ContextCompat.getDrawable(getActivityContext(), R.drawable.img_brivotec_reset_1), ContextCompat.getDrawable(getActivityContext(), R.drawable.img_brivotec_reset_2)};
            }

            bannerReset.enoeweewp(drawables1, new Banner.pnhnhneeeno() {
                @Override
                public void wnhheeeheheo(ImageView view, Object path) {
                    Glide.with(getActivityContext()).load(path).into(view);
                }
            });
        }
        // Runs after every view is set up; the dialog it may show either requests the permission
        // or finishes the activity.
        checkLocationPermission();
    }

    /**
     * 改变语音提示开关状态
     */
    public void clickSoundSwitch(View view) {
        // Flips the stored preference, then lets setSoundSwitch play or stop audio and update the
        // icon to match.
        AdConfigHelper.setSoundTipSwitch(getActivityContext(), !AdConfigHelper.isSoundTipSwitch(getActivityContext()));
        setSoundSwitch();
    }

    /**
     * 设置语音提示开关状态标识
     */
    private void setSoundSwitch() {
        // With no player even the icon is left untouched. Otherwise, with voice tips on it plays
        // the clip for the current step (power-on for step 1, reset for any other) and shows the
        // on icon; with them off it stops playback and shows the off icon.
        if (ringtonePlayer == null) return;
        if (AdConfigHelper.isSoundTipSwitch(getActivityContext())) {
            if (currentStep == 1) {
                ringtonePlayer.playResource(R.raw.scan_config_power_on);
            } else {
                ringtonePlayer.playResource(R.raw.scan_config_reset_tips);
            }
            soundSwitchView.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_sound_turn_on));
        } else {
            ringtonePlayer.stop();
            soundSwitchView.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_sound_turn_off));
        }
    }


    public void leftClick(View view) {
        // Stops any clip first. Step one closes the screen, while step two returns to step one
        // instead of leaving.
        if (ringtonePlayer != null) ringtonePlayer.stop();
        if (currentStep == 1) {
            closeActivity();
        } else if (currentStep == 2) {
            showStepOne();
        }
    }

    public final void showStepOne() {
        currentStep = 1;
        tipLayoutFirst.setVisibility(View.VISIBLE);
        tipLayoutSecond.setVisibility(View.GONE);
    }

    public final void showStepTwo() {
        currentStep = 2;
        tipLayoutFirst.setVisibility(View.GONE);
        tipLayoutSecond.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only refreshes the icon and never starts playback, unlike setSoundSwitch; onPause
        // stopped any clip.
        updateSoundIcon();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (ringtonePlayer != null) ringtonePlayer.stop();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent restarts the guide at step one; fromSource keeps the value read in
        // initViews.
        showStepOne();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a result arrives under this request code and fine location is still missing, the
        // screen closes with the grant-permission toast.
        if (requestCode == Constant.defaultPort) {
            if (!EasyPermissions.hasPermissions(getActivityContext(), "android.permission.ACCESS_FINE_LOCATION")) {
                ToastUtil.showToast(this, getString(R.string.grant_permission_tip));
                finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back goes through leftClick, so from step two it returns to step one rather than
            // closing.
            leftClick(null);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ringtonePlayer != null) ringtonePlayer.stop();
    }

    /**
     * Works even when the player is null, since it touches only the icon.
     */
    public final void updateSoundIcon() {
        if (AdConfigHelper.isSoundTipSwitch(getActivityContext())) {
            soundSwitchView.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_sound_turn_on));
        } else {
            soundSwitchView.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_sound_turn_off));
        }
    }

    private void checkLocationPermission() {
        // Only when fine location is missing does it show the explanation dialog and record the
        // location-permission flag as false. The dialog's close finishes the activity and its next
        // button requests the permission.
        if (!EasyPermissions.hasPermissions(getActivityContext(), "android.permission.ACCESS_FINE_LOCATION")) {
            LocationDescDialog alert = new LocationDescDialog(this);
            alert.setListener(new LocationDescDialog.LocationDescListener() {
                @Override
                public void close() {
                    finish();
                }

                @Override
                public void onNext(LocationDescDialog dialog) {
                    dialog.dismiss();
                    requestLocationPermission();
                }
            });
            alert.show();
            AdConfigHelper.setLocationPermission(this, false);
        }
    }

    private void showLocationTipDialog() {
        // The positive button opens the app's system settings. The negative button dismisses and
        // closes this screen, since the guide cannot continue without location.
        new PromotDialogManager.Builder(getActivityContext()).setMessage(getString(R.string.to_location_permission_open_tip)).setPositiveButton(getString(com.hw.ad.R.string.confirm), (dialog, which) -> {
            AppUtils.openAppSettings(this);
            dialog.dismiss();
        }).setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> {
            dialog.dismiss();
            finish();
        }).setTitle(getString(R.string.warm_tip)).setCancelable(false).create().show();
    }

    private void requestLocationPermission() {
        // Captured before the request so onRequestPermissionsResult can tell a fresh denial from
        // an earlier permanent one. Coarse location is requested alongside fine, under request
        // code 103, which matches the check there.
        showLocationRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION");
        if (!EasyPermissions.hasPermissions(getActivityContext(), "android.permission.ACCESS_FINE_LOCATION")) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 103);
        }
    }

}
