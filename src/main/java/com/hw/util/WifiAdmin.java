package com.hw.util;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

/**
 * Joins the phone to a Wi-Fi network through WifiManager's network list (the path before Android
 * 10; later versions refuse it and connect returns false).
 */
public class WifiAdmin {

    public enum WifiCipherType {
        WIFICIPHER_WPA,
        WIFICIPHER_NOPASS
    }

    private final WifiManager wifiManager;

    public WifiAdmin(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * The BSSID of the network the phone is on, or null.
     */
    public String getBssid() {
        if (wifiManager == null) {
            return null;
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        return info == null ? null : info.getBSSID();
    }

    /**
     * @return true when the network was added and enabled
     */
    @SuppressWarnings("deprecation")
    public boolean connect(String ssid, String password, WifiCipherType type) {
        if (wifiManager == null || ssid == null) {
            return false;
        }
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        WifiConfiguration old = findConfig(ssid);
        if (old != null) {
            wifiManager.removeNetwork(old.networkId);
        }
        int netId = wifiManager.addNetwork(createConfig(ssid, password, type));
        if (netId == -1) {
            return false;
        }
        return wifiManager.enableNetwork(netId, true);
    }

    @SuppressWarnings("deprecation")
    private WifiConfiguration findConfig(String ssid) {
        List<WifiConfiguration> configs;
        try {
            configs = wifiManager.getConfiguredNetworks();
        } catch (SecurityException e) {
            return null;
        }
        if (configs == null) {
            return null;
        }
        for (WifiConfiguration config : configs) {
            if (("\"" + ssid + "\"").equals(config.SSID)) {
                return config;
            }
        }
        return null;
    }

    @SuppressWarnings("deprecation")
    private WifiConfiguration createConfig(String ssid, String password, WifiCipherType type) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        if (type == WifiCipherType.WIFICIPHER_NOPASS) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = "\"" + password + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        }
        return config;
    }
}
