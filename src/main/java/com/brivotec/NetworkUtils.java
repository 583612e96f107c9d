package com.brivotec;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.HashMap;
import java.util.Locale;

/**
 * The phone's network state: which Wi-Fi it is on (a camera's own access point is named "IPC-"),
 * its addresses, and whether it has a connection and internet.
 */
public class NetworkUtils {

    private static volatile ConnectivityManager.NetworkCallback sCellularCallback;

    private static ConnectivityManager connectivity(Context context) {
        return (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private static WifiInfo wifiInfo(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifi == null ? null : wifi.getConnectionInfo();
    }

    private static NetworkCapabilities activeCapabilities(Context context) {
        ConnectivityManager cm = connectivity(context);
        if (cm == null) return null;
        Network network = cm.getActiveNetwork();
        return network == null ? null : cm.getNetworkCapabilities(network);
    }

    public static boolean isNetworkConnected(Context context) {
        return AppUtils.isNetworkAvailable(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return AppUtils.isNetworkAvailable(context);
    }

    /** Whether the active network has been checked to reach the internet. */
    public static boolean isInternetReachable(Context context) {
        NetworkCapabilities caps = activeCapabilities(context);
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    public static boolean isWifiConnected(Context context) {
        NetworkCapabilities caps = activeCapabilities(context);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static boolean isMobileDataConnected(Context context) {
        NetworkCapabilities caps = activeCapabilities(context);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    /** Whether apps may use data in the background (Data Saver is not restricting this one). */
    public static boolean isBackgroundAllowed(Context context) {
        ConnectivityManager cm = connectivity(context);
        return cm == null || cm.getRestrictBackgroundStatus() != ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isLocationEnabled();
    }

    /** The Wi-Fi name without quotes, or "" when there is none. */
    public static String getWifiSsid(Context context) {
        WifiInfo info = wifiInfo(context);
        if (info == null || info.getSSID() == null) return "";
        String ssid = info.getSSID();
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    public static String getCurrentSsid(Context context) {
        return getWifiSsid(context);
    }

    /**
     * The networks of the last Wi-Fi scan by name, the strongest of each name, with level turned
     * into a signal grade from 0 to levels - 1.
     */
    public static HashMap<String, ScanResult> getScanResults(Context context, int levels) {
        HashMap<String, ScanResult> results = new HashMap<>();
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) return results;
        for (ScanResult result : wifi.getScanResults()) {
            if (result.SSID == null || result.SSID.isEmpty()) continue;
            ScanResult known = results.get(result.SSID);
            if (known == null || known.level < result.level) {
                results.put(result.SSID, result);
            }
        }
        for (ScanResult result : results.values()) {
            result.level = WifiManager.calculateSignalLevel(result.level, levels);
        }
        return results;
    }

    public static String getWifiBssid(Context context) {
        WifiInfo info = wifiInfo(context);
        return info == null || info.getBSSID() == null ? "" : info.getBSSID();
    }

    /** The phone's address on the Wi-Fi, as dotted text. */
    public static String getWifiIpAddress(Context context) {
        WifiInfo info = wifiInfo(context);
        int ip = info == null ? 0 : info.getIpAddress();
        return String.format(Locale.US, "%d.%d.%d.%d", ip & 0xff, (ip >> 8) & 0xff, (ip >> 16) & 0xff, (ip >> 24) & 0xff);
    }

    public static String getLocalIp(Context context) {
        return AppUtils.getLocalIp();
    }

    /** Whether the access point with this bssid, among the last scan's, is on the 5 GHz band. */
    public static boolean is5GBand(Context context, String bssid) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi == null || bssid == null) return false;
        for (ScanResult result : wifi.getScanResults()) {
            if (bssid.equalsIgnoreCase(result.BSSID)) {
                return result.frequency > 4900;
            }
        }
        return false;
    }

    /** Whether the network's name marks it as a 5 GHz one ("5G"). */
    public static boolean isSsid5G(String ssid) {
        return ssid != null && ssid.toUpperCase(Locale.US).contains("5G");
    }

    /** Whether the phone is on a camera's own access point. */
    public static boolean isIpcWifi(Context context) {
        return getWifiSsid(context).startsWith("IPC-");
    }

    /**
     * Mode 1 sends the app's traffic over mobile data while the Wi-Fi (such as a camera's access
     * point) has no internet; any other mode goes back to the default network.
     */
    public static void forceNetworkMode(Context context, int mode) {
        ConnectivityManager cm = connectivity(context);
        if (cm == null) return;
        if (sCellularCallback != null) {
            cm.unregisterNetworkCallback(sCellularCallback);
            sCellularCallback = null;
        }
        if (mode != 1) {
            cm.bindProcessToNetwork(null);
            return;
        }
        NetworkRequest request = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                if (sCellularCallback == this) cm.bindProcessToNetwork(network);
            }
        };
        sCellularCallback = callback;
        cm.requestNetwork(request, callback);
    }
}
