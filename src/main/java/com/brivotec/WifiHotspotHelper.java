package com.brivotec;

/**
 * The add-device screen's name for WifiScanManager; getInstance hands out the shared scanner.
 */
public class WifiHotspotHelper extends WifiScanManager {
}
