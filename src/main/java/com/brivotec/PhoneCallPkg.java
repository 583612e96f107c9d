package com.brivotec;

import java.io.Serializable;

/**
 * A phone-call alarm package the user bought: its order, its call counts, when it expires (epoch
 * seconds as text) and the device it is bound to (ipcId and ipcName; empty when unbound).
 */
public class PhoneCallPkg implements Serializable, Cloneable {
    private String orderNo;
    private String packageNo;
    private String pkgName;
    private String bindRecordId;
    private String totalCount;
    private String remainCount;
    private String expirationTime;
    private String ipcId;
    private String ipcName;

    @Override
    public PhoneCallPkg clone() {
        try {
            return (PhoneCallPkg) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPackageNo() {
        return packageNo;
    }

    public void setPackageNo(String packageNo) {
        this.packageNo = packageNo;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getBindRecordId() {
        return bindRecordId;
    }

    public void setBindRecordId(String bindRecordId) {
        this.bindRecordId = bindRecordId;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getRemainCount() {
        return remainCount;
    }

    public void setRemainCount(String remainCount) {
        this.remainCount = remainCount;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public String getIpcId() {
        return ipcId;
    }

    public void setIpcId(String ipcId) {
        this.ipcId = ipcId;
    }

    public String getIpcName() {
        return ipcName;
    }

    public void setIpcName(String ipcName) {
        this.ipcName = ipcName;
    }

    public String getBindDeviceId() {
        return ipcId;
    }

    public String getBindDeviceName() {
        return ipcName;
    }
}
