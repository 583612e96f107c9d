package com.brivotec;

/**
 * A device's firmware upgrade progress as the server reports it (ResponseParser): stage 0 while
 * the upgrade runs, 1 when the firmware is downloaded, 4 or 5 when it failed.
 */
public class UpgradeProgress {
    private String deviceId;
    private int progress;
    private int stage;
    private String stageDesc;
    private boolean upgrading;

    public String getIpcId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getStatus() {
        return stage;
    }

    public int getState() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public String getStageDesc() {
        return stageDesc;
    }

    public void setStageDesc(String stageDesc) {
        this.stageDesc = stageDesc;
    }

    public boolean isUpgrading() {
        return upgrading;
    }

    public void setUpgrading(boolean upgrading) {
        this.upgrading = upgrading;
    }

    /**
     * The upgrade has run to its end.
     */
    public boolean isSuccess() {
        return progress >= 100;
    }
}
