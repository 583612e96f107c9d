package com.brivotec;

import com.hw.bean.MyCloudPackageInfo;

/**
 * A warning about a camera's SIM card or cloud package: the camera (ipcId, also its id) and its
 * name, the card (iccid, or "cloud" for a cloud-package warning, also its category), the warning
 * type, the card's state, end time and remaining traffic, and the bound package.
 */
public class CardCautionItem {
    private String ipcId;
    private String ipcName;
    private String iccid;
    private String regionGroup;
    private int type;
    private String statusDesc;
    private boolean available;
    private String endTime;
    private double residualFlow;
    private String rechargeUrl;
    private int remindDays;
    private int rowId;
    private MyCloudPackageInfo packageInfo;

    public String getIpcId() {
        return ipcId;
    }

    public String getId() {
        return ipcId;
    }

    public void setIpcId(String ipcId) {
        this.ipcId = ipcId;
    }

    public String getName() {
        return ipcName;
    }

    public String getDeviceName() {
        return ipcName;
    }

    public void setIpcName(String ipcName) {
        this.ipcName = ipcName;
    }

    public String getIccid() {
        return iccid;
    }

    public String getCategory() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setRegionGroup(String regionGroup) {
        this.regionGroup = regionGroup;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setStatus(String status) {
        this.statusDesc = status;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setNormal(boolean normal) {
        this.available = normal;
    }

    public String getExpireTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public double getValue() {
        return residualFlow;
    }

    public double getRemainTraffic() {
        return residualFlow;
    }

    public void setResidualFlow(double residualFlow) {
        this.residualFlow = residualFlow;
    }

    public void setRechargeUrl(String rechargeUrl) {
        this.rechargeUrl = rechargeUrl;
    }

    public int getRemindDays() {
        return remindDays;
    }

    public int getRowId() {
        return rowId;
    }

    public MyCloudPackageInfo getBindRecordInfo() {
        return packageInfo;
    }

    public void setPackageInfo(MyCloudPackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    /** The days left of the bound package, for a cloud-package warning. */
    public double getExpireDays() {
        return packageInfo == null ? 0 : packageInfo.getRemainDay();
    }
}
