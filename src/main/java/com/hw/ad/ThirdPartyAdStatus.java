/*
 * Serializable value holder that keeps an int count and a long time for each of eight named
 * display locations. Every field defaults to 0 until its setter is called. Getters return the
 * stored value as is, and setters overwrite it without checks. No method ties a count to its
 * matching time, so callers must update each pair themselves.
 */
package com.hw.ad;

import java.io.Serializable;

/**
 * Serializable allows this object to travel inside an Intent or Bundle extra, or be written as a
 * stream. All fields are primitives, so the whole state is serialized.
 */
public class ThirdPartyAdStatus implements Serializable {

    /**
     * Each *ShowNum field is an int, so its range is that of int. Nothing here caps or resets it.
     */
    private int alarmMsgShowNum;
    /**
     * Each *ShowTime field is a long, and 0 means it has never been set. Its unit is whatever the
     * caller stores.
     */
    private long alarmMsgShowTime;
    private int albumShowNum;
    private long albumShowTime;

    private int deviceListShowNum;
    private long deviceListShowTime;
    private int interstitialShowNum;
    private long interstitialShowTime;
    private int ipcSettingShowNum;
    private long ipcSettingShowTime;
    private int mineShowNum;
    private long mineShowTime;
    private int splashShowNum;
    private long splashShowTime;
    private int tfRecordShowNum;
    private long tfRecordShowTime;

    /**
     * Getters are plain reads with no derived values, so a count and its time can disagree if only
     * one of them was set.
     */
    public int getAlarmMsgShowNum() {
        return this.alarmMsgShowNum;
    }

    public long getAlarmMsgShowTime() {
        return this.alarmMsgShowTime;
    }

    public int getAlbumShowNum() {
        return this.albumShowNum;
    }

    public long getAlbumShowTime() {
        return this.albumShowTime;
    }

    public int getDeviceListShowNum() {
        return this.deviceListShowNum;
    }

    public long getDeviceListShowTime() {
        return this.deviceListShowTime;
    }

    public int getInterstitialShowNum() {
        return this.interstitialShowNum;
    }

    public long getInterstitialShowTime() {
        return this.interstitialShowTime;
    }

    public int getIpcSettingShowNum() {
        return this.ipcSettingShowNum;
    }

    public long getIpcSettingShowTime() {
        return this.ipcSettingShowTime;
    }

    public int getMineShowNum() {
        return this.mineShowNum;
    }

    public long getMineShowTime() {
        return this.mineShowTime;
    }

    public int getSplashShowNum() {
        return this.splashShowNum;
    }

    public long getSplashShowTime() {
        return this.splashShowTime;
    }

    public int getTfRecordShowNum() {
        return this.tfRecordShowNum;
    }

    public long getTfRecordShowTime() {
        return this.tfRecordShowTime;
    }

    /**
     * Setters accept any value, including negative numbers, and apply no validation or clamping.
     */
    public void setAlarmMsgShowNum(int alarmMsgShowNum) {
        this.alarmMsgShowNum = alarmMsgShowNum;
    }

    public void setAlarmMsgShowTime(long alarmMsgShowTime) {
        this.alarmMsgShowTime = alarmMsgShowTime;
    }

    public void setAlbumShowNum(int albumShowNum) {
        this.albumShowNum = albumShowNum;
    }

    public void setAlbumShowTime(long albumShowTime) {
        this.albumShowTime = albumShowTime;
    }

    public void setDeviceListShowNum(int deviceListShowNum) {
        this.deviceListShowNum = deviceListShowNum;
    }

    public void setDeviceListShowTime(long deviceListShowTime) {
        this.deviceListShowTime = deviceListShowTime;
    }

    public void setInterstitialShowNum(int interstitialShowNum) {
        this.interstitialShowNum = interstitialShowNum;
    }

    public void setInterstitialShowTime(long interstitialShowTime) {
        this.interstitialShowTime = interstitialShowTime;
    }

    public void setIpcSettingShowNum(int ipcSettingShowNum) {
        this.ipcSettingShowNum = ipcSettingShowNum;
    }

    public void setIpcSettingShowTime(long ipcSettingShowTime) {
        this.ipcSettingShowTime = ipcSettingShowTime;
    }

    public void setMineShowNum(int mineShowNum) {
        this.mineShowNum = mineShowNum;
    }

    public void setMineShowTime(long mineShowTime) {
        this.mineShowTime = mineShowTime;
    }

    /**
     * Each pair is set independently. Updating a count without its time leaves the old time in
     * place.
     */
    public void setSplashShowNum(int splashShowNum) {
        this.splashShowNum = splashShowNum;
    }

    public void setSplashShowTime(long splashShowTime) {
        this.splashShowTime = splashShowTime;
    }

    public void setTfRecordShowNum(int tfRecordShowNum) {
        this.tfRecordShowNum = tfRecordShowNum;
    }

    /**
     * This is the last of eight matching time setters. None of them checks order against the
     * previous value, so a time can move backwards.
     */
    public void setTfRecordShowTime(long tfRecordShowTime) {
        this.tfRecordShowTime = tfRecordShowTime;
    }
}
