package com.brivotec;

import android.bluetooth.BluetoothDevice;
import android.net.wifi.ScanResult;

/**
 * A camera found for Bluetooth setup: the Bluetooth device, or the camera's access point (wifi,
 * also read as wifiConfig).
 */
public class BluetoothDeviceItem {
    public BluetoothDevice device;
    public ScanResult wifi;
    public ScanResult wifiConfig;
}
