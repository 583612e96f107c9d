package com.brivotec;

import android.bluetooth.BluetoothDevice;
import android.net.wifi.ScanResult;

import java.util.Objects;

/**
 * A camera found for setup, over Bluetooth (device) or as an access point (wifiConfig). Two
 * items are the same camera when their Bluetooth addresses or their access point names match.
 */
public class BluetoothDeviceItem {
    public BluetoothDevice device;
    public ScanResult wifiConfig;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BluetoothDeviceItem)) return false;
        BluetoothDeviceItem other = (BluetoothDeviceItem) o;
        if (device != null && other.device != null) {
            return Objects.equals(device.getAddress(), other.device.getAddress());
        }
        if (wifiConfig != null && other.wifiConfig != null) {
            return Objects.equals(wifiConfig.SSID, other.wifiConfig.SSID);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Items match by Bluetooth address or by access point name, so they share one bucket.
        return 0;
    }
}
