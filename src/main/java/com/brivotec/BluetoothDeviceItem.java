package com.brivotec;

import android.bluetooth.BluetoothDevice;
import android.net.wifi.ScanResult;

import java.util.Objects;

/**
 * A camera found for setup, over Bluetooth (device) or as an access point (wifi; the older
 * Bluetooth list reads it as wifiConfig). Two items are the same camera when their Bluetooth
 * addresses or their access point names match.
 */
public class BluetoothDeviceItem {
    public BluetoothDevice device;
    public ScanResult wifi;
    public ScanResult wifiConfig;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BluetoothDeviceItem)) return false;
        BluetoothDeviceItem other = (BluetoothDeviceItem) o;
        if (device != null && other.device != null) {
            return Objects.equals(device.getAddress(), other.device.getAddress());
        }
        if (wifi != null && other.wifi != null) {
            return Objects.equals(wifi.SSID, other.wifi.SSID);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Items match by Bluetooth address or by access point name, so they share one bucket.
        return 0;
    }
}
