package com.brivotec;

import com.hw.dao.DaoSession;
import com.hw.dao.LowPowerIpcSettingsDao;

import java.io.Serializable;

/**
 * Power settings of a battery camera (power mode, low-power threshold, PIR control command,
 * outdoor mode, hidden PIR switch), stored per device and user by LowPowerIpcSettingsDao.
 */
public class LowPowerIpcSettings implements Serializable {

    // A negative number is not sent to the camera, nor is an empty command.
    private int powerMode = -1;

    private int lowPowerThreshold = -1;

    private String pirCtrlCmd = "";

    private int outdoorMode = -1;

    private String ipcId;

    private int hiddenPirSwitch;

    private String myUserKey;

    private transient DaoSession daoSession;

    private transient LowPowerIpcSettingsDao myDao;

    public LowPowerIpcSettings() {
    }

    public LowPowerIpcSettings(int powerMode, int lowPowerThreshold, String pirCtrlCmd, int outdoorMode,
                               String ipcId, int hiddenPirSwitch, String myUserKey) {
        this.powerMode = powerMode;
        this.lowPowerThreshold = lowPowerThreshold;
        this.pirCtrlCmd = pirCtrlCmd;
        this.outdoorMode = outdoorMode;
        this.ipcId = ipcId;
        this.hiddenPirSwitch = hiddenPirSwitch;
        this.myUserKey = myUserKey;
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getLowPowerIpcSettingsDao() : null;
    }

    public int getPowerMode() {
        return powerMode;
    }

    public void setPowerMode(int powerMode) {
        this.powerMode = powerMode;
    }

    public int getLowPowerThreshold() {
        return lowPowerThreshold;
    }

    public void setLowPowerThreshold(int lowPowerThreshold) {
        this.lowPowerThreshold = lowPowerThreshold;
    }

    public String getPirCtrlCmd() {
        return pirCtrlCmd;
    }

    public void setPirCtrlCmd(String pirCtrlCmd) {
        this.pirCtrlCmd = pirCtrlCmd;
    }

    public int getOutdoorMode() {
        return outdoorMode;
    }

    public void setOutdoorMode(int outdoorMode) {
        this.outdoorMode = outdoorMode;
    }

    public String getIpcId() {
        return ipcId;
    }

    public void setIpcId(String ipcId) {
        this.ipcId = ipcId;
    }

    public void setDeviceId(String deviceId) {
        this.ipcId = deviceId;
    }

    public int getHiddenPirSwitch() {
        return hiddenPirSwitch;
    }

    public void setHiddenPirSwitch(int hiddenPirSwitch) {
        this.hiddenPirSwitch = hiddenPirSwitch;
    }

    public String getMyUserKey() {
        return myUserKey;
    }

    public void setMyUserKey(String myUserKey) {
        this.myUserKey = myUserKey;
    }

    public int getLowpowerThreshold() {
        return lowPowerThreshold;
    }

    public void setMode(int mode) {
        this.powerMode = mode;
    }

    public void setCtrlMode(int mode) {
        this.powerMode = mode;
    }

    /**
     * The PIR control command, "ctrl=N;t1=a,b,c;t2=...;t3=...", which also holds the schedule.
     */
    public String getCtrlSettings() {
        return pirCtrlCmd;
    }

    public void setCtrlSettings(String ctrl) {
        this.pirCtrlCmd = ctrl;
    }

    public String getSettings() {
        return pirCtrlCmd;
    }

    public void setSettings(String ctrl) {
        this.pirCtrlCmd = ctrl;
    }

    public void setTrackParams(String ctrl) {
        this.pirCtrlCmd = ctrl;
    }

    public String getSchedule() {
        return pirCtrlCmd;
    }

    public int getSceneMode() {
        return outdoorMode;
    }

    public void setSceneMode(int mode) {
        this.outdoorMode = mode;
    }

    public void setPanValue(int value) {
        this.lowPowerThreshold = value;
    }

    public void setTiltValue(int value) {
        this.outdoorMode = value;
    }

    public int getSwitch() {
        return hiddenPirSwitch;
    }

    public void setUserKey(String userKey) {
        this.myUserKey = userKey;
    }
}
