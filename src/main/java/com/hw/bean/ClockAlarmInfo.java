/*
 * Maps one clock-alarm entry from JSON with Gson: slot index, plan, time, enable flag, sound name,
 * URL and MD5, volume, one-time flag, remark and display. enable and one_time are ints rather than
 * booleans, so whatever number the server sends is kept as is. showTime and showPlan are plain
 * strings set through their own setters.
 */
package com.hw.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClockAlarmInfo implements Serializable {
    @SerializedName("index")
    private int index;
    @SerializedName("plan")
    private int plan;
    @SerializedName("time")
    private int time;
    @SerializedName("enable")
    private int enable;
    @SerializedName("sound")
    private String sound;
    @SerializedName("volume")
    private int volume;
    @SerializedName("one_time")
    private int one_time;
    @SerializedName("remark")
    private String remark;
    private String showTime;
    private String showPlan;
    @SerializedName("sound_url")
    private String sound_url;
    @SerializedName("sound_md5")
    private String sound_md5;
    /**
     * Starts at -1 rather than 0. The class has only the implicit no-arg constructor, which Gson
     * uses, so -1 survives when the JSON omits "display".
     */
    @SerializedName("display")
    private int display = -1;

    public int getDisplay() {
        return display;
    }

    public int getEnable() {
        return enable;
    }

    public int getIndex() {
        return index;
    }

    public int getOne_time() {
        return one_time;
    }

    public int getPlan() {
        return plan;
    }

    public String getRemark() {
        return remark;
    }

    public String getShowPlan() {
        return showPlan;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getSound() {
        return sound;
    }

    public String getSound_md5() {
        return sound_md5;
    }

    public String getSound_url() {
        return sound_url;
    }

    public int getTime() {
        return time;
    }

    public int getVolume() {
        return volume;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setOne_time(int one_time) {
        this.one_time = one_time;
    }

    public void setPlan(int plan) {
        this.plan = plan;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShowPlan(String showPlan) {
        this.showPlan = showPlan;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public void setSound_md5(String sound_md5) {
        this.sound_md5 = sound_md5;
    }

    public void setSound_url(String sound_url) {
        this.sound_url = sound_url;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
