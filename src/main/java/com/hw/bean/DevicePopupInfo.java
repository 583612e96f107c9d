/*
 * Pairs a device ID with a network type code and a popup interval in seconds. It is a plain
 * Serializable holder with no JSON annotations and no range checks, so zero or negative seconds
 * pass through unchanged.
 */
package com.hw.bean;

import java.io.Serializable;

public class DevicePopupInfo implements Serializable {
    private String ipcId;
    /** 网络类型 */
    private int networkType;
    /** 控件弹出间隔时间，单位为秒 */
    private int popupAfterSeconds;

    public String getIpcId() {
        return ipcId;
    }

    public int getNetworkType() {
        return networkType;
    }

    public int getPopupAfterSeconds() {
        return popupAfterSeconds;
    }

    public void setIpcId(String ipcId) {
        this.ipcId = ipcId;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public void setPopupAfterSeconds(int popupAfterSeconds) {
        this.popupAfterSeconds = popupAfterSeconds;
    }
}
