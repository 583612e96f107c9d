/*
 * Holds one device's phone-call service package: device ID and name, package number, quota counts,
 * start and end times, a switch state, an alarm option and remaining days. It is a plain
 * Serializable holder with no JSON annotations and no logic, and every value is stored and
 * returned as given.
 */
package com.hw.bean;

import java.io.Serializable;

public class DevicePhoneCallService implements Serializable {

    private String ipcId;
    /** 设备名称 */
    private String ipcName = "";
    /** 套餐编号 */
    private String packageNo;
    /** 套餐总次数 */
    private int totalQuota = 0;
    /** 套餐可用剩余次数 */
    private int remain = 0;
    /** 套餐开始时间 */
    private long startAt = 0;
    /** 套餐结束时间 */
    private long endAt = 0;
    /** 今日已使用次数 */
    private int todayUsedQuota = 0;
    /** 开关状态 */
    private int switchStatus = 0;
    /** 告警选项 */
    private int alarmOption = 0;
    /** 剩余天数 */
    private int remainDay = 0;

    public int getAlarmOption() {
        return alarmOption;
    }

    public long getEndAt() {
        return endAt;
    }

    public String getIpcId() {
        return ipcId;
    }

    /**
     * Defaults to "", whereas ipcId and packageNo default to null.
     */
    public String getIpcName() {
        return ipcName;
    }

    public String getPackageNo() {
        return packageNo;
    }

    /**
     * Returns remain as stored; nothing here keeps it within totalQuota or lowers it when
     * todayUsedQuota changes.
     */
    public int getRemain() {
        return remain;
    }

    public int getRemainDay() {
        return remainDay;
    }

    /**
     * startAt and endAt are longs with no unit conversion, and remainDay is not derived from them,
     * so callers must keep the three consistent.
     */
    public long getStartAt() {
        return startAt;
    }

    public int getSwitchStatus() {
        return switchStatus;
    }

    public int getTodayUsedQuota() {
        return todayUsedQuota;
    }

    public int getTotalQuota() {
        return totalQuota;
    }

    public void setAlarmOption(int alarmOption) {
        this.alarmOption = alarmOption;
    }

    public void setEndAt(long endAt) {
        this.endAt = endAt;
    }

    public void setIpcId(String ipcId) {
        this.ipcId = ipcId;
    }

    public void setIpcName(String ipcName) {
        this.ipcName = ipcName;
    }

    public void setPackageNo(String packageNo) {
        this.packageNo = packageNo;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public void setRemainDay(int remainDay) {
        this.remainDay = remainDay;
    }

    public void setStartAt(long startAt) {
        this.startAt = startAt;
    }

    public void setSwitchStatus(int switchStatus) {
        this.switchStatus = switchStatus;
    }

    public void setTodayUsedQuota(int todayUsedQuota) {
        this.todayUsedQuota = todayUsedQuota;
    }

    public void setTotalQuota(int totalQuota) {
        this.totalQuota = totalQuota;
    }
}
