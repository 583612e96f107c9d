package com.brivotec;

import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * The phone's Wi-Fi signal as a level from 0 to 5, or -1 when the phone is not on Wi-Fi.
 */
public class NetUtil {
    public static int getWifiLevel(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi == null || !NetworkUtils.isWifiConnected(context) || wifi.getConnectionInfo() == null) {
            return -1;
        }
        return WifiManager.calculateSignalLevel(wifi.getConnectionInfo().getRssi(), 6);
    }
}
