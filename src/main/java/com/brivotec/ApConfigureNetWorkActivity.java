/*
 * Connects the phone to a camera's open access point whose SSID starts with "IPC-", then opens the
 * binding screen with the home Wi-Fi credentials and the id taken from that SSID. On Android 10
 * and later it asks ConnectivityManager for a prefix-matched Wi-Fi network and binds the process
 * to it. Below 10 it scans, lets the user confirm or pick an AP, connects through WifiAdmin and
 * waits for an EventBus message with code 105 before moving on. The flag fields carry state
 * between these asynchronous callbacks, and onDestroy unregisters the network callback, the scan
 * receiver and EventBus.
 */
package com.brivotec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PatternMatcher;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.fragment.DeviceListFragment;
import com.hw.util.WifiAdmin;
import com.hw.util.network.NetWorkChangeBroadcastReceiver;
import com.hw.view.dialog.ActionSheetDialog;
import com.hw.view.dialog.PromotDialogManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApConfigureNetWorkActivity extends BaseActivity {

    public TextView tipView;
    public WifiManager wifiManager;
    public TextView systemTipView;
    public BroadcastReceiver scanReceiver;
    public WifiAdmin wifiAdmin;
    /**
     * ipcId is the part of an AP SSID after "IPC-", so "IPC-A1" gives "A1"; it is forwarded as
     * "ipc_id" and reused to rebuild the SSID when reconnecting.
     */
    public String ssid, password, bssid, ipcId;

    /**
     * ssidChecked lets checkCurrentSsid act once per activity instance; ipcConnecting is set after
     * a pre-Q connect request and cleared when event 105 reports an "IPC-" SSID.
     */
    public boolean ssidChecked, ipcConnecting, pendingBinding;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Passing null as the token removes every pending callback and message on mainHandler.
     */
    public final void clearHandler() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Kept so the request can be released on event 151 or in onDestroy; it is nulled after
     * unregistering so the second path skips it.
     */
    public ConnectivityManager.NetworkCallback networkCallback;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ap_configure_network;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMessage obj) {
        // Code 105 is only acted on below Android 10. If the current SSID already contains "IPC-",
        // binding proceeds; if the phone is on some other non-empty SSID, the AP connect is
        // retried with "IPC-" + ipcId; an empty SSID just waits for the next event.
        if (obj.getCode() == 105 && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ipcConnecting) {
                if (NetWorkChangeBroadcastReceiver.wifiSsid.contains("IPC-")) {
                    ipcConnecting = false;
                    cancelPendingConnect();
                    proceedToBinding();
                } else if (!TextUtils.isEmpty(NetWorkChangeBroadcastReceiver.wifiSsid)) {
                    connectIpcAp("IPC-" + ipcId);
                }
            } else if (pendingBinding) {
                pendingBinding = false;
                openBindingPage();
            }
        } else if (obj.getCode() == 151 && networkCallback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            cm.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
    }

    @Override
    public void initViews() {
        AnalyticsUtils.trackEvent(getActivityContext(), "add_device_ap_config");
        EventBus.getDefault().register(this);
        // These extras are not used to connect here; they are passed unchanged to
        // BindingDeviceActivity.
        ssid = getIntent().getStringExtra("ssid");
        password = getIntent().getStringExtra("pwd");
        bssid = getIntent().getStringExtra("bssid");
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        tipView = findViewById(R.id.tv_tips);
        systemTipView = findViewById(R.id.tv_ap_system_tip);
        // Must run after wifiManager and the views are assigned, since both connection paths use
        // them.
        setupConnection();
    }

    /**
     * 创建连接的公共出口。
     */
    public final void setupConnection() {
        wifiAdmin = new WifiAdmin(getActivityContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requestApNetwork();
        } else {
            startWifiScan();
        }
    }

    public final void requestApNetwork() {
        // The prefix pattern lets any "IPC-" SSID satisfy the request, and removing
        // NET_CAPABILITY_INTERNET lets a network without internet access match.
        final WifiNetworkSpecifier specifier = new WifiNetworkSpecifier.Builder().setSsidPattern(new PatternMatcher("IPC-", PatternMatcher.PATTERN_PREFIX)).build();
        final NetworkRequest request = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).setNetworkSpecifier(specifier).build();
        final ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // 在请求前显式解除进程的网络绑定。
        cm.bindProcessToNetwork(null);
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // Network callbacks do not arrive on the main thread, so work that touches views
                // or starts activities is posted to it.
                runOnUiThread(() -> {
                    cancelPendingConnect();
                    // Binding the process sends this app's traffic over the AP network even though
                    // it offers no internet.
                    cm.bindProcessToNetwork(network);
                    checkCurrentSsid();
                });
            }

            @Override
            public void onUnavailable() {
                runOnUiThread(() -> {
                    cancelPendingConnect();
                    // onUnavailable means the system could not satisfy the request, which ends the
                    // flow with a toast.
                    finishWithFailure();
                });
            }
        };
        resetPendingState();
        // The callback is assigned before requestNetwork so event 151 and onDestroy can find it to
        // unregister.
        cm.requestNetwork(request, networkCallback);
    }

    public final void resetPendingState() {
    }

    public final void cancelPendingConnect() {
    }

    /**
     * 检查当前连接设备成功，执行后续的流程。
     */
    public final void checkCurrentSsid() {
        // onAvailable can fire more than once; the flag keeps binding from being opened twice.
        if (ssidChecked) {
            return;
        }
        ssidChecked = true;
        cancelPendingConnect();
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // getSSID returns a UTF-8 name wrapped in quotes, so "\"IPC-A1\"" becomes IPC-A1 before
        // the prefix check. A non-"IPC-" SSID does nothing and leaves ssidChecked true.
        final String currentSsid = wifiInfo.getSSID().replace("\"", "");
        if (currentSsid.startsWith("IPC-")) {
            tipView.setVisibility(View.GONE);
            ipcId = currentSsid.substring("IPC-".length());
            proceedToBinding();
        }
    }

    /**
     * 提取连接设备成功后，执行的后续处理。
     */
    public final void proceedToBinding() {
        openBindingPage();
    }

    /**
     * 跳转到配网的页面。
     */
    public final void openBindingPage() {
        clearHandler();
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setIpcId(ipcId);
        // Also stored in a static field of DeviceListFragment, shared across the process.
        DeviceListFragment.selectedIpcId = ipcId;
        Bundle extras = new Bundle();
        extras.putInt("type", 1);
        extras.putSerializable("deviceInfo", deviceInfo);
        extras.putString("ssid", ssid);
        extras.putString("pwd", password);
        extras.putString("bssid", bssid);
        extras.putString("ipc_id", ipcId);
        // remember_wifi is copied from the incoming intent and defaults to false when absent.
        extras.putBoolean("remember_wifi", getIntent().getBooleanExtra("remember_wifi", false));
        openActivity(BindingDeviceActivity.class, extras);
    }

    /**
     * 统一处理配网失败的结束流程。
     */
    public final void finishWithFailure() {
        // Shows the failure toast and then closes the activity.
        cancelPendingConnect();
        ToastUtil.showToast(getActivityContext(), getResources().getString(R.string.ap_configure_tip10));
        closeActivity();
    }

    /**
     * 关闭对话框并结束配网流程。
     */
    public final void dismissAndFail(DialogInterface dialog, int which) {
        dialog.dismiss();
        finishWithFailure();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelPendingConnect();
        // The callback is only registered on Android 10 and later, so only then is it
        // unregistered.
        if (networkCallback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }

        // 解注册
        if (scanReceiver != null) {
            unregisterReceiver(scanReceiver);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        clearHandler();
    }

    /**
     * 开始扫描附近的WiFi列表（android 10以下）
     */
    public final void startWifiScan() {
        scanReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Unregistering first means only the first scan-results broadcast is handled.
                unregisterReceiver(this);
                scanReceiver = null;
                List<ScanResult> raw = wifiManager.getScanResults();
                List<ScanResult> results = new ArrayList<>();
                for (ScanResult scanResult : raw) {
                    if (scanResult.SSID.startsWith("IPC-")) {
                        results.add(scanResult);
                    }
                }

                // No "IPC-" AP ends the flow, one AP asks for confirmation, and several open a
                // chooser.
                if (results.size() == 0) {
                    ToastUtil.showToast(getActivityContext(), getString(R.string.no_found_ipc_wifi));
                    closeActivity();
                } else if (results.size() == 1) {
                    runOnUiThread(() -> connectTo(results));
                } else {
                    showWifiChooser(results);
                }
            }

            public final void connectTo(List<ScanResult> wifiList) {
                showConnectDialog(wifiList.get(0).SSID);
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        registerReceiver(scanReceiver, intentFilter);
        // Results arrive later through the SCAN_RESULTS_AVAILABLE_ACTION broadcast registered
        // above.
        wifiManager.startScan();
    }

    /**
     * 来让用户选择希望连接的wifi（android 10以下)
     */
    public final void showWifiChooser(List<ScanResult> wifiList) {
        ActionSheetDialog dialog = new ActionSheetDialog(getActivityContext())
                .build()
                .setTitle(getString(R.string.please_select_wifi_tip))
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setCancelListener(this::finishWithFailure);
        for (ScanResult scanResult : wifiList) {
            dialog.addItem(scanResult.SSID, ActionSheetDialog.SheetItemColor.Blue, which -> onWifiChosen(wifiList, which));
        }
        dialog.show();
    }

    public final void onWifiChosen(List<ScanResult> wifiList, int which) {
        // which is treated as 1-based, so tapping the first item (which = 1) picks index 0.
        connectIpcAp(wifiList.get(which - 1).SSID);
    }

    /**
     * Android 10以下进行连接
     */
    public final void connectIpcAp(String ssid) {
        resetPendingState();
        // The AP is open, hence an empty password and no cipher. A true return only means the
        // request was made; the switch is confirmed later by event 105.
        if (wifiAdmin.connect(ssid, "", WifiAdmin.WifiCipherType.WIFICIPHER_NOPASS)) {
            tipView.setVisibility(View.GONE);
            // Callers pass "IPC-" SSIDs from the filtered scan or the rebuilt "IPC-" + ipcId, so
            // stripping the prefix yields the id.
            this.ipcId = ssid.substring("IPC-".length());
            ipcConnecting = true;
        } else {
            finishWithFailure();
        }
    }

    /**
     * 显示Android 10以下的连接的ipc设备
     */
    public final void showConnectDialog(String tip) {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setTitle(getString(R.string.warm_tip));
        builder.setMessage(getString(R.string.connect_device_ap) + "：" + tip);
        // Cancel ends the flow as a failure; the dialog cannot be dismissed any other way because
        // it is not cancelable.
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), this::dismissAndFail);
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), (dialog, which) -> confirmConnect(tip, dialog, which));
        builder.setCancelable(false);
        builder.create().show();
    }

    public final void confirmConnect(String ipcSsid, DialogInterface dialog, int which) {
        // The dialog is dismissed before connecting, so a failing connect that closes the activity
        // does not leave it showing.
        dialog.dismiss();
        connectIpcAp(ipcSsid);
    }
}
