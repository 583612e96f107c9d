package com.brivotec;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Whether the phone is on a camera's own Wi-Fi hotspot, whose name is "IPC-" and the camera's id.
 */
public final class IpcWifiUtil {

    public static boolean isIpcWifi(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm == null) {
            return false;
        }
        WifiInfo info = wm.getConnectionInfo();
        if (info == null || info.getSSID() == null) {
            return false;
        }
        String ssid = info.getSSID().replace("\"", "");
        return ssid.startsWith("IPC-") && ssid.length() == 15;
    }
}
