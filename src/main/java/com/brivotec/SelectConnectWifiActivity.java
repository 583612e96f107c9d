/*
 * Collects the Wi-Fi name and password a device should join, then passes them, with the BSSID and
 * the remember flag, to the next setup screen chosen by the "method" extra. initViews reads the
 * extras and wires the listeners. Each onResume checks location services and prefills the current
 * network, and from Android 10 it starts a scan whose results are sorted by signal and fed to a
 * reused list dialog. It then loads saved networks from the database in the background, unless
 * methods 1 or 4 lack location permission. confirmWifiInput shows a summary dialog, and
 * onConfirmConnect routes to the matching activity.
 */
package com.brivotec;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivotec.cam.newhope.R;
import com.hw.adapter.WifiInfoAdapter;
import com.hw.bean.DeviceInfo;
import com.hw.dao.DBManager;
import com.hw.databinding.ActivitySelectConnectWifiBinding;
import com.hw.fragment.DeviceListFragment;
import com.hw.util.RingtonePlayer;
import com.hw.view.dialog.AddDeviceWiFiListDialog;
import com.hw.view.dialog.PromotDialogManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * viewBinding is not declared here, so it comes from the base class typed by this binding; every
 * UI access below goes through it.
 */
public class SelectConnectWifiActivity extends BaseAdapterActivity<ActivitySelectConnectWifiBinding> {
    public WifiInfoAdapter wifiInfoAdapter;
    public Disposable scanDisposable;
    /**
     * Routing key read from the "method" extra, or -1 when absent, which finishes the activity.
     * Values 1, 4 and 5 force support5g off, and onConfirmConnect dispatches on 1 to 5.
     */
    public int connectMethod;
    public AddDeviceWiFiListDialog wifiListDialog;
    /**
     * BSSID of the network whose name is in the form. It is set by current-connection prefill,
     * scan results, the list dialog or a saved entry, and every route forwards it.
     */
    public String bssid;
    public RingtonePlayer ringtonePlayer = null;
    /**
     * Starts false, and initViews toggles it once, so the password field begins in plain text.
     */
    public boolean passwordVisible;
    /**
     * Defaults to true and is overwritten from preferences only when the feature flag is off and a
     * player exists.
     */
    public boolean soundEnabled = true;
    /**
     * True only when the caller's "support_5g" extra says so and the method is not 1, 4 or 5; it
     * decides whether a 5 GHz network triggers the requirements dialog.
     */
    public boolean support5g;
    public String ipcId;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * activity is started; only goToBindingDevice launches through it.
     */
    public final ActivityResultLauncher activityResultLauncher;


    public SelectConnectWifiActivity() {
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onBindingResult);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewBinding.btnNext.setOnClickListener(this::onConfirmClick);
        viewBinding.idIvSoundSwitch.setOnClickListener(this::onSoundClick);
        viewBinding.etWifiPwd.setOnEditorActionListener(this::onEditorAction);
        // When the flag is on, the sound button is hidden and no RingtonePlayer is created, so
        // every later player call is skipped by its null checks.
        if (FeatureFlags2.isFeatureEnabled()) {
            viewBinding.idIvSoundSwitch.setVisibility(View.GONE);
        } else {
            ringtonePlayer = new RingtonePlayer(getApplicationContext());
            soundEnabled = AppPreferences.isSoundTipSwitch(getApplicationContext());
            if (!soundEnabled) {
                viewBinding.idIvSoundSwitch.setImageResource(R.drawable.icon_sound_turn_off);
            }
        }
        viewBinding.titleBar.titleText.setText(getString(R.string.add_device));
        viewBinding.ivSaveWifiDesc.setOnClickListener(this::onRememberTipClick);
        viewBinding.tvWifiTips.setOnClickListener(this::onWifiRequireClick);
        wifiInfoAdapter = new WifiInfoAdapter();
        viewBinding.rvWifi.setAdapter(wifiInfoAdapter);
        wifiInfoAdapter.setOnItemClickListener(this::onWifiItemClick);
        wifiInfoAdapter.setOnItemChildClickListener(this::onWifiItemChildClick);
        // A missing extra yields -1, which is handled below.
        connectMethod = getIntent().getIntExtra("method", -1);
        ipcId = getIntent().getStringExtra("ipc_id");
        // For methods 1, 4 and 5 the extra is ignored and 5 GHz is treated as unsupported.
        if (connectMethod == 1 || connectMethod == 4 || connectMethod == 5) {
            support5g = false;
        } else {
            support5g = getIntent().getBooleanExtra("support_5g", false);
        }
        if (support5g) {
            viewBinding.imageView15.setImageResource(R.drawable.img_wifi_5g_support);
        }
        // finish only schedules the close, so the rest of this setup still runs once.
        if (connectMethod == -1) {
            finish();
        }
        viewBinding.ivWatchPwd.setOnClickListener(this::onPasswordToggleClick);

