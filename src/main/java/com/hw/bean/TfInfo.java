/*
 * Carries SD-card recording state and recording settings as a BaseResult subclass, mostly as plain
 * stored values. Two members derive behaviour: getStreamType falls back to mainRecord while
 * streamType is still -1, and setDisplayType turns hideTf on when given 1. Because setDisplayType
 * and setHideTf write the same flag, call order matters: setDisplayType(1) then setHideTf(false)
 * leaves hideTf false, while the reverse order leaves it true.
 */
package com.hw.bean;

import java.util.List;

/**
 * sd卡信息
 */
public class TfInfo extends BaseResult {

    //录像状态
    private int status;

    //sd卡总容量
    private int tfTotal;

    //sd卡剩余可用空间
    private int tfFree;

    //主码流或子码流，-1 时按 mainRecord 决定
    private int streamType = -1;

    //是否主码流
    private boolean mainRecord;

    //是否隐藏tf录像入口
    private boolean hideTf = false;

    //显示类型，为1时隐藏tf录像入口
    private int displayType = 0;

    //bcd录像信息
    private int bcdRecSwitch;
    private String pirCtrlCmd = "";
    private int recordType;
    /**
     * recordTimeList stays null until setRecordTimeList is called, and the setter stores the given
     * reference as is, so callers must check for null and later changes to that list are seen
     * through getRecordTimeList.
     */
    private List<TfRecordTime> recordTimeList;
    private int recordAudioSwitch;
    private int recDuration;


    //云录像事件
    int manual_rec_switch; //手动录像开关
    /**
     * These cloud-recording fields have no access modifier, so other classes in the same package
     * can read and write them without going through the accessors.
     */
    int rec_interval;//录像切片间隔
    int cloud_rec_duration; //事件录像时长
    int cloud_rec_interval; //录像切片间隔


    public int getBcdRecSwitch() {
        return bcdRecSwitch;
    }

    public int getCloud_rec_duration() {
        return cloud_rec_duration;
    }

    public int getCloud_rec_interval() {
        return cloud_rec_interval;
    }

    public int getDisplayType() {
        return displayType;
    }

    public int getManual_rec_switch() {
        return manual_rec_switch;
    }

    public String getPirCtrlCmd() {
        return pirCtrlCmd;
    }

    public int getRecDuration() {
        return recDuration;
    }

    public int getRec_interval() {
        return rec_interval;
    }

    public int getRecordAudioSwitch() {
        return recordAudioSwitch;
    }

    public List<TfRecordTime> getRecordTimeList() {
        return recordTimeList;
    }

    public int getRecordType() {
        return recordType;
    }

    public int getStatus() {
        return status;
    }

    public int getStreamType() {
        // -1 means no explicit type was set, so the answer comes from mainRecord: true gives 0,
        // false gives 1. Any other stored value, even one outside 0 and 1, is returned unchanged
        // and mainRecord is ignored.
        if (streamType == -1) {
            return mainRecord ? 0 : 1;
        }

        return streamType;
    }

    public int getTfFree() {
        return tfFree;
    }

    public int getTfTotal() {
        return tfTotal;
    }

    public boolean isHideTf() {
        return hideTf;
    }

    public boolean isMainRecord() {
        return mainRecord;
    }

    public void setBcdRecSwitch(int bcdRecSwitch) {
        this.bcdRecSwitch = bcdRecSwitch;
    }

    public void setCloud_rec_duration(int cloud_rec_duration) {
        this.cloud_rec_duration = cloud_rec_duration;
    }

    public void setCloud_rec_interval(int cloud_rec_interval) {
        this.cloud_rec_interval = cloud_rec_interval;
    }

    public void setDisplayType(int displayType) {
        // Only the value 1 changes hideTf, and only to true; a later call with 0 stores 0 but
        // leaves hideTf true until setHideTf(false) is called.
        if (displayType == 1) {
            this.hideTf = true;
        }
        this.displayType = displayType;
    }

    public void setHideTf(boolean hideTf) {
        this.hideTf = hideTf;
    }

    public void setMainRecord(boolean mainRecord) {
        this.mainRecord = mainRecord;
    }

    public void setManual_rec_switch(int manual_rec_switch) {
        this.manual_rec_switch = manual_rec_switch;
    }

    public void setPirCtrlCmd(String pirCtrlCmd) {
        this.pirCtrlCmd = pirCtrlCmd;
    }

    public void setRecDuration(int recDuration) {
        this.recDuration = recDuration;
    }

    public void setRec_interval(int rec_interval) {
        this.rec_interval = rec_interval;
    }

    public void setRecordAudioSwitch(int recordAudioSwitch) {
        this.recordAudioSwitch = recordAudioSwitch;
    }

    public void setRecordTimeList(List<TfRecordTime> recordTimeList) {
        this.recordTimeList = recordTimeList;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Passing -1 puts getStreamType back on the mainRecord fallback.
     */
    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public void setTfFree(int tfFree) {
        this.tfFree = tfFree;
    }

    public void setTfTotal(int tfTotal) {
        this.tfTotal = tfTotal;
    }
}
