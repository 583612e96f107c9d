/*
 * Collects the Wi-Fi credentials for QR-code device setup. It checks the location and Wi-Fi state
 * permissions, shows the connected network in a disabled field, and prefills a password that
 * AdConfigHelper stored for that network. When the network looks like 5 GHz it warns the user, and
 * after a confirmation dialog it passes SSID, password and BSSID to QRCodeConfigS4Activity.
 * Permission results go through onRequestPermissionsResult to the EasyPermissions callbacks, and a
 * permanent denial of fine location leads through LocationDescDialog to a prompt that opens
 * location settings. A voice prompt player exists only when AppConfig.isFeatureEnabled() is false,
 * and the sound switch persisted in AdConfigHelper drives both its playback and the icon.
 */
package com.brivotec;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.brivotec.cam.newhope.R;
import com.hw.AdConfigHelper;
import com.hw.constant.Constant;
import com.hw.util.RingtonePlayer;
import com.hw.view.dialog.LocationDescDialog;
import com.hw.view.dialog.PromotDialogManager;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * **WiFi配网设置密码**
 */
public class QRCodeConfigS2Activity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Shows the connected SSID and is disabled in initViews, so it is filled only from the system
     * network state; clickConfirm reads it back as the SSID to send on.
     */
    public EditText wifiNameEdit;

    public EditText wifiPwdEdit;

    /**
     * Password last loaded from or written to AdConfigHelper for the current network; clickConfirm
     * compares the typed password against it so an unchanged password is not written again.
     */
    public String savedPassword;

    public TextView titleTv;

    /**
     * Set when the 5 GHz prompt sends the user to Wi-Fi settings; it lets checkWifiAndShow5GTip
     * check the band again on return even though the name field is already filled.
     */
    public boolean wifiSettingsOpened;
    public String ssidCache = "";
    /**
     * Stays null when AppConfig.isFeatureEnabled() is true, so every use below checks for null
     * first.
     */
    public RingtonePlayer ringtonePlayer = null;

    public ImageView soundSwitchView;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constant.defaultPort) {
            if (!EasyPermissions.hasPermissions(getActivityContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                ToastUtil.show(this, getString(R.string.grant_permission_tip));
                startActivity(new Intent(this, SelectAddDeviceTypeActivity.class));
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls see the newest launch data rather
        // than the intent that first created the activity.
        setIntent(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_q_r_code_config_s2;
    }

    @Override
    public void initViews() {
        // Asks for the three permissions with request code 100 when any is missing; the answer
        // arrives in onRequestPermissionsResult.
        if (!EasyPermissions.hasPermissions(getActivityContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE)) {
            EasyPermissions.requestPermissions((Activity) getActivityContext(), getString(R.string.location_permission_need_tip), 100, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE});
        }
        // On Android 10 and later, if location services are off, a dialog offers the location
        // settings screen and closes this activity when the user takes that option.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!NetworkUtils.isLocationEnabled(this)) {
                new AlertDialog.Builder(this).setTitle(getString(R.string.prompt)).setMessage(getString(R.string.location_switch_need__tip)).setNegativeButton(getString(com.hw.ad.R.string.cancel), null).setPositiveButton(getString(R.string.go_to_set), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                        dialog.dismiss();
                        closeActivity();
                    }
                }).show();
            }
        }
        titleTv = findViewById(R.id.id_title_tv);
        titleTv.setText(getString(R.string.add_device_by_qrcode));
        wifiNameEdit = findViewById(R.id.id_wifi_name_edit);
        wifiNameEdit.setEnabled(false);
        wifiPwdEdit = findViewById(R.id.id_wifi_pwd_edit);
        soundSwitchView = findViewById(R.id.id_iv_sound_switch);
        // checkWifiAndShow5GTip runs before the name field is filled, so with an empty field it
        // goes on to the band check on first start.
        if (NetworkUtils.isWifiConnected(getActivityContext())) {
            checkWifiAndShow5GTip();
            wifiNameEdit.setText(NetworkUtils.getWifiSsid(this));
        }
        // With the feature flag on, the sound switch is hidden and no player is created, which
        // makes updateSoundState return at once.
        if (AppConfig.isFeatureEnabled()) {
            soundSwitchView.setVisibility(View.GONE);
        } else {
            ringtonePlayer = new RingtonePlayer(getActivityContext());
        }
        updateSoundState();
        // Prefills the password stored under the current BSSID; clickConfirm writes new passwords
        // under that same key.
        savedPassword = AdConfigHelper.getWiFiPwd(getActivityContext(), NetworkUtils.getWifiBssid(getActivityContext()));
        wifiPwdEdit.setText(savedPassword);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes name and password on each return, such as from Wi-Fi settings. The 5 GHz check
        // reads the name still shown from before, so it only proceeds if that name is empty or
        // settings were opened from the 5 GHz prompt.
        if (NetworkUtils.isWifiConnected(getActivityContext())) {
            checkWifiAndShow5GTip();
            wifiNameEdit.setText(NetworkUtils.getWifiSsid(this));
            savedPassword = AdConfigHelper.getWiFiPwd(getActivityContext(), NetworkUtils.getWifiBssid(getActivityContext()));
            wifiPwdEdit.setText(savedPassword);
        }

        // Only the icon is updated here; playback starts only from initViews or the sound switch.
        refreshSoundIcon();
    }

    private void refreshSoundIcon() {
        if (AdConfigHelper.isSoundTipSwitch(getActivityContext())) {
            soundSwitchView.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_sound_turn_on));
        } else {
            soundSwitchView.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), R.drawable.icon_sound_turn_off));
        }
    }

    public void clickChangeWiFi(View view) {
        startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
    }

    public void clickConfirm(View view) {
        // Missing permissions start the request again and stop this click, so the user must tap
        // confirm again after granting.
        if (!EasyPermissions.hasPermissions(getActivityContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE)) {
            EasyPermissions.requestPermissions((Activity) getActivityContext(), getString(R.string.location_permission_need_tip), 100, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE});
            return;
        }
        String ssid = wifiNameEdit.getText().toString();
        String pwd = wifiPwdEdit.getText().toString();
        // An empty name means no connected Wi-Fi was read, so nothing goes further.
        if (ssid.equals("")) {
            ToastUtil.show(getActivityContext(), getString(R.string.please_select_wifi_tip));
            return;
        }
        String bssid = NetworkUtils.getWifiBssid(getActivityContext());
        // The network counts as 5 GHz if either the BSSID band check or the SSID name check says
        // so.
        boolean is5GWiFi =
                NetworkUtils.is5GBand(getApplicationContext(),
                        bssid) || NetworkUtils.isSsid5G(
                        ssid);
        String content = getString(R.string.confirm_wifi_and_pwd) + "\n" + getString(R.string.wifi_name) + ssid + "\n" + getString(R.string.wifi_pwd) + pwd;
        String conformString = getString(com.hw.ad.R.string.confirm);
        String cancelString = getString(com.hw.ad.R.string.cancel);
        // Only with the feature flag off does a 5 GHz network prepend the warning and relabel the
        // positive button; the user can still continue.
        if (is5GWiFi && !AppConfig.isFeatureEnabled()) {
            content = String.format("%s\n%s", getString(R.string.wifi_5g_tips), content);
            conformString = getString(R.string.ignore_tips);
        }
        new PromotDialogManager.Builder(getActivityContext()).setTitle(getString(R.string.warm_tip)).setMessage(content).setPositiveButton(conformString, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The password is stored under both the BSSID and the current SSID, and only when
                // it differs from savedPassword. The BSSID read before the dialog is the one
                // passed on as wifiBssid.
                if (!pwd.equals(savedPassword)) {
                    savedPassword = pwd;
                    AdConfigHelper.setWiFiPwd(getActivityContext(), bssid, pwd);
                    AdConfigHelper.setWiFiPwd(getActivityContext(), NetworkUtils.getWifiSsid(getActivityContext()), pwd);
                }
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("wifiSSID", ssid);
                bundle.putString("wifiPwd", pwd);
                bundle.putString("wifiBssid", bssid);
                openActivity(QRCodeConfigS4Activity.class, bundle);
            }
        }).setNegativeButton(cancelString, (dialog, which) -> dialog.dismiss()).create().show();
    }

    /**
     * Static entry point used by the LocationDescDialog listener to reach the private prompt on
     * this activity.
     */
    public static void showLocationOpenPromptFor(QRCodeConfigS2Activity context) {
        context.showLocationPrompt();
    }

    private void showLocationPrompt() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setMessage(getString(R.string.to_location_permission_open_tip));
        // Confirm opens location settings and keeps this screen; cancel finishes the activity.
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), (dialog, which) -> onLocationConfirmClicked(dialog, which));
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> onLocationCancelClicked(dialog, which));
        builder.setTitle(getString(R.string.warm_tip));
        // Not cancelable, so the user has to choose one of the two buttons.
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * 当前WiFi为5G时提示切换
     */
    private void checkWifiAndShow5GTip() {
        if (!NetworkUtils.isWifiConnected(getApplicationContext())) {
            return;
        }
        final String ssid = wifiNameEdit.getText().toString();
        // Proceeds only if the name field is empty or Wi-Fi settings were opened from this prompt
        // earlier. The band is then judged from the live SSID and BSSID, not from the field.
        final boolean is5GWiFi = TextUtils.isEmpty(ssid) || wifiSettingsOpened;
        if (!is5GWiFi) {
            return;
        }
        final String wifiSSID = NetworkUtils.getWifiSsid(this);
        final String bssid = NetworkUtils.getWifiBssid(getApplication());
        boolean is5GWiFi2 = NetworkUtils.isSsid5G(wifiSSID) || NetworkUtils.is5GBand(getApplicationContext(),
                bssid);
        if (!is5GWiFi2) {
            return;
        }
        showWifi5GTip();
    }

    private void showWifi5GTip() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setMessage(getString(R.string.wifi_5g_tips));
        builder.setPositiveButton(getString(R.string.go_to_set), (dialog, which) -> onGoToSetClicked(dialog, which));
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel),
                (dialog, which) -> dialog.dismiss());
        builder.setTitle(getString(R.string.warm_tip));
        builder.setCancelable(false);
        builder.create().show();
    }

    private void onLocationConfirmClicked(DialogInterface dialog, int which) {
        AppUtils.openLocationSettings(this);
        dialog.dismiss();
    }

    private void onLocationCancelClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    private void onGoToSetClicked(DialogInterface dialog, int which) {
        openWifiSettings();
        dialog.dismiss();
    }

    private void openWifiSettings() {
        // The flag is set before leaving, so the onResume that follows the return runs the 5 GHz
        // check again.
        wifiSettingsOpened = true;
        startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
    }

    /**
     * 声音提示
     */
    private void updateSoundState() {
        // Without a player, which happens when the feature flag is on, neither sound nor icon
        // changes here.
        if (ringtonePlayer == null) {
            return;
        }
        // When sound is on, the select-Wi-Fi prompt plays and the icon shows on; otherwise
        // playback stops and the icon shows off.
        if (AdConfigHelper.isSoundTipSwitch(getActivityContext())) {
            ringtonePlayer.playResource(R.raw.scan_config_select_wifi);
            soundSwitchView.setImageDrawable(ContextCompat.getDrawable(getActivityContext(),
                    R.drawable.icon_sound_turn_on));
        } else {
            ringtonePlayer.stop();
            soundSwitchView.setImageDrawable(ContextCompat.getDrawable(getActivityContext(),
                    R.drawable.icon_sound_turn_off));
        }
    }

    public void clickSoundSwitch(View view) {
        // Flips the persisted switch first, so updateSoundState reads the new value.
        AdConfigHelper.setSoundTipSwitch(getActivityContext(), !AdConfigHelper.isSoundTipSwitch(getActivityContext()));
        updateSoundState();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the prompt so it does not keep playing after the screen is left.
        if (ringtonePlayer != null) {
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

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Once permissions are granted, the name field is refilled from the current SSID.
        wifiNameEdit.setText(NetworkUtils.getWifiSsid(this));
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a permanent denial of fine location counts here. In that case the description
        // dialog appears if any result in this request is negative, since
        // PackageManager.PERMISSION_DENIED is -1. Otherwise, while any of the three permissions is
        // missing, the request is repeated.
        List<String> requiredPremissions = new ArrayList<>();
        requiredPremissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        if (EasyPermissions.somePermissionPermanentlyDenied(this, requiredPremissions)) {
            boolean needTip = false;
            for (int grantResult : grantResults) {
                if (grantResult < 0) {
                    needTip= true;
                    break;
                }
            }
            if (needTip) {
                showLocationDescDialog();
            }
        } else if (!EasyPermissions.hasPermissions(getActivityContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE)) {
            EasyPermissions.requestPermissions((Activity) getActivityContext(), getString(R.string.location_permission_need_tip), 100, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE});
        }

        // Forwards the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * 位置描述弹窗
     */
    private void showLocationDescDialog() {
        // Nothing to explain if fine location has already been granted meanwhile.
        if (EasyPermissions.hasPermissions(getActivityContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            return;
        }
        LocationDescDialog locationDescDialog = new LocationDescDialog(this);
        locationDescDialog.setListener(new LocationDescDialog.LocationDescListener() {
            @Override
            public void onNext(LocationDescDialog dialog) {
                dialog.dismiss();
                // Next leads to the prompt that opens location settings; closing the dialog
                // finishes this activity.
                QRCodeConfigS2Activity.showLocationOpenPromptFor(QRCodeConfigS2Activity.this);
            }

            @Override
            public void close() {
                finish();
            }
        });
        locationDescDialog.show();
        // Stores false for the location permission flag in AdConfigHelper each time the dialog is
        // shown.
        AdConfigHelper.setLocationPermission(this, false);
    }
}
