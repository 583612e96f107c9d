package com.hw.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A cloud-storage package of the account as the server lists it: which camera it is bound to
 * (ipc_id, trade_no), its state and lock, its period (start_at and end_at in seconds) and the days
 * left. checked is the list's selection and is not sent.
 */
public class MyCloudPackageInfo implements Serializable {
    private int id;
    @SerializedName("user_key")
    private String userKey;
    @SerializedName("ipc_id")
    private String ipcId;
    @SerializedName("trade_no")
    private String tradeNo;
    @SerializedName("package_id")
    private int packageId;
    @SerializedName("package_no")
    private String packageNo;
    @SerializedName("package_name")
    private String packageName;
    private int status;
    @SerializedName("lock_id")
    private int lockId;
    @SerializedName("start_at")
    private int startAt;
    @SerializedName("end_at")
    private int endAt;
    @SerializedName("package_duration")
    private int packageDuration;
    @SerializedName("storage_duration")
    private int storageDuration;
    @SerializedName("remain_day")
    private int remainDay;
    @SerializedName("pkg_remain_day")
    private int pkgRemainDay;
    @SerializedName("remain_day_ai")
    private int remainDayAI;
    @SerializedName("remain_day_normal")
    private int remainDayNormal;
    @SerializedName("ai_perception")
    private int aiPerception;
    private transient boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getIpcId() {
        return ipcId;
    }

    public void setIpcId(String ipcId) {
        this.ipcId = ipcId;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public int getPackageId() {
        return packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public String getPackageNo() {
        return packageNo;
    }

    public void setPackageNo(String packageNo) {
        this.packageNo = packageNo;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLockId() {
        return lockId;
    }

    public void setLockId(int lockId) {
        this.lockId = lockId;
    }

    public int getStartAt() {
        return startAt;
    }

    public void setStartAt(int startAt) {
        this.startAt = startAt;
    }

    public int getEndAt() {
        return endAt;
    }

    public void setEndAt(int endAt) {
        this.endAt = endAt;
    }

    public int getPackageDuration() {
        return packageDuration;
    }

    public void setPackageDuration(int packageDuration) {
        this.packageDuration = packageDuration;
    }

    public int getStorageDuration() {
        return storageDuration;
    }

    public void setStorageDuration(int storageDuration) {
        this.storageDuration = storageDuration;
    }

    public int getRemainDay() {
        return remainDay;
    }

    public void setRemainDay(int remainDay) {
        this.remainDay = remainDay;
    }

    public int getPkgRemainDay() {
        return pkgRemainDay;
    }

    public void setPkgRemainDay(int pkgRemainDay) {
        this.pkgRemainDay = pkgRemainDay;
    }

    public int getRemainDayAI() {
        return remainDayAI;
    }

    public void setRemainDayAI(int remainDayAI) {
        this.remainDayAI = remainDayAI;
    }

    public int getRemainDayNormal() {
        return remainDayNormal;
    }

    public void setRemainDayNormal(int remainDayNormal) {
        this.remainDayNormal = remainDayNormal;
    }

    public int getAiPerception() {
        return aiPerception;
    }

    public void setAiPerception(int aiPerception) {
        this.aiPerception = aiPerception;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getStartAtStr() {
        return formatDay(startAt);
    }

    public String getEndAtStr() {
        return formatDay(endAt);
    }

    private static String formatDay(int seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(seconds * 1000L));
    }

}
