/*
 * Lists nearby Bluetooth devices found by a BLE scan and, once the user picks one and it connects,
 * moves on to Wi-Fi configuration. initViews sets the title from the "method" extra, then checks
 * permissions and scans. Missing permissions, location off or Bluetooth off each lead to a confirm
 * dialog whose positive button opens the matching request or settings screen, and whose cancel
 * button opens the reset tip page. Found devices fill the adapter without duplicates. Scanning
 * stops on pause, and delayed handler posts are dropped on destroy.
 */
package com.brivotec;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivotec.cam.newhope.R;
import com.hw.adapter.BluetoothDeviceAdapter;
import com.hw.databinding.ActivityBluetoothSelectBinding;
import com.hw.view.dialog.PromotDialogManager;

import java.util.Map;

public class BluetoothSelectActivity extends BaseAdapterActivity<ActivityBluetoothSelectBinding> {

    /**
     * Registered on first need in checkPermissionsAndScan and then reused;
     * requestBluetoothPermissions relies on it being set, which holds because it is only reached
     * from the dialog shown right after registration.
     */
    public ActivityResultLauncher<String[]> permissionLauncher;
    public BluetoothDeviceAdapter adapter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        showTitleForMethod();
        checkPermissionsAndScan();
        viewBinding.tvHandAdd.setOnClickListener(this::onResetTipClick);
        viewBinding.bluetoothScan.setOnClickListener(this::onScanClick);
        adapter = new BluetoothDeviceAdapter();
        viewBinding.bluetoothList.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onDeviceItemClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending goToWifiConfig post from connectDevice, so no activity is started
        // after this one is gone.
        viewBinding.getRoot().getHandler().removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing restarts the scan on resume; the user taps bluetoothScan to run
        // checkPermissionsAndScan again.
        BleManager.getInstance().stopScan();
    }

    @Override
    public void leftClick(View view) {
        finish();
    }

    public final void showTitleForMethod() {
        String s;
        // A value of 1 gives the speed or AP config title depending on AppConfig.isSpeedConfig(),
        // 2 gives the QR code title, and anything else, including the missing-extra default of -1,
        // gives the Wi-Fi device title.
        switch (getIntent().getIntExtra("method", -1)) {
            case 1:
                s = AppConfig.isSpeedConfig() ? getString(R.string.speed_config) : getString(R.string.ap_config);
                break;
            case 2:
                s = getString(R.string.scan_qrcode_config_net);
                break;
            default: s = getString(R.string.wifi_device);
        }
        viewBinding.titleBar.titleText.setText(s);
    }

    private void checkPermissionsAndScan() {
        if (BleManager.hasRequiredPermissions(this)) {
            startScan();
        } else {
            if(permissionLauncher == null) {
                permissionLauncher = registerForActivityResult(
                        new ActivityResultContracts.RequestMultiplePermissions(),
                        this::onPermissionResult
                );
            }
            // The permission prompt is launched only from this dialog's positive button; cancel
            // goes to onResetDialogCancel instead.
            showUnauthorizedDialog();
        }
    }

    private void showUnauthorizedDialog() {
        showConfirmDialog(R.string.bluetooth_unauthorized,
                R.string.bluetooth_unauthorized_tips, R.string.unauthorized,
                this::requestBluetoothPermissions);
    }

    public final void onPermissionResult(Map<String, Boolean> result) {
        if (BleManager.hasRequiredPermissions(this)) {
            startScan();
        } else {
            // On denial the scan view shows its error state whichever branch below runs.
            viewBinding.bluetoothScan.showError();
            // stays true only if no permission asks for a rationale any more
            boolean noRationale = true;
            // Only the permissions just requested are checked. For example, if the user denied
            // with "don't ask again", none wants a rationale and the system will not prompt again,
            // so only app settings can grant them.
            for (String permission : result.keySet()) {
                if (noRationale && ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    noRationale = false;
                }
            }
            // If some permission still wants a rationale, no dialog is shown; the next scan tap
            // goes through the unauthorized dialog and asks again.
            if(noRationale) showConfirmDialog(R.string.warm_tip,
                    R.string.bluetooth_unauthorized_tips, R.string.go_to_set,
                    this::openAppPermissionSettings);
        }
    }

    public final void openAppPermissionSettings() {
        AppSettingsUtil.openAppSettings(this);
    }

    private void requestBluetoothPermissions() {
        // BLUETOOTH_CONNECT and BLUETOOTH_SCAN exist only from API 31, so older versions request
        // location and BLUETOOTH_ADMIN alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {  // Android 12+
            permissionLauncher.launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADMIN});
        } else {  // below Android 12
            permissionLauncher.launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_ADMIN});
        }
    }

    private void startScan() {
        // Location is checked before Bluetooth, so with both off only the location dialog appears;
        // a later scan tap then reports Bluetooth.
        if(BleManager.isLocationEnabled(this)) {
            if(BleManager.getInstance().isBluetoothEnabled()) {
                viewBinding.bluetoothScan.showSearching();
                BleManager.getInstance().startScan(new BleManager.ScanListener() {

                    private void openResetTipPage() {
                        startResetTipActivity();
                    }

                    @Override
                    public void onScanStop() {
                        // With at least one listed device, the list stays and the scan view
                        // switches to its showNoDevices state. With an empty list, the reset tip
                        // page opens and the error state shows.
                        if(adapter.getData().size() > 0) {
                            viewBinding.bluetoothScan.showNoDevices();
                        } else {
                            runOnUiThread(this::openResetTipPage);
                            viewBinding.bluetoothScan.showError();
                        }
                    }

                    @Override
                    public void onScanError() {
                        viewBinding.bluetoothScan.showError();
                    }

                    @Override
                    public void onDeviceFound(BluetoothDevice device) {
                        // Linear search over the listed items, so each callback costs one
                        // comparison per device already shown; BluetoothDevice.equals matches on
                        // hardware address, so repeat advertisements from one device add nothing.
                        for (BluetoothDeviceItem existing : adapter.getData()) {
                            if (device.equals(existing.device)) return;
                        }
                        {
                            BluetoothDeviceItem item = new BluetoothDeviceItem();
                            item.device = device;
                            adapter.addData(item);
                        }
                    }
                }, 5000L);
            } else {
                showBluetoothOffDialog();
                viewBinding.bluetoothScan.showError();
            }
        } else {
            showGpsTipDialog();
            viewBinding.bluetoothScan.showError();
        }
    }

    private void showBluetoothOffDialog() {
        showConfirmDialog(R.string.bluetooth_not_turned_on,
                R.string.bluetooth_turned_on_tips, com.hw.ad.R.string.confirm,
                this::openBluetoothSettings);
    }

    public final void openBluetoothSettings() {
        startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
    }

    private void showGpsTipDialog() {
        showConfirmDialog(R.string.warm_tip,
                R.string.bluetooth_gps_tips, com.hw.ad.R.string.confirm,
                this::openLocationSettings);
    }

    public final void openLocationSettings() {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public final void onDeviceItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The parameter shadows the field, so the item is read from this.adapter.
        BluetoothDeviceItem item = this.adapter.getItem(position);
        BluetoothDevice device = item.device;
        connectDevice(device);
    }

    public final void connectDevice(BluetoothDevice device) {
        // The loading dialog stays up until onDisconnected or goToWifiConfig hides it.
        showLoadingDialog(getString(R.string.dealing), true);
        BleManager.getInstance().connect(getApplication(), device, new BleManager.ConnectListener() {
            @Override
            public void onDisconnected() {
                hideLoadingDialog();
                ToastUtil.showToast(getApplication(), getString(R.string.ap_configure_tip10));
            }

            @Override
            public void onConnected(int connectedCount, int totalCount) {
                // The connection counts are ignored. Navigation waits 1000 ms on the root view's
                // handler, which is the post onDestroy clears.
                viewBinding.getRoot().getHandler().postDelayed(this::goToWifiConfig, 1000L);
            }

            public final void goToWifiConfig() {
                hideLoadingDialog();
                Intent intent = new Intent(BluetoothSelectActivity.this, SelectConnectWifiActivity.class);
                // Passes 3, a value outside the 1 and 2 that showTitleForMethod handles here.
                intent.putExtra("method", 3);
                startActivity(intent);
            }
        }, 10000L);
    }

    private void onResetTipClick(View view) {
        startResetTipActivity();
    }

    /**
     * Shared cancel action for every confirm dialog, so declining permission, settings, Bluetooth
     * or location each ends on the reset tip page with the scan view in error.
     */
    public final void onResetDialogCancel(DialogInterface dialog, int which) {
        viewBinding.bluetoothScan.showError();
        startResetTipActivity();
        dialog.dismiss();
    }

    private void onScanClick(View view) {
        checkPermissionsAndScan();
    }

    /**
     * The positive button runs the callback before dismissing; the negative button always uses
     * onResetDialogCancel regardless of which dialog this is.
     */
    private void showConfirmDialog(@StringRes int titleResId, @StringRes int textResId,
            int buttonStrId, ClickCallback callback) {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setTitle(getString(titleResId));
        builder.setMessageRes(textResId);
        builder.setNegativeButton(
                getString(com.hw.ad.R.string.cancel), this::onResetDialogCancel);
        builder.setPositiveButton(
                getString(buttonStrId), (dialog, which) -> {
                    callback.call();
                    dialog.dismiss();
                });
        builder.create().show();
    }

    public final void startResetTipActivity() {
        Intent intent = new Intent(BluetoothSelectActivity.this, DeviceResetTipActivity.class);
        // Forwards every extra of this screen, including "method", so the reset tip page sees the
        // same configuration mode.
        intent.putExtras(getIntent().getExtras());
        startActivity(intent);
    }
}
