/*
 * Lets the user choose how to add a device, putting either a device-type picker or an add-method
 * switcher fragment into one container based on flavor flags and an "old_method" extra, and in
 * some flavors it scans for nearby devices. Bluetooth LE results and, on Android Q and later,
 * Wi-Fi hotspot results all pass through addScanResultToDialog into one BluetoothDialog, where
 * equal items are merged. Choosing a Bluetooth item connects through BleManager and then opens
 * SelectConnectWifiActivity, and a hotspot success result opens it too. The paused flag,
 * pendingShow and pendingConnected carry dialog display and post-connect navigation across pause
 * and resume.
 */
package com.brivotec;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Lifecycle;

import com.brivotec.cam.newhope.R;
import com.hw.AdConfigHelper;
import com.hw.constant.Constant;
import com.hw.fragment.AddDeviceSwitchFragment;
import com.hw.fragment.SelectDeviceTypeFragment;
import com.hw.view.BluetoothScanView;
import com.hw.view.dialog.BluetoothDialog;
import com.hw.view.dialog.PromotDialogManager;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectAddDeviceTypeActivity extends BaseActivity {

    /**
     * Created on the first scan result and kept while the screen lives; dismissing it clears its
     * item list but keeps the instance.
     */
    public BluetoothDialog bluetoothDialog;
    /**
     * True from the first added item until the dialog is dismissed, so later results only add
     * rows; onResume also uses it to show a dialog whose first item arrived while the screen was
     * not resumed.
     */
    public boolean pendingShow;
    public boolean scanStarted;
    /**
     * Set in onPause and cleared in onResume; a connect callback that fires while it is true is
     * parked in pendingConnected instead of navigating.
     */
    public boolean paused = false;
    public Button tutorialButton;
    public TextView oldAddDeviceTip;
    public ActivityResultLauncher permissionLauncher;
    public BluetoothScanView scanView;
    /**
     * Holds the last prompt built by showPromptDialog, so showPermissionDialog and onResume can
     * tell whether a prompt is already on screen.
     */
    public PromotDialogManager promotDialogManager;
    /**
     * Navigation deferred by a connect callback that fired while paused; onResume clears it before
     * posting it, so it runs once.
     */
    private Runnable pendingConnected;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_add_device_type;
    }

    @Override
    public void initExtras(Bundle savedInstanceState) {
        // When an AddADeviceActivity already sits lower in the stack, this screen hands off to it
        // and closes before building any views or registering for events.
        if (hasAddDeviceActivity()) {
            openActivity(AddADeviceActivity.class);
            finish();
            return;
        }

        TextView title = findViewById(R.id.id_title_tv);
        title.setText(getString(R.string.select_device_type));

        scanView = findViewById(R.id.bluetooth_scan);
        scanView.setOnClickListener(v -> {
            updateScanState();
        });

        // 判断是否有老的设备添加方式
        if (savedInstanceState == null) {
            boolean oldMethod = getIntent().getBooleanExtra("old_method", false);
            // The picker appears only when the caller did not ask for the old method and at least
            // one flavor flag enables it; otherwise the switcher goes in directly.
            if (!oldMethod && (FlavorConfig.isPrimaryFlavor() || FlavorConfig.hasDeviceTypeSelection()
                    || FlavorConfig.hasOldAddMethod() || FlavorConfig.hasNewbieTutorial())) {
                SelectDeviceTypeFragment selectDeviceTypeFragment = new SelectDeviceTypeFragment();
                String fragmentTag = SelectDeviceTypeFragment.class.getCanonicalName();
                // Added without a back stack entry so it stays the base fragment; leftClick treats
                // more than one fragment as the switcher stacked on top.
                getSupportFragmentManager().beginTransaction().add(com.hw.ad.R.id.fl_container, selectDeviceTypeFragment, fragmentTag).commit();

                if (FlavorConfig.isPrimaryFlavor() || FlavorConfig.hasOldAddMethod()) {
                    oldAddDeviceTip = findViewById(R.id.tv_old_add_device);
                    oldAddDeviceTip.setVisibility(View.VISIBLE);
                    // Tapping the tip hides it and the tutorial button before stacking the
                    // switcher; leftClick shows both again when popping back.
                    oldAddDeviceTip.setOnClickListener(v -> {
                        oldAddDeviceTip.setVisibility(View.GONE);
                        setTutorialVisible(false);
                        showAddDeviceSwitch();
                    });
                }
            } else {
                showAddDeviceSwitch();
            }

            // These flavors scan right away; the others scan only when the scan view is tapped.
            // All of this runs only on a fresh start, since the fragment manager restores
            // fragments after recreation.
            if (!FlavorConfig.isPrimaryFlavor() && !FlavorConfig.hasOldAddMethod()) {
                updateScanState();
            }
        }

        tutorialButton = findViewById(R.id.btn_newbie_tutorial);
        // Without one of these flags the button gets no listener; setTutorialVisible checks the
        // same three flags.
        if (FlavorConfig.isPrimaryFlavor() || FlavorConfig.hasOldAddMethod() || FlavorConfig.hasNewbieTutorial()) {
            tutorialButton.setOnClickListener(v -> QRCodeAuthActivity.openTutorial(getActivityContext()));
        }

        EventBus.getDefault().register(this);
    }

    @Override
    public void initViews() {
        // The launcher is registered as the screen is created (AndroidX allows no later
        // registration) and reused for every permission request.
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                this::onPermissionsResult
        );
    }

    /**
     * Adds a scan result to the dialog unless an equal item is already listed. A new item is
     * appended, and the first one since the last dismissal shows the dialog, at once if the screen
     * is resumed, else later from onResume through pendingShow.
     */
    public final void addScanResultToDialog(BluetoothDeviceItem data) {
        if (bluetoothDialog == null) {
            bluetoothDialog = new BluetoothDialog(getActivityContext());
            bluetoothDialog.setAction(this::onDeviceSelected);
            bluetoothDialog.setOnDismissListener(this::onDialogDismissed);
        }

        if (bluetoothDialog == null) {return;}

        List<BluetoothDeviceItem> list = bluetoothDialog.getData();
        for (BluetoothDeviceItem bluetoothD:list) {
            if (bluetoothD.equals(data)) {
                // Example: a hotspot entry is listed, then BLE finds an equal device; the entry
                // drops its Wi-Fi result and takes the device, so a tap connects over Bluetooth,
                // which onDeviceSelected checks first.
                if (data.device != null && bluetoothD.device == null) {
                    bluetoothD.wifiConfig = null;
                    bluetoothD.device = data.device;
                    bluetoothDialog.notifyData();
                    return;
                }
                return;
            }
        }
        bluetoothDialog.addBluetoothDevice(data);

        if (pendingShow) {
            return;
        }

        pendingShow = true;
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            // Posted through runOnUiThread so the dialog is shown on the main thread whichever
            // thread delivered the result.
            runOnUiThread(this::showBluetoothDialog);
            return;
        }
    }

    /**
     * Does nothing in flavors where the tutorial button has no listener, matching the check in
     * initExtras.
     */
    public final void setTutorialVisible(Boolean isShow) {
        if (!FlavorConfig.isPrimaryFlavor() && !FlavorConfig.hasOldAddMethod() && !FlavorConfig.hasNewbieTutorial()) {
            return;
        }
        tutorialButton.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Stacked over the picker with a back stack entry, so popping returns to the picker.
     */
    public final void showAddDeviceSwitch() {
        AddDeviceSwitchFragment addDeviceSwitchFragment = new AddDeviceSwitchFragment();
        String fragmentTag = AddDeviceSwitchFragment.class.getCanonicalName();
        getSupportFragmentManager()
                .beginTransaction()
                .add(com.hw.ad.R.id.fl_container, addDeviceSwitchFragment, fragmentTag)
                .addToBackStack(null)
                .commit();
    }

    public final void showBluetoothDialog() {
        bluetoothDialog.show();
    }

    /**
     * Flavors with no Bluetooth scan or add hide the scan view and stop; otherwise the scan starts
     * when BleManager reports the permissions granted, and if not a prompt is shown whose confirm
     * button launches the system request.
     */
    public final void updateScanState() {
        AdConfigHelper.getBleConfigVer();

        if (!FlavorConfig.isPrimaryFlavor() && !FlavorConfig.hasBluetoothScan() && !FlavorConfig.hasBluetoothAdd()) {
            scanView.setVisibility(View.GONE);
            return;
        }

        scanView.setVisibility(View.VISIBLE);

        if (BleManager.hasRequiredPermissions(this)) {
            startBluetoothScan();
            return;
        }
        showPermissionDialog();
    }

    /**
     * Clearing the list lets the next scan merge from scratch, and resetting pendingShow makes the
     * next first result show the dialog again.
     */
    public final void onDialogDismissed(final DialogInterface dialog) {
        bluetoothDialog.clearData();
        BleManager.getInstance().stopScan();
        pendingShow = false;
    }

    /**
     * Receives the requested permissions as map keys; grant values are not read, BleManager is
     * asked again instead.
     */
    public final void onPermissionsResult(final Map permissionsResult) {
        if (BleManager.hasRequiredPermissions(this)) {
            startBluetoothScan();
            return;
        }
        scanView.showError();
        Iterator iterator = permissionsResult.keySet().iterator();
        // Stays true only if no requested permission wants a rationale, which Android reports
        // after a permanent denial. Example: of three permissions, if one still wants a rationale
        // the flag ends false and no settings prompt appears.
        boolean noAskPermissions = true;
        while (iterator.hasNext()) {
            String permission = (String) iterator.next();

            if (noAskPermissions && !ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                noAskPermissions = true;
            } else {
                noAskPermissions = false;
            }
        }

        if (noAskPermissions) {
            showPromptDialog(
                R.string.warm_tip, R.string.bluetooth_unauthorized_tips,
                R.string.go_to_set, this::openAppSettings
    );
        }
    }

    public final void openAppSettings() {
        AppUtils.openAppSettings(this);
    }

    /**
     * A Bluetooth device takes priority over a Wi-Fi result; the loading dialog stays until a
     * connect callback hides it.
     */
    public final void onDeviceSelected(final Object item) {
        BluetoothDeviceItem data = (BluetoothDeviceItem)item;
        if (data.device != null) {
            showLoadingDialog(getString(R.string.dealing), true);
            connectDevice(data.device);
            return;
        }
        if (data.wifiConfig != null) {
            connectToWifi(data.wifiConfig);
        }
    }

    /**
     * Each hotspot scan result becomes a dialog item; a failure only resets the helper, and the
     * true argument is passed through to WifiHotspotHelper.startScan unchanged.
     */
    public final void connectIpcDevice() {
        WifiHotspotHelper.getInstance().startScan(new WifiHotspotHelper.Listener() {
            @Override
            public void onFail() {
                WifiHotspotHelper.getInstance().reset();
            }

            @Override
            public void onSuccess(String result) {
                if (result == null) {
                    return;
                }
                hideLoadingDialog();
                bluetoothDialog.dismiss();
                Bundle bundle = new Bundle();
                // 5 GHz support is assumed when the result contains "-F" or the current user
                // equals one fixed name.
                boolean support5g = result.contains("-F") || "sampleco".equals(Constant.currentUser);
                bundle.putInt("method", 5);
                // Drops the first four characters, so a result of "ABCD1234" gives ipcId "1234";
                // the result needs at least four characters.
                bundle.putString("ipcId", result.substring(4));
                bundle.putBoolean("support_5g", support5g);
                openActivity(SelectConnectWifiActivity.class, bundle);
                // Unlike the Bluetooth path, this path closes the screen after opening the next
                // one.
                finish();
            }

            @Override
            public void onScanResults(final List results) {
                Iterator iterator = results.iterator();
                while (iterator.hasNext()) {
                    BluetoothDeviceItem data = new BluetoothDeviceItem();
                    data.wifiConfig = (ScanResult) iterator.next();
                    addScanResultToDialog(data);
                }
            }
        }, true);
    }

    public final void connectDevice(BluetoothDevice device) {
        BleManager.getInstance().connect(getActivityContext(),device, new BleManager.ConnectListener() {
            @Override
            public void onConnected(int state, int errCode) {
                // While paused, navigation waits until onResume.
                if (paused) {
                    pendingConnected = () -> onDeviceConnected(device);
                    return;
                }
                // Waits 1.5 s before navigating, posted on the scan view's handler so onDestroy
                // can drop it with removeCallbacksAndMessages.
                scanView.getHandler().postDelayed(() -> onDeviceConnected(device), 1500);
            }

            private void onDeviceConnected(final BluetoothDevice device) {
                hideLoadingDialog();
                bluetoothDialog.dismiss();
                Bundle bundle = new Bundle();
                // Same "-F" rule as the hotspot path; method 3 marks a Bluetooth add where the
                // hotspot path sends 5.
                boolean support5g = device.getName().contains("-F");
                bundle.putInt("method", 3);
                bundle.putBoolean("support_5g", support5g);
                // This screen stays open underneath; it closes only on the event in
                // onEventMainThread or on back.
                openActivity(SelectConnectWifiActivity.class, bundle);
            }

            @Override
            public void onDisconnected() {
                hideLoadingDialog();
                // The toast appears only when AddADeviceActivity is the top activity.
                if (ActivityStack.getInstance().getTopActivity()
                    instanceof AddADeviceActivity) {
                    ToastUtil.show(getActivityContext(), getString(R.string.ap_configure_tip10));
                }
            }
        }, 10_000L);
    }

    public final void connectToWifi(ScanResult result) {
        // Below Android Q a chosen hotspot item does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WifiHotspotHelper.getInstance().connect(result.SSID);
        }
    }

    /**
     * Checks run in order: location services, then the hotspot scan on Q and later (which proceeds
     * even with Bluetooth off), then Bluetooth itself; each failed check shows the error state.
     */
    public final void startBluetoothScan() {
        if (!BleManager.isLocationEnabled(this)) {
            showLocationTip();
            scanView.showError();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (PermissionUtil.hasWifiScanPermission(getApplication())) {
                connectIpcDevice();
            }
        }

        if (!BleManager.getInstance().isBluetoothEnabled()) {
            showBluetoothOffDialog();
            scanView.showError();
            return;
        }

        scanView.showSearching();
        scanStarted = true;
        // Items found are merged into the dialog; when the scan stops, an empty or missing dialog
        // gives the error state, otherwise showNoDevices is called.
        BleManager.getInstance().startScan(new BleManager.ScanListener() {
            @Override
            public void onDeviceFound(BluetoothDevice device) {
                BluetoothDeviceItem data = new BluetoothDeviceItem();
                data.device = device;
                addScanResultToDialog(data);
            }

            @Override
            public void onScanStop() {
                if (bluetoothDialog == null
                    || bluetoothDialog.getData().size() <= 0
                    ) {
                    scanView.showError();
                    return;
                }
                scanView.showNoDevices();
            }

            @Override
            public void onScanError() {
                scanView.showError();
            }
        }, 30000L);
    }

    public final void showLocationTip() {
        showPromptDialog(
            R.string.warm_tip, R.string.bluetooth_gps_tips,
            com.hw.ad.R.string.confirm, this::openLocationSettings
        );
    }

    public final void openBluetoothSettings() {
        startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
    }

    public final void openLocationSettings() {
        startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }

    public final void showPermissionDialog() {
        // Returns early while a prompt is showing, so repeated taps don't stack prompts.
        if (promotDialogManager != null && promotDialogManager.isShowing()) {return;}

        showPromptDialog(
            R.string.enable_permissions, R.string.bluetooth_unauthorized_tips,
            R.string.unauthorized, this::requestBluetoothPermissions
        );
    }

    public final void requestBluetoothPermissions() {
        // Android S and later also need the runtime BLUETOOTH_CONNECT and BLUETOOTH_SCAN grants;
        // earlier releases ask only for location and BLUETOOTH_ADMIN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionLauncher.launch(
                new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADMIN,
                }
            );
            return;
        } //need location
        permissionLauncher.launch(
                new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.BLUETOOTH_ADMIN,
                }
        );
    }

    public final void showBluetoothOffDialog() {
        showPromptDialog(
            R.string.bluetooth_not_turned_on, R.string.bluetooth_turned_on_tips,
            com.hw.ad.R.string.confirm, this::openBluetoothSettings
        );
    }

    /**
     * Builds a prompt that cannot be cancelled by touch or back; cancel shows the error state, and
     * the positive button runs the callback and then dismisses. The new prompt replaces the
     * reference in promotDialogManager.
     */
    public final void showPromptDialog(int titlRes, int msgRes, int keyRes, final ClickCallback clickCallback) {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setTitle(getString(titlRes));
        builder.setMessageRes(msgRes);
        builder.setCancelable(false);
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), this::onCancelClicked);
        builder.setPositiveButton(getString(keyRes), (dialog, which) -> {
            clickCallback.call();
            dialog.dismiss();
        });
        promotDialogManager = builder.create();
        promotDialogManager.show();
    }

    public final void onCancelClicked(final DialogInterface dialog, final int which) {
        scanView.showError();
        dialog.dismiss();
    }

    /**
     * Returns true only when an AddADeviceActivity is in the stack but not on top; with it on top
     * this is false, so this screen stays.
     */
    public final boolean hasAddDeviceActivity() {
        if (ActivityStack.getInstance().getTopActivity() instanceof AddADeviceActivity){
            return false;
        }
        List<Activity> activities = ActivityStack.getInstance().getActivities();
        for (Activity activity:activities) {
            if (activity instanceof AddADeviceActivity) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!FlavorConfig.isPrimaryFlavor() && !FlavorConfig.hasOldAddMethod()) {

            // Dropping the old prompt and running updateScanState again retries the scan when the
            // user returns, for example from settings.
            if (promotDialogManager != null && promotDialogManager.isShowing()) {
                promotDialogManager.dismiss();
            }
            updateScanState();
        }

        // Cleared before the pending action is posted, so its connect path cannot park the work
        // again.
        paused = false;
        if (pendingConnected != null) {
            Runnable action = pendingConnected;
            pendingConnected = null;
            scanView.postDelayed(action, 1500);
        }
        // Shows a dialog whose first result arrived while the screen was not resumed.
        if (pendingShow && bluetoothDialog != null && !bluetoothDialog.isShowing()) {
            showBluetoothDialog();
        }
    }

    @Override
    public void onApi35BackPressed() {
        leftClick(null);
    }

    public void leftClick(View view) {
        // More than one fragment means the switcher is stacked over the picker, so back pops it
        // instead of closing.
        if (getSupportFragmentManager().getFragments().size() > 1) {
            getSupportFragmentManager().popBackStack();

            if (oldAddDeviceTip != null) {
                oldAddDeviceTip.setVisibility(View.VISIBLE);
                setTutorialVisible(true);
            }
        } else {
            closeActivity();
        }
    }

    @Override
    public void onDestroy() {
        // Disconnects from the device and drops any delayed navigation still queued on the scan
        // view's handler.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        BleManager.getInstance().disconnect();
        if (scanView != null && scanView.getHandler() != null) {
            scanView.getHandler().removeCallbacksAndMessages(null);
        }
    }

    @Subscribe
    public void onEventMainThread(EventMessage msg) {
        // Event code 242 closes this screen.
        if (msg.getCode() == 242) {
            finish();
        }
    }

    @Override
    public void onPause() {
        // Scanning stops while paused; onResume restarts it only in flavors that call
        // updateScanState there.
        super.onPause();
        paused = true;
        BleManager.getInstance().stopScan();
    }

}
