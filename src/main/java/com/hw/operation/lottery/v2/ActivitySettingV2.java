/*
 * Holds one activity's settings as a plain serializable bean: a time window, a status, a range and
 * a type, parallel lists of spike start and end times, and four SettingsInfo slots for poster,
 * banner, float window and background content. Each getter returns the stored field and each
 * setter replaces it with no checks. Keeping start before end, or the two spike lists the same
 * length, is left to whoever fills the object.
 */
package com.hw.operation.lottery.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActivitySettingV2 implements Serializable {

    private long serviceTime;

    private long start;
    private long end;
    private int status;
    private int range;
    private int activityType;
    /**
     * Both spike lists start as empty ArrayLists, so their getters return a non-null list until a
     * setter replaces it. The getters hand back the stored list itself, so a caller's changes to
     * it show in this object.
     */
    private List<Long> spikeStartTime = new ArrayList<>();
    private List<Long> spikeEndTime = new ArrayList<>();


    /**
     * The four SettingsInfo slots start null and stay null until set. SettingsInfo is also
     * Serializable, so a filled object can be serialized as a whole.
     */
    private SettingsInfo posterInfo;

    private SettingsInfo bannerInfo;

    private SettingsInfo floatWindowInfo;

    private SettingsInfo backgroundInfo;


    public int getActivityType() {
        return activityType;
    }

    public SettingsInfo getBackgroundInfo() {
        return backgroundInfo;
    }

    public SettingsInfo getBannerInfo() {
        return bannerInfo;
    }

    public long getEnd() {
        return end;
    }

    public SettingsInfo getFloatWindowInfo() {
        return floatWindowInfo;
    }

    public SettingsInfo getPosterInfo() {
        return posterInfo;
    }

    public int getRange() {
        return range;
    }

    public long getServiceTime() {
        return serviceTime;
    }

    public List<Long> getSpikeEndTime() {
        return spikeEndTime;
    }

    public List<Long> getSpikeStartTime() {
        return spikeStartTime;
    }

    public long getStart() {
        return start;
    }

    public int getStatus() {
        return status;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setBackgroundInfo(SettingsInfo backgroundInfo) {
        this.backgroundInfo = backgroundInfo;
    }

    public void setBannerInfo(SettingsInfo bannerInfo) {
        this.bannerInfo = bannerInfo;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void setFloatWindowInfo(SettingsInfo floatWindowInfo) {
        this.floatWindowInfo = floatWindowInfo;
    }


    public void setPosterInfo(SettingsInfo posterInfo) {
        this.posterInfo = posterInfo;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public void setServiceTime(long serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setSpikeEndTime(List<Long> spikeEndTime) {
        this.spikeEndTime = spikeEndTime;
    }

    public void setSpikeStartTime(List<Long> spikeStartTime) {
        this.spikeStartTime = spikeStartTime;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
