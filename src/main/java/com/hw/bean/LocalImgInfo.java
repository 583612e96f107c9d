package com.hw.bean;

import com.hw.dao.DaoSession;

import java.io.Serializable;

/**
 * A picture or recording saved on the phone: a row of the LOCAL_IMG_INFO table (LocalImgInfoDao).
 * The fields after type (uri, names, date and time texts, selection) are for showing it and are
 * not stored.
 */
public class LocalImgInfo implements Serializable {
    private String filePath;
    private long createAt;
    private int pictureSize;
    private String pictureName;
    private long id;
    private String ipcId;
    private String thumbnail;
    private String relatedVideo;
    private String userKey;
    private int isDayLastRecord;
    private String originId;
    private int channels;
    private int type;
    private String fileUriStr = "";
    private String ipcName;
    private String date;
    private String time;
    private String subPicName;
    private String alarmTime;
    private transient int select;
    private transient DaoSession daoSession;

    public LocalImgInfo() {
    }

    public LocalImgInfo(String filePath, long createAt, int pictureSize, String pictureName, long id, String ipcId, String thumbnail, String relatedVideo, String userKey, int isDayLastRecord, String originId, int channels, int type) {
        this.filePath = filePath;
        this.createAt = createAt;
        this.pictureSize = pictureSize;
        this.pictureName = pictureName;
        this.id = id;
        this.ipcId = ipcId;
        this.thumbnail = thumbnail;
        this.relatedVideo = relatedVideo;
        this.userKey = userKey;
        this.isDayLastRecord = isDayLastRecord;
        this.originId = originId;
        this.channels = channels;
        this.type = type;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public int getPictureSize() {
        return pictureSize;
    }

    public void setPictureSize(int pictureSize) {
        this.pictureSize = pictureSize;
    }

    public String getPictureName() {
        return pictureName;
    }

    public void setPictureName(String pictureName) {
        this.pictureName = pictureName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIpcId() {
        return ipcId;
    }

    public void setIpcId(String ipcId) {
        this.ipcId = ipcId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getRelatedVideo() {
        return relatedVideo;
    }

    public void setRelatedVideo(String relatedVideo) {
        this.relatedVideo = relatedVideo;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public int getIsDayLastRecord() {
        return isDayLastRecord;
    }

    public void setIsDayLastRecord(int isDayLastRecord) {
        this.isDayLastRecord = isDayLastRecord;
    }

    public String getOriginId() {
        return originId;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public int getChannels() {
        return channels;
    }

    public void setChannels(int channels) {
        this.channels = channels;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFileUriStr() {
        return fileUriStr;
    }

    public void setFileUriStr(String fileUriStr) {
        this.fileUriStr = fileUriStr;
    }

    public String getIpcName() {
        return ipcName;
    }

    public void setIpcName(String ipcName) {
        this.ipcName = ipcName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSubPicName() {
        return subPicName;
    }

    public void setSubPicName(String subPicName) {
        this.subPicName = subPicName;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    /**
     * 0 outside the selection mode, 1 in it, 2 not ticked, 3 ticked (AlbumFragment,
     * LocalPicGridAdapter).
     */
    public int isSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

}
