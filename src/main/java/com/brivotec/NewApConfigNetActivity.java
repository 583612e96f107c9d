/*
 * Lists nearby access points whose SSID starts with "IPC-", lets the user pick one, joins it, and
 * then opens BindingDeviceActivity with the home Wi-Fi details from the intent extras and the
 * device id taken from the SSID. On Android Q and later the join goes through a
 * WifiNetworkSpecifier request whose callback binds the process to that network. Earlier versions
 * join through WifiAdmin and wait for an EventBus event of type 105 carrying the current SSID,
 * with a 10-second timer that shows a tip dialog. The user can also join in system Wi-Fi settings,
 * and onResume then checks the SSID recorded by NetWorkChangeBroadcastReceiver. The scan receiver,
 * EventBus registration, network callback and handler messages set up here are all released in
 * onDestroy.
 */
package com.brivotec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.MacAddress;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;
import com.hw.adapter.WifiSelectAdapter;
import com.hw.bean.DeviceInfo;
import com.hw.fragment.DeviceListFragment;
import com.hw.util.WifiAdmin;
import com.hw.util.network.NetWorkChangeBroadcastReceiver;
import com.hw.view.dialog.PromotDialogManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewApConfigNetActivity extends BaseActivity {
    public WifiAdmin wifiAdmin;
    public ImageView refreshIcon;
    public WifiManager wifiManager;
    public WifiSelectAdapter adapter;
    public BroadcastReceiver scanReceiver;
    /**
     * Device id, the SSID after its four-character "IPC-" prefix; set by connectToAp or
     * checkConnectedDevice and read by openBindingPage.
     */
    public String ipcId;
    /**
     * The ssid, password and bssid fields come from the intent extras and are passed unchanged to
     * the binding page.
     */
    public String ssid;
    public String password;
    public String bssid;
    /**
     * At most one request is outstanding: connectWithSpecifier replaces it, and onDestroy or event
     * 151 releases it.
     */
    public ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Only ever carries the delayed tip dialog from connectToOpenAp, so clearing all its messages
     * cancels just that timer.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True until the first scan results arrive, so the progress bar and tips are hidden only once.
     */
    public boolean showingTips = true;
    /**
     * Guards refreshScan against stacking animations and scans on repeated taps; cleared when scan
     * results arrive.
     */
    public boolean animating;
    /**
     * Set only after a successful WifiAdmin.connect before Q; Event checks and consumes it.
     */
    public boolean waitingForConnect;
    /**
     * Set when leaving for system settings so onResume runs the connection check only on that
     * return.
     */
    public boolean openedWifiSettings;

    public void leftClick(View view) {
        closeActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_ap_config_net;
    }

    @Override
    public void initViews() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        ssid = getIntent().getStringExtra("ssid");
        password = getIntent().getStringExtra("pwd");
        bssid = getIntent().getStringExtra("bssid");
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiAdmin = new WifiAdmin(getActivityContext());
        // The receiver uses adapter, which is assigned later in this method; onReceive runs on the
        // main thread, so it cannot fire before initViews returns.
        registerScanReceiver();
        ((TextView) findViewById(R.id.id_title_tv)).setText(R.string.ap_config);
        refreshIcon = findViewById(com.hw.ad.R.id.iv_refresh);
        findViewById(R.id.ll_refresh).setOnClickListener(v -> onRefreshClick(v));
        adapter = new WifiSelectAdapter(this, new ArrayList<>());
        RecyclerView list = findViewById(R.id.rv_ap);
        list.setHasFixedSize(true);
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> onWifiItemClick(view, position));
        findViewById(R.id.tv_system_connect).setOnClickListener(v -> onSystemSettingClick(v));
    }

    public final void registerScanReceiver() {
        scanReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Results end the refresh guard, even if the rotation animation still has repeats
                // left.
                animating = false;
                List<ScanResult> scanResults = wifiManager.getScanResults();
                List<ScanResult> filtered = new ArrayList<>();
                for (ScanResult result : scanResults) {
                    // Case-sensitive prefix match; every other network is dropped from the list.
                    if (result.SSID.startsWith("IPC-")) {
                        filtered.add(result);
                    }
                }
                if (showingTips) {
                    showingTips = false;
                    findViewById(R.id.pb_ap_connecting).setVisibility(View.GONE);
                    findViewById(R.id.tv_tips).setVisibility(View.GONE);
                }
                // Lexicographic order by SSID, e.g. "IPC-A9" is listed before "IPC-B0".
                Collections.sort(filtered, (left, right) -> left.SSID.compareTo(right.SSID));
                adapter.update(filtered);
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        registerReceiver(scanReceiver, filter);
        // First scan, started as soon as the receiver is listening.
        wifiManager.startScan();
    }

    public final void refreshScan() {
        if (animating) {
            return;
        }
        animating = true;
        // Rotates about the icon's centre; with repeat count 3 it turns four times, about four
        // seconds at 1000 ms each.
        RotateAnimation animation = new RotateAnimation(
                0.0f,
                360.0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        );
        animation.setDuration(1000L);
        animation.setRepeatCount(3);
        refreshIcon.startAnimation(animation);
        startWifiScan();
    }

    public final void startWifiScan() {
        wifiManager.startScan();
    }

    private void onRefreshClick(View view) {
        refreshScan();
    }

    public final void showConfirmConnectDialog(ScanResult result) {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setMessage(getString(R.string.connect_device_ap) + "：" + result.SSID);
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), (dialog, which) -> onConnectConfirmed(result, dialog, which));
        builder.setCancelable(false);
        builder.create().show();
    }

    public final void onConnectConfirmed(ScanResult result, DialogInterface dialog, int which) {
        dialog.dismiss();
        connectToAp(result);
    }

    public final void onWifiItemClick(View view, int position) {
        // position indexes the adapter's current data, the list last passed to update.
        showConfirmConnectDialog(adapter.getData().get(position));
    }

    /**
     * Takes the device id from the SSID, e.g. "IPC-ABC123" gives "ABC123", then joins with the API
     * the platform version supports.
     */
    public final void connectToAp(ScanResult result) {
        // Strip the "IPC-" prefix to get the device id
        ipcId = result.SSID.substring(4);
        showLoadingDialog(getString(R.string.connect_device_ap), false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            connectWithSpecifier(result);
        } else {
            connectToOpenAp(result.SSID);
        }
    }

    private void connectToOpenAp(String ssid) {
        // Joins as an open network with an empty password; on success a 10-second timer shows the
        // tip dialog unless openBindingPage cancels it first.
        if (wifiAdmin.connect(ssid, "", WifiAdmin.WifiCipherType.WIFICIPHER_NOPASS)) {
            // Clears any earlier timer so repeated attempts leave only one pending tip.
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler.postDelayed(() -> showConfigTipDialog(), 10000L);
            waitingForConnect = true;
        } else {
            // Connection could not be started, so the tip dialog is shown at once.
            showConfigTipDialog();
        }
    }

    public final void connectWithSpecifier(ScanResult result) {
        // Pinning both SSID and BSSID makes only the scanned access point match the request.
        WifiNetworkSpecifier specifier = new WifiNetworkSpecifier.Builder()
                .setSsid(result.SSID)
                .setBssid(MacAddress.fromString(result.BSSID))
                .build();
        // The device access point provides no internet connection
        NetworkRequest request = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .setNetworkSpecifier(specifier)
                .build();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Releases the previous request before making a new one, keeping a single callback
        // registered.
        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // Network callbacks arrive off the UI thread, so both handlers switch to it before
                // touching views.
                runOnUiThread(() -> bindToNetwork(connectivityManager, network));
            }

            @Override
            public void onUnavailable() {
                runOnUiThread(() -> showConfigTipDialog());
            }
        };
        connectivityManager.requestNetwork(request, networkCallback);
    }

    private void bindToNetwork(ConnectivityManager connectivityManager, Network network) {
        // Routes this process's traffic through the access point network; the request dropped the
        // internet capability, so that network would not otherwise be the default.
        connectivityManager.bindProcessToNetwork(network);
        openBindingPage();
    }

    private void onSystemSettingClick(View view) {
        openWifiSettings();
    }

    public final void openWifiSettings() {
        openedWifiSettings = true;
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    private void showConfigTipDialog() {
        hideLoadingDialog();
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setMessage(getResources().getString(R.string.ap_configure_tip10));
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), (dialog, which) -> dialog.dismiss());
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs at first start; the flag limits the check to returns from system
        // settings.
        if (openedWifiSettings) {
            openedWifiSettings = false;
            checkConnectedDevice();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the refresh rotation while the screen is not visible.
        if (refreshIcon.getAnimation() != null) {
            refreshIcon.getAnimation().cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(scanReceiver);
        EventBus.getDefault().unregister(this);
        // Unregistering releases the requested access point network.
        if (networkCallback != null) {
            ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMessage event) {
        if (event.getType() == 105) {
            // Before Q this event reports the joined SSID; on Q and later the network callback
            // does that job, so it is ignored here.
            if (!waitingForConnect || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return;
            }
            // Joined a device AP: open binding and close this screen; on another non-empty SSID
            // the join to "IPC-" plus ipcId is retried, and an empty SSID is ignored.
            if (NetWorkChangeBroadcastReceiver.wifiSsid.contains("IPC-")) {
                waitingForConnect = false;
                openBindingPage();
                finish();
            } else if (!TextUtils.isEmpty(NetWorkChangeBroadcastReceiver.wifiSsid)) {
                connectToOpenAp("IPC-" + ipcId);
            }
        } else if (event.getType() == 151) {
            // On Q and later, drops the network request and closes the screen; ignored when no
            // request is outstanding.
            if (networkCallback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                connectivityManager.unregisterNetworkCallback(networkCallback);
                networkCallback = null;
                finish();
            }
        }
    }

    private void openBindingPage() {
        hideLoadingDialog();
        // Shares the id through a static field on DeviceListFragment.
        DeviceListFragment.configuringIpcId = ipcId;
        // Cancels the pending tip timer so the dialog does not appear over the binding page.
        mainHandler.removeCallbacksAndMessages(null);
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setIpcId(ipcId);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putSerializable("deviceInfo", deviceInfo);
        bundle.putString("ssid", ssid);
        bundle.putString("pwd", password);
        bundle.putString("bssid", bssid);
        bundle.putString("ipc_id", ipcId);
        openActivity(BindingDeviceActivity.class, bundle);
    }

    public final void checkConnectedDevice() {
        // The recorded SSID may be quoted, e.g. "\"IPC-ABC\"" becomes "IPC-ABC" and then the id
        // "ABC".
        if (NetWorkChangeBroadcastReceiver.wifiSsid.contains("IPC-")) {
            ipcId = NetWorkChangeBroadcastReceiver.wifiSsid.replaceAll("\"", "").substring(4);
            openBindingPage();
            return;
        }
        // Otherwise tells the user no device access point is connected and stays on this screen.
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setMessage(getResources().getString(R.string.not_connect_to_valid_ap));
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), (dialog, which) -> dialog.dismiss());
        builder.setCancelable(false);
        builder.create().show();
    }
}
