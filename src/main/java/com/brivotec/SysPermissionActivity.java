/*
 * Lists six device permissions (camera, photo storage, location, microphone, Bluetooth and
 * notifications) with whether each is currently granted, and lets the user tap an item to request
 * it or open settings. The list is rebuilt in onResume and after each permission result, so it
 * reflects changes made in system settings. A tap on a granted item opens the app settings page,
 * and a tap on an ungranted one launches the matching request through a launcher registered at
 * setup. Each result is folded into one granted flag and passed to onPermissionResult, which
 * either refreshes the list or opens the app settings.
 */
package com.brivotec;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivotec.cam.newhope.R;
import com.hw.adapter.SysPermissionAdapter;
import com.hw.databinding.ActivitySysPermissionBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

public class SysPermissionActivity extends BaseAdapterActivity<ActivitySysPermissionBinding> {

    public SysPermissionAdapter adapter;
    public ActivityResultLauncher<String> cameraLauncher;
    public ActivityResultLauncher<String[]> storageLauncher;
    public ActivityResultLauncher<String[]> locationLauncher;
    public ActivityResultLauncher<String> recordAudioLauncher;
    public ActivityResultLauncher<String[]> bluetoothLauncher;

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewBinding.titleBar.titleText.setText(R.string.system_limits);
        adapter = new SysPermissionAdapter();
        viewBinding.permissionList.setAdapter(adapter);
        // Registers the launchers once at setup; each click handler later launches one of these
        // fields.
        registerLaunchers();
        adapter.setOnItemClickListener(this::onItemClicked);
    }

    /**
     * Camera and microphone use single-permission contracts that deliver a Boolean. Storage,
     * location and Bluetooth use multiple-permission contracts that deliver a map from permission
     * to grant state, which is why their result handlers take different parameter types.
     */
    public final void registerLaunchers() {
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onCameraResult);
        storageLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onStorageResult);
        locationLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onLocationResult);
        recordAudioLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onMicrophoneResult);
        bluetoothLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onBluetoothResult);
    }

    private void onItemClicked(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        handleItemClick(position);
    }

    @Override
    public void leftClick(View view) {
        finish();
    }

    public void handleItemClick(int position) {
        // Each item is identified by comparing its code with a localized title string, the same
        // strings refreshPermissionItems builds the items from. A code matching none of them does
        // nothing, and the notification item has no launcher and goes straight to system settings.
        PermissionItem item = adapter.getItem(position);
        if (getString(R.string.camera_limits).equals(item.getCode())) {
            onCameraClicked(item);
        } else if (getString(R.string.photo_limits).equals(item.getCode())) {
            onStorageClicked(item);
        } else if (getString(R.string.local_limits).equals(item.getCode())) {
            onLocationClicked(item);
        } else if (getString(R.string.microphone_limits).equals(item.getCode())) {
            onMicrophoneClicked(item);
        } else if (getString(R.string.bluetooth_limits).equals(item.getCode())) {
            onBluetoothClicked(item);
        } else if (getString(R.string.alert_limits).equals(item.getCode())) {
            openNotificationSettings();
        }
    }

    public final void onCameraClicked(PermissionItem item) {
        // A granted item sends the user to the app settings page rather than requesting the
        // permission again.
        if (item.isSuccess()) {
            AppUtils.openAppSettings(this);
            return;
        }
        cameraLauncher.launch(Manifest.permission.CAMERA);
    }

    public final void onLocationClicked(PermissionItem item) {
        if (item.isSuccess()) {
            AppUtils.openAppSettings(this);
            return;
        }
        locationLauncher.launch(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
    }

    public final void onStorageClicked(PermissionItem item) {
        if (item.isSuccess()) {
            AppUtils.openAppSettings(this);
            return;
        }
        // From API 33 on, no storage request is launched; hasStoragePermission treats storage as
        // granted on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return;
        }
        storageLauncher.launch(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    public final void onMicrophoneClicked(PermissionItem item) {
        if (item.isSuccess()) {
            AppUtils.openAppSettings(this);
            return;
        }
        recordAudioLauncher.launch(Manifest.permission.RECORD_AUDIO);
    }

    public final void onBluetoothClicked(PermissionItem item) {
        if (item.isSuccess()) {
            AppUtils.openAppSettings(this);
            return;
        }
        // BLUETOOTH_CONNECT and BLUETOOTH_SCAN are runtime permissions only from Android 12 (API
        // 31), so below that a tap on an ungranted item requests nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            bluetoothLauncher.launch(new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN});
        }
    }

    public final void onCameraResult(Boolean isGranted) {
        onPermissionResult(isGranted, Manifest.permission.CAMERA);
    }

    public final void onStorageResult(Map<String, Boolean> result) {
        // The listed permissions are used only for the rationale check; the grant decision comes
        // from the map itself.
        handlePermissionResults(result, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public final void onLocationResult(Map<String, Boolean> result) {
        handlePermissionResults(result, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public final void onMicrophoneResult(Boolean isGranted) {
        onPermissionResult(isGranted, Manifest.permission.RECORD_AUDIO);
    }

    public final void onBluetoothResult(Map<String, Boolean> result) {
        // Mirrors the API 31 guard in onBluetoothClicked: on older versions a result is ignored
        // and the list is not refreshed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            handlePermissionResults(result, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        }
    }

    // Denied with "don't ask again" sends the user to the app settings; otherwise the list is refreshed.
    public final void onPermissionResult(boolean isGranted, String... permissions) {
        // Example: location is denied, FINE still shows a rationale and COARSE does not.
        // allNotShowRationale then returns false, so the list is only refreshed. The settings page
        // opens only when the request was denied and every listed permission has stopped asking
        // for a rationale.
        if (isGranted || !allNotShowRationale(permissions)) {
            refreshPermissionItems();
        } else {
            AppUtils.openAppSettings(this);
        }
    }

    // Granted only if every requested permission was granted.
    public final void handlePermissionResults(Map<String, Boolean> result, String... permissions) {
        boolean allGranted = true;
        // The flag starts true, turns false at the first denied entry and stays false after that;
        // an empty map counts as all granted.
        for (Boolean isGranted : result.values()) {
            if (!(allGranted && isGranted)) {
                allGranted = false;
            }
        }
        onPermissionResult(allGranted, permissions);
    }

    public final boolean allNotShowRationale(String... permissions) {
        // Returns true only when no listed permission should show a rationale; with no permissions
        // passed it returns true.
        boolean hiddenAll = true;
        for (String permission : permissions) {
            if (!(hiddenAll && !ActivityCompat.shouldShowRequestPermissionRationale(this, permission))) {
                hiddenAll = false;
            }
        }
        return hiddenAll;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on resume picks up changes the user made in system settings while away from
        // this screen.
        refreshPermissionItems();
    }

    public final void refreshPermissionItems() {
        // Builds six items in a fixed order, each with a title, tip text, icon and current grant
        // state, then replaces the adapter's whole list.
        List<PermissionItem> items = new ArrayList<>();
        boolean cameraEnabled = hasCameraPermission();
        items.add(new PermissionItem(getString(R.string.camera_limits), getString(R.string.camera_limits_tips), R.drawable.icon_mine_authorize_camera, cameraEnabled));
        boolean storageEnabled = hasStoragePermission();
        items.add(new PermissionItem(getString(R.string.photo_limits), getString(R.string.photo_limits_tips), R.drawable.icon_mine_authorize_photo, storageEnabled));
        boolean locationEnabled = hasLocationPermission();
        items.add(new PermissionItem(getString(R.string.local_limits), getString(R.string.local_limits_tips), R.drawable.icon_mine_authorize_location, locationEnabled));
        boolean microphoneEnabled = hasMicrophonePermission();
        items.add(new PermissionItem(getString(R.string.microphone_limits), getString(R.string.microphone_limits_tips), R.drawable.icon_mine_authorize_microphone, microphoneEnabled));
        boolean bluetoothEnabled = hasBluetoothPermission();
        items.add(new PermissionItem(getString(R.string.bluetooth_limits), getString(R.string.bluetooth_limits_tips), R.drawable.icon_mine_authorize_bluetooth, bluetoothEnabled));
        boolean notificationEnabled = isNotificationEnabled();
        items.add(new PermissionItem(getString(R.string.alert_limits), getString(R.string.alert_limits_tips), R.drawable.icon_mine_authorize_alert, notificationEnabled));
        adapter.setList(items);
    }

    public final boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA);
    }

    public final boolean hasPermission(String permission) {
        // A result of -1, PackageManager.PERMISSION_DENIED, reports the permission as missing.
        if (ContextCompat.checkSelfPermission(getActivityContext(), permission) == -1) {
            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
            return false;
        }
        return true;
    }

    private boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        // Below API 33, both read and write storage must be held for the item to show as granted.
        return hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public final boolean hasMicrophonePermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO);
    }

    public final boolean hasBluetoothPermission() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A device with no Bluetooth adapter shows the item as not granted, whatever its
        // permissions.
        if (adapter == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return EasyPermissions.hasPermissions(this, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        }
        // Below API 31, Bluetooth needs no runtime grant here, so it reports granted.
        return true;
    }

    public final boolean hasLocationPermission() {
        // Both fine and coarse location must be held; coarse alone shows as not granted.
        return EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private boolean isNotificationEnabled() {
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        return manager.areNotificationsEnabled();
    }

    public final void openNotificationSettings() {
        try {
            Intent intent;
            // From API 26, the notification settings screen is opened through its action with the
            // package-name extra. Older versions use the app_package and app_uid extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                intent.putExtra("android.provider.extra.CHANNEL_ID", getApplicationInfo().uid);
            } else {
                intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
            }
            startActivity(intent);
        } catch (Exception e) {
            AppUtils.openAppSettings(this);
        }
    }
}
