/*
 * Describes one cloud-stored video clip as mapped from JSON by Gson: cover, caption, description,
 * file name, event type, creation time, sub-alarm types, labels, status, URL, MP4 duration and
 * size, URL hash and a platform code. originId, isSave, playUrl and showName have no
 * @SerializedName and hold values that callers set. Only getDescription computes anything; every
 * other accessor passes its field through.
 */
package com.hw.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CloudVideoInfo implements Serializable {
    /**
     * The "" defaults come from field initializers that run in the implicit constructor Gson uses,
     * so an absent key leaves "" rather than null; a setter call with null still replaces them.
     */
    @SerializedName("cover")
    private String cover = "";
    @SerializedName("caption")
    private String caption = "";
    @SerializedName("description")
    private String description = "";
    /**
     * The JSON key "name" lands in actualName, which is kept apart from showName; only setShowName
     * fills showName.
     */
    @SerializedName("name")
    private String actualName;
    private String showName;
    @SerializedName("event_type")
    private int eventType;
    /**
     * Stored as a long under "create_at" with no unit conversion here; the value is kept exactly
     * as the server sends it.
     */
    @SerializedName("create_at")
    private long createTime;
    @SerializedName("sub_alarm_type")
    private int[] subAlarmType;
    @SerializedName("labels")
    private String labels = "";

    @SerializedName("status")
    private int status;

    @SerializedName("url")
    private String url;

    @SerializedName("mp4_duration")
    private int duration;

    /**
     * The size is a long, so values above the int range still parse, while mp4_duration is an int.
     */
    @SerializedName("mp4_size")
    private long mp4Size;

    @SerializedName("url_hash")
    private String hashUrl;

    @SerializedName("css_plat")
    private int cssPlat;

    private String originId;

    private boolean isSave;

    private String playUrl;

    public String getActualName() {
        return actualName;
    }

    public String getCaption() {
        return caption;
    }

    public String getCover() {
        return cover;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getCssPlat() {
        return cssPlat;
    }

    /**
     * description may be null, in which case caption is returned. An empty description falls
     * back to caption: description "" with caption "Motion" returns "Motion", and caption may
     * itself be "".
     */
    public String getDescription() {
        if (description == null || description.isEmpty()) return caption;
        return description;
    }

    public int getDuration() {
        return duration;
    }

    public int getEventType() {
        return eventType;
    }

    public String getHashUrl() {
        return hashUrl;
    }

    public String getLabels() {
        return labels;
    }

    public long getMp4Size() {
        return mp4Size;
    }

    public String getOriginId() {
        return originId;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getShowName() {
        return showName;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the array itself rather than a copy, so changes made by the caller show through this
     * object; the value is null when the JSON lacks "sub_alarm_type".
     */
    public int[] getSubAlarmType() {
        return subAlarmType;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSave() {
        return isSave;
    }

    public void setActualName(String actualName) {
        this.actualName = actualName;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCssPlat(int cssPlat) {
        this.cssPlat = cssPlat;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setHashUrl(String hashUrl) {
        this.hashUrl = hashUrl;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public void setMp4Size(long mp4Size) {
        this.mp4Size = mp4Size;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setSave(boolean save) {
        isSave = save;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Keeps the caller's array reference without copying it.
     */
    public void setSubAlarmType(int[] subAlarmType) {
        this.subAlarmType = subAlarmType;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
