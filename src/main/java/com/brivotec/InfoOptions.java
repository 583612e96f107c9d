package com.brivotec;

/**
 * What goes into the device data of a payment: whether the wallet is on, and the device id.
 */
public class InfoOptions {

    public final boolean walletEnabled;

    public String deviceId = "";

    public InfoOptions(boolean walletEnabled) {
        this.walletEnabled = walletEnabled;
    }

    public InfoOptions withDeviceId(String deviceId) {
        this.deviceId = deviceId == null ? "" : deviceId;
        return this;
    }
}
