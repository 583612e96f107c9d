/*
 * Groups a device ID with its device details, a bound cloud-package record, a type code and a flag
 * about possible video records, with no JSON annotations and no logic.
 */
package com.hw.bean;

import java.io.Serializable;

public class DeviceCloudInfo implements Serializable {
    private String ipcId;
    /**
     * Starts at -1, not 0, until setType runs.
     */
    private int type = -1;
    private DeviceInfo deviceInfo;
    /**
     * Unlike the other fields this one is package-private, so classes in com.hw.bean can read it
     * without the getter.
     */
    MyCloudPackageInfo bindRecordInfo;
    private boolean mayHasVideoRecord = false;

    public MyCloudPackageInfo getBindRecordInfo() {
        return bindRecordInfo;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public String getIpcId() {
        return ipcId;
    }

    public int getType() {
        return type;
    }

    public boolean isMayHasVideoRecord() {
        return mayHasVideoRecord;
    }

    public void setBindRecordInfo(MyCloudPackageInfo bindRecordInfo) {
        this.bindRecordInfo = bindRecordInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setIpcId(String ipcId) {
        this.ipcId = ipcId;
    }

    public void setMayHasVideoRecord(boolean mayHasVideoRecord) {
        this.mayHasVideoRecord = mayHasVideoRecord;
    }

    public void setType(int type) {
        this.type = type;
    }
}
