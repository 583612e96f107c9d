package com.brivotec;

import android.bluetooth.BluetoothDevice;
import android.net.wifi.ScanResult;

import java.util.Objects;

/**
 * A camera found while adding a device, over Bluetooth or as a Wi-Fi access point. Two items are
 * the same camera when their Bluetooth addresses or access point names match.
 */
public class ScanDeviceItem {
    public BluetoothDevice bluetoothDevice;
    public ScanResult scanResult;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScanDeviceItem)) return false;
        ScanDeviceItem other = (ScanDeviceItem) o;
        if (bluetoothDevice != null && other.bluetoothDevice != null) {
            return Objects.equals(bluetoothDevice.getAddress(), other.bluetoothDevice.getAddress());
        }
        if (scanResult != null && other.scanResult != null) {
            return Objects.equals(scanResult.SSID, other.scanResult.SSID);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