        viewBinding.tvChangeWifi.setOnClickListener(this::onWifiListClick);
        // The prompt plays only if the stored switch is on and the player was created, which needs
        // the feature flag to be off.
        if (AppPreferences.isSoundTipSwitch(getApplicationContext())) {
            if (ringtonePlayer != null) {
                ringtonePlayer.playResource(R.raw.scan_config_select_wifi);
            }
        }
        // Methods 1 and 4 warn up front when location permission is missing, since the Wi-Fi name
        // and scan depend on it.
        if (connectMethod == 1 || connectMethod == 4) {
            if (!PermissionUtil.hasLocationPermission(getApplication())) {
                showWifiConnectTips();
            }
        }
        // Flips passwordVisible from false to true, so the password starts readable.
        togglePasswordVisible();
    }

    /**
     * Consumes Done, Go and an Enter key-up by hiding the keyboard and returning true. Any other
     * action returns false, so the default editor handling continues. event can be null for IME
     * actions, hence the check.
     */
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_GO
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP)) {
            hideKeyboard(view);
            return true;
        }
        return false;
    }

    public final void onWifiItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        showDeleteDialog(position);
    }

    /**
     * Asks before deleting the saved network at this adapter position; only the positive button
     * deletes.
     */
    public final void showDeleteDialog(int position) {
        new PromotDialogManager.Builder(this)
                .setTitle(getString(R.string.warm_tip))
                .setMessage(getString(R.string.delete))
                .setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton(getString(com.hw.ad.R.string.confirm), (dialog, which) -> deleteWifiItem(position, dialog, which))
                .create()
                .show();
    }

    /**
     * Deletes the entry from the database, then removes the same object from the adapter's backing
     * list, so the row and the stored record go together.
     */
    public final void deleteWifiItem(int position, DialogInterface dialog, int which) {
        WifiInfo2 wifiInfo = wifiInfoAdapter.getItem(position);
        DBManager.getInstance(getApplication()).deleteWifiInfo(wifiInfo);
        wifiInfoAdapter.notifyItemRemoved(position);
        wifiInfoAdapter.getData().remove(wifiInfo);
        dialog.dismiss();
    }

    /**
     * Copies a saved entry into the form: name, password and bssid all come from the record, so a
     * later confirm forwards that BSSID.
     */
    public final void onWifiItemClick(BaseQuickAdapter adapter, View view, int position) {
        WifiInfo2 wifiInfo = wifiInfoAdapter.getItem(position);
        bssid = wifiInfo.getBssid();
        viewBinding.etWifiName.setText(wifiInfo.getSsid());
        viewBinding.etWifiPwd.setText(wifiInfo.getPwd());
    }


    /**
     * Runs on the io thread and emits the whole saved list in one onNext. On failure it emits
     * onError, and the onComplete in finally is then ignored by RxJava's create emitter.
     */
    public final void loadWifiInfo(ObservableEmitter<List<WifiInfo2>> emitter) {
        try {
            List<WifiInfo2> wifiEntityList = DBManager.getInstance(getApplicationContext()).getWifiInfo();
            emitter.onNext(wifiEntityList);
        } catch (Exception e) {
            emitter.onError(e);
        } finally {
            emitter.onComplete();
        }
    }

    /**
     * Order matters: the GPS check and prefill run first, then methods 1 and 4 without location
     * permission return before the saved list is loaded.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 检查GPS是否打开
        if (!isGpsEnabled()) {
            // The dialog is not cancelable; its cancel button also finishes this activity.
            showLocationNotOpenDialog();
        }
        refreshCurrentWifi();

        if (connectMethod == 4 || connectMethod == 1) {
            if (!PermissionUtil.hasLocationPermission(getApplication())) {
                return;
            }
        }
        loadWifiList();
    }

    /**
     * Swaps between masked and plain text and updates the eye icon to match.
     */
    private void togglePasswordVisible() {
        if (passwordVisible) {
            passwordVisible = false;
            viewBinding.ivWatchPwd.setImageResource(R.drawable.ic_scurepwd);
            viewBinding.etWifiPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            passwordVisible = true;
            viewBinding.ivWatchPwd.setImageResource(R.drawable.ic_unscurepwd);
            viewBinding.etWifiPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Moves the cursor back to the end of the password after the transformation is swapped.
        viewBinding.etWifiPwd.setSelection(viewBinding.etWifiPwd.getText().length());
    }


    public final void loadWifiList() {
        // Reads the database on the io scheduler and applies the result on the main thread through
        // updateWifiList. Errors are only printed, and the subscription is kept for disposal in
        // onDestroy.
        scanDisposable = Observable.<List<WifiInfo2>>create(emitter -> loadWifiInfo(emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::updateWifiList)
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }

    /**
     * Below Android 10 this always reports true, so the location dialog only appears on Q and
     * later.
     */
    public final boolean isGpsEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        return true;
    }

    public final void showLocationNotOpenDialog() {
        new PromotDialogManager.Builder(this)
                .setMessage(getString(R.string.location_not_open))
                .setPositiveButton(getString(R.string.go_to_set), (d, w) -> openLocationSettings(d, w))
                .setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> closeOnDismiss(dialog, which))
                .setTitle(getString(R.string.warm_tip))
                .setCancelable(false)
                .create().show();
    }

    /**
     * Cancelling the location prompt abandons this screen entirely.
     */
    public final void closeOnDismiss(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    /**
     * Opens the system location settings; onResume checks again when the user returns.
     */
    public final void openLocationSettings(DialogInterface dialog, int which) {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        dialog.dismiss();
    }

    /**
     * Works only while this activity is at the top of ActivityStack, so a resume under another
     * screen changes nothing.
     */
    public final void refreshCurrentWifi() {
        // 检查程序是不是在展示页面
        boolean tip = ActivityStack.getInstance().getTopActivity() instanceof SelectConnectWifiActivity;
        if (tip) {
            // 当WiFi名称为空时或者切换了设置页面才填充默认的WiFi名称和密码
            if (TextUtils.isEmpty(viewBinding.etWifiName.getText().toString()) || fromWifiSettings) {
                fromWifiSettings = false;
                String currentWifiName = NetworkUtils.getWifiSsid(this);
                // 当Wi-Fi名称为<unknown ssid>时可以忽略，防止影响用户体验
                if (!currentWifiName.isEmpty() && !currentWifiName.startsWith("IPC-") && !"<unknown ssid>".equals(currentWifiName)) {
                    viewBinding.etWifiName.setText(currentWifiName);
                    bssid = NetworkUtils.getWifiBssid(getApplication());
                    // A network counts as 5 GHz if either its name or its band says so. This
                    // matters only when support5g is false, and then the requirements dialog is
                    // shown.
                    if (!support5g && (NetworkUtils.isSsid5G(currentWifiName)
                            || NetworkUtils.is5GBand(getApplicationContext(), bssid))) {
                        FeatureFlags2.isFeatureEnabled();
                        showWifiRequireTips();
                    }
                    // The saved password is looked up by BSSID, so a network with the same name
                    // but a different access point gets an empty password.
                    WifiInfo2 wifiInfo = DBManager.getInstance(getApplication()).getWifiInfoByBssid(bssid);
                    if (wifiInfo != null) {
                        viewBinding.etWifiPwd.setText(wifiInfo.getPwd());
                    } else {
                        viewBinding.etWifiPwd.setText("");
                    }
                }

            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Posting with a 1 ms delay runs the scan on a later main-loop pass, after the
                // current resume work.
                new Handler().postDelayed(SelectConnectWifiActivity.this::scanWifi, 1L);
            }
        }

    }

    private void scanWifi() {
        // The listener is replaced on every scan, so callbacks always update this activity's
        // current views.
        WifiScanManager.getInstance().init(new WifiScanManager.Listener() {
            @Override
            public void onSuccess(String msg) {

            }

            @Override
            public void onScanResults(List<ScanResult> result) {
                // A loading dialog is showing only after a refresh from the list dialog, so the
                // finished toast appears only then.
                if (isShowLoading()) {
                    hideLoadingDialog();
                    ToastUtil.show(getActivityContext(), getString(R.string.search_wifi_finish));
                }
                if (result == null || result.isEmpty()) {
                    // 未搜索到wifi
                } else {
                    // 对搜索到的wifi信号进行降序排列
                    Collections.sort(result, new Comparator<ScanResult>() {

                        @Override
                        public int compare(ScanResult lhs, ScanResult rhs) {
                            return compareByLevel(lhs, rhs);
                        }

                        public int compareByLevel(ScanResult lhs, ScanResult rhs) {
                            // Arguments are reversed to sort by descending level: -40 dBm sorts
                            // before -70 dBm.
                            return Integer.compare(rhs.level, lhs.level);
                        }
                    });
                    // 取信号强度最强的wifi
                    boolean nameEmpty = TextUtils.isEmpty(viewBinding.etWifiName.getText().toString());
                    // position becomes the index of the chosen network in the sorted list and is
                    // passed to the list dialog.
                    int position = 0;
                    // With an empty name, the strongest saved network wins. For example, if only
                    // the second-strongest of three is saved, the form shows it and position is 1.
                    // If none is saved, the strongest network is used with an empty password, and
                    // position ends at the list size.
                    if (nameEmpty) {
                        ScanResult scanResult = result.get(0);
                        WifiInfo2 tmpWifiInfo = null;
                        for (ScanResult sr : result) {
                            WifiInfo2 wifiInfo = DBManager.getInstance(getApplication()).getWifiInfoByBssid(sr.BSSID);
                            if (wifiInfo != null) {
                                tmpWifiInfo = wifiInfo;
                                scanResult = sr;
                                break;
                            }
                            position += 1;
                        }
                        viewBinding.etWifiName.setText(scanResult.SSID);
                        bssid = scanResult.BSSID;
                        if (tmpWifiInfo != null) {
                            viewBinding.etWifiPwd.setText(tmpWifiInfo.getPwd());
                        } else {
                            viewBinding.etWifiPwd.setText("");
                        }
                    } else {
                        // With a name already typed, position is the index of the first result
                        // whose SSID matches, or the list size if none matches.
                        String wifiName = viewBinding.etWifiName.getText().toString();
                        for (ScanResult r : result) {
                            if (r.SSID.equals(wifiName)) {
                                break;
                            }
                            position += 1;
                        }
                    }
                    showAddDeviceWifiList(result, position);
                }
            }

            @Override
            public void onFail() {
                Log.e("popup", "startApAddDevice---onFail");

                // A failed scan disconnects through WifiScanManager; it does not show the list.
                WifiScanManager.getInstance().disconnect();
            }

        }, false, SelectConnectWifiActivity.this);
    }

    /**
     * The dialog is built once, from the first results; later scans only replace its data. Either
     * way the highlighted position is updated, but showing the dialog is left to showWifiDialog.
     */
    public final void showAddDeviceWifiList(List<ScanResult> result, int position) {
        if (wifiListDialog == null) {
            wifiListDialog = new AddDeviceWiFiListDialog(this.getActivityContext(), result, new AddDeviceWiFiListDialog.WifiCallback() {
                @Override
                public void onWifiSelected(ScanResult scanResult) {
                    // A pick from the list fills name, bssid and any password saved for that
                    // BSSID, and clears the password otherwise.
                    WifiInfo2 tmp = DBManager.getInstance(getApplication()).getWifiInfoByBssid(scanResult.BSSID);
                    viewBinding.etWifiName.setText(scanResult.SSID);
                    bssid = scanResult.BSSID;
                    if (tmp != null) {
                        viewBinding.etWifiPwd.setText(tmp.getPwd());
                    } else {
                        viewBinding.etWifiPwd.setText("");
                    }
                }

                @Override
                public void onRefresh() {
                    // Shows a loading dialog and rescans after one second; onScanResults hides it
                    // when results arrive.
                    showLoadingDialog(getString(R.string.getting_wifi), true);
                    viewBinding.etWifiPwd.postDelayed(() -> rescan(), 1000L);
                }


                public final void rescan() {
                    scanWifi();
                }
            });
        } else {
            wifiListDialog.updateData(result);
        }
        wifiListDialog.updatePosition(position);
    }


    /**
     * Values are read once here and captured by the confirm lambda, so edits made while the dialog
     * is open are not forwarded.
     */
    public final void confirmWifiInput() {
        final String wifiName = viewBinding.etWifiName.getText().toString();
        final String wifiPwd = viewBinding.etWifiPwd.getText().toString();
        // Every method except 3 needs location permission before confirming; without it the Wi-Fi
        // settings prompt is shown and nothing is routed.
        if (connectMethod != 3) {
            if (!PermissionUtil.hasLocationPermission(getApplication())) {
                showWifiConnectTips();
                return;
            }
        }
        if (!NetworkUtils.is5GBand(getApplicationContext(), bssid)) {
            NetworkUtils.isSsid5G(wifiName);
        }
        // The summary shows the name and the password in plain text so the user can check both.
        String message = getString(R.string.confirm_wifi_and_pwd) + "\n\n" + getString(R.string.wifi_name) + " " + wifiName + "\n\n" + getString(R.string.wifi_pwd) + " " + wifiPwd;
        String confirm = getString(com.hw.ad.R.string.confirm);
        String cancel = getString(com.hw.ad.R.string.cancel);
        new PromotDialogManager.Builder(this)
                .setTitle(getString(R.string.warm_tip))
                .setMessageWithGravity(message, Gravity.START)
                .setPositiveButton(confirm, (dialog, which) -> {
                    onConfirmConnect(wifiName, wifiPwd, dialog, which);
                })
                .setNegativeButton(cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    /**
     * Maps the method to a screen: 1 to AP network config, 2 to QR code config, 3 to binding with
     * a result, 5 to binding with an IPC id. Method 4 goes to AP network config when the new-flow
     * flag is on and the stored AP config is above 0, and to step one otherwise. Any other value
     * only dismisses the dialog.
     */
    public final void onConfirmConnect(String wifiName, String wifiPwd, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (connectMethod == 1) {
            goToApConfigNetwork(wifiName, wifiPwd);
        } else if (connectMethod == 2) {
            goToQRCodeConfig(wifiName, wifiPwd);
        } else if (connectMethod == 3) {
            goToBindingDevice(wifiName, wifiPwd);
        } else if (connectMethod == 5) {
            goToBindingWithIpc(wifiName, wifiPwd);
        } else if (connectMethod == 4) {
            int apConfig = AppPreferences.getApConfig();
            if (FeatureFlags.isNewFlowEnabled() && apConfig > 0) {
                goToApConfigNetwork(wifiName, wifiPwd);
            } else {
                goToApConfigStepOne(wifiName, wifiPwd);
            }
        }
    }


    public final void goToBindingWithIpc(String wifiName, String wifiPwd) {
        // Prefers the "ipc_id" extra read in initViews and falls back to the "ipcId" extra.
        String ipcId = this.ipcId != null ? this.ipcId : getIntent().getStringExtra("ipcId");
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setIpcId(ipcId);
        // Also stores the id in the static DeviceListFragment.currentIpcId, which outlives this
        // activity.
        DeviceListFragment.currentIpcId = ipcId;
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putSerializable("deviceInfo", deviceInfo);
        bundle.putString("ssid", wifiName);
        bundle.putString("pwd", wifiPwd);
        bundle.putString("bssid", bssid);
        bundle.putString("ipc_id", ipcId);
        bundle.putBoolean("remember_wifi", viewBinding.tvRememberPwd.isChecked());
        Intent intent = new Intent(this, BindingDeviceActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * This route uses its own extra keys (wifiSSID, wifiPwd, wifiBssid) instead of ssid/pwd/bssid.
     */
    public final void goToQRCodeConfig(String wifiName, String wifiPwd) {
        Bundle bundle = new Bundle();
        bundle.putString("wifiSSID", wifiName);
        bundle.putString("wifiPwd", wifiPwd);
        bundle.putString("wifiBssid", bssid);
        bundle.putBoolean("remember_wifi", viewBinding.tvRememberPwd.isChecked());
        Intent intent = new Intent(this, QRCodeConfigS4Activity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The only route launched for a result, so onBindingResult can react to how the binding screen
     * ends.
     */
    public final void goToBindingDevice(String wifiName, String wifiPwd) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        bundle.putString("ssid", wifiName);
        bundle.putString("pwd", wifiPwd);
        bundle.putString("bssid", bssid);
        bundle.putBoolean("remember_wifi", viewBinding.tvRememberPwd.isChecked());
        Intent intent = new Intent(this, BindingDeviceActivity.class);
        intent.putExtras(bundle);
        activityResultLauncher.launch(intent);
    }

    /**
     * Permission is checked again at dispatch. A stored AP config of 2 selects
     * NewApConfigNetActivity; any other value selects ApConfigureNetWorkActivity.
     */
    public final void goToApConfigNetwork(String wifiName, String wifiPwd) {
        if (PermissionUtil.hasLocationPermission(getApplication())) {
            Bundle bundle = new Bundle();
            bundle.putString("ssid", wifiName);
            bundle.putString("pwd", wifiPwd);
            bundle.putString("bssid", bssid);
            bundle.putBoolean("remember_wifi", viewBinding.tvRememberPwd.isChecked());
            Intent intent = null;
            int apConfig = AppPreferences.getApConfig();
            if (apConfig == 2) {
                intent = new Intent(this, NewApConfigNetActivity.class);
            } else {
                intent = new Intent(this, ApConfigureNetWorkActivity.class);
            }
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            showWifiConnectTips();
        }
    }

    private void onPasswordToggleClick(View view) {
        togglePasswordVisible();
    }

    private void onWifiListClick(View view) {
        showWifiDialog();
    }

    private void onConfirmClick(View view) {
        confirmWifiInput();
    }

    private void onWifiRequireClick(View view) {
        showWifiRequireTips();
    }

    private void onRememberTipClick(View view) {
        showRememberWifiTips();
    }

    private void onSoundClick(View view) {
        toggleSound();
    }

    /**
     * Set just before opening the system Wi-Fi settings and cleared by refreshCurrentWifi, so
     * returning from settings refills the form from the newly joined network.
     */
    public boolean fromWifiSettings;

    private void openWifiSettings() {
        fromWifiSettings = true;
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        startActivity(intent);
    }

    /**
     * Does nothing without a player, which is the case when the feature flag hid the button. The
     * new state is saved to preferences so later screens read the same switch.
     */
    private void toggleSound() {
        if (ringtonePlayer == null) {
            return;
        }
        if (soundEnabled) {
            soundEnabled = false;
            ringtonePlayer.stop();
            viewBinding.idIvSoundSwitch.setImageResource(R.drawable.icon_sound_turn_off);
        } else {
            soundEnabled = true;
            ringtonePlayer.playResource(R.raw.scan_config_power_on);
            viewBinding.idIvSoundSwitch.setImageResource(R.drawable.icon_sound_turn_on);
        }
        AppPreferences.setSoundTipSwitch(getApplicationContext(), soundEnabled);
    }

    public final void showRememberWifiTips() {
        new PromotDialogManager.Builder(this)
                .setTitle(getString(R.string.remember_wifi))
                .setMessageRes(R.string.remember_wifi_tips)
                .setNegativeButton(getString(R.string.i_known), (dialog, which) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    /**
     * Not cancelable; the positive button sends the user to Wi-Fi settings and arms
     * fromWifiSettings.
     */
    public final void showWifiConnectTips() {
        new PromotDialogManager.Builder(this)
                .setMessage(getString(R.string.wifi_connect_tips))
                .setPositiveButton(getString(R.string.connect_wifi), (dialog, which) -> onConnectConfirm(dialog, which))
                .setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> {
                    dialog.dismiss();
                })
                .setTitle(getString(R.string.warm_tip))
                .setCancelable(false)
                .create()
                .show();
    }

    public final void onConnectConfirm(DialogInterface dialog, int which) {
        openWifiSettings();
        dialog.dismiss();
    }

    public final void showWifiRequireTips() {
        new PromotDialogManager.Builder(this)
                .setTitle(getString(R.string.wifi_require_tips))
                .setMessageWithGravity(getString(R.string.device_config_tips), Gravity.START)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.i_known), (dialog, which) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    /**
     * Adds "connect_ap" as true on the intent itself, alongside the same bundle keys as the AP
     * network route.
     */
    public final void goToApConfigStepOne(String wifiName, String wifiPwd) {
        if (PermissionUtil.hasLocationPermission(getApplication())) {
            Intent intent = new Intent(this, ApConfigStepOneActivity.class);
            intent.putExtra("connect_ap", true);
            Bundle bundle = new Bundle();
            bundle.putString("ssid", wifiName);
            bundle.putString("pwd", wifiPwd);
            bundle.putString("bssid", bssid);
            bundle.putBoolean("remember_wifi", viewBinding.tvRememberPwd.isChecked());
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            showWifiConnectTips();
        }
    }

    /**
     * Method 3 may open the list without location permission; other methods get the Wi-Fi prompt.
     * The dialog exists only after a scan produced results, so before that a tap does nothing.
     */
    public final void showWifiDialog() {
        if (!PermissionUtil.hasLocationPermission(getApplication())) {
            if (connectMethod != 3) {
                showWifiConnectTips();
                return;
            }
        }
        if (wifiListDialog != null) {
            wifiListDialog.show();
        }
    }

    /**
     * Hides the keyboard, then moves focus to the root view, which is made focusable in touch mode
     * so it can take focus from the field.
     */
    public final void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        view.clearFocus();
        if (viewBinding != null) {
            viewBinding.getRoot().setFocusableInTouchMode(true);
            viewBinding.getRoot().requestFocus();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Stops audio and unregisters the scan receiver while hidden; onResume starts a new scan
     * through refreshCurrentWifi.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (ringtonePlayer != null) {
            ringtonePlayer.stop();
        }
        WifiScanManager.getInstance().unregisterScanReceiver();
    }


    /**
     * Disposes the saved-list load, disconnects BleManager and stops any sound.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (scanDisposable != null) {
            scanDisposable.dispose();
        }
        BleManager.getInstance().disconnect();
        if (ringtonePlayer != null) {
            ringtonePlayer.stop();
        }
    }

    public final void onBindingResult(ActivityResult result) {
        // Only result code -100001 from the binding screen leads to closeBActivity; every other
        // result is ignored.
        if (result.getResultCode() == -100001) {
            closeBActivity();
        }
    }

    /**
     * An empty list hides the rtvT header and leaves the adapter's existing data as it was.
     */
    public final void updateWifiList(List<WifiInfo2> entityList) {
        if (!entityList.isEmpty()) {
            viewBinding.rtvT.setVisibility(View.VISIBLE);
            wifiInfoAdapter.setNewData(entityList);
        } else {
            viewBinding.rtvT.setVisibility(View.GONE);
        }
    }


}
