package com.brivotec;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;

import com.hw.config.AppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Scans the Wi-Fi networks around the phone and joins a camera's own hotspot ("IPC-" and its id).
 * Scan results go to the listener's onScanResults; joining a hotspot reports its SSID through
 * onSuccess, and a refused or failed request through onFail.
 */
public class WifiScanManager {

    public interface Listener {
        void onSuccess(String msg);

        void onScanResults(List<ScanResult> result);

        void onFail();
    }

    private static WifiScanManager instance;

    public static synchronized WifiScanManager getInstance() {
        if (instance == null) {
            instance = new WifiScanManager();
        }
        return instance;
    }

    private Context context;
    private Listener listener;
    // true keeps only camera hotspots in the results
    private boolean hotspotsOnly;
    private BroadcastReceiver scanReceiver;
    private ConnectivityManager.NetworkCallback networkCallback;

    public void init(Listener listener, boolean hotspotsOnly, Activity activity) {
        context = activity.getApplicationContext();
        startScan(listener, hotspotsOnly);
    }

    public void startScan(Listener listener, boolean hotspotsOnly) {
        if (context == null) {
            context = AppInfo.instance;
        }
        this.listener = listener;
        this.hotspotsOnly = hotspotsOnly;
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            listener.onFail();
            return;
        }
        unregisterScanReceiver();
        scanReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                deliverResults(wifiManager);
            }
        };
        context.registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        // A refused scan (the system throttles them) still hands on the last results.
        if (!wifiManager.startScan()) {
            deliverResults(wifiManager);
        }
    }

    private void deliverResults(WifiManager wifiManager) {
        List<ScanResult> results = new ArrayList<>();
        for (ScanResult result : wifiManager.getScanResults()) {
            if (result.SSID == null || result.SSID.isEmpty()) {
                continue;
            }
            if (!hotspotsOnly || result.SSID.startsWith("IPC-")) {
                results.add(result);
            }
        }
        if (listener != null) {
            listener.onScanResults(results);
        }
    }

    /**
     * Joins the open network ssid (Android 10 and later) and binds the app's traffic to it.
     */
    public void connect(String ssid) {
        if (context == null) {
            context = AppInfo.instance;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        disconnect();
        NetworkRequest request = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .setNetworkSpecifier(new WifiNetworkSpecifier.Builder().setSsid(ssid).build())
                .build();
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                cm.bindProcessToNetwork(network);
                if (listener != null) {
                    listener.onSuccess(ssid);
                }
            }

            @Override
            public void onUnavailable() {
                if (listener != null) {
                    listener.onFail();
                }
            }
        };
        cm.requestNetwork(request, networkCallback);
    }

    public void disconnect() {
        if (networkCallback == null || context == null) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.bindProcessToNetwork(null);
        cm.unregisterNetworkCallback(networkCallback);
        networkCallback = null;
    }

    public void unregisterScanReceiver() {
        if (scanReceiver == null) {
            return;
        }
        context.unregisterReceiver(scanReceiver);
        scanReceiver = null;
    }

    public void reset() {
        unregisterScanReceiver();
        disconnect();
    }
}
