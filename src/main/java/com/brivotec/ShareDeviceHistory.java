package com.brivotec;

/**
 * A user a device was shared with, saved through ShareDeviceHistoryDao so the share screen can
 * offer that user again. userKey is the sharing user (setUserId and setAccount both set it),
 * toUserHwId the user the device went to (getHwId and setHwId).
 */
public class ShareDeviceHistory {
    private Long id;
    private String userKey;
    private String ipcId;
    private int toUserHwId;
    private String avatarUrl;
    private String nickName;

    public ShareDeviceHistory() {
    }

    public ShareDeviceHistory(Long id, String userKey, String ipcId, int toUserHwId, String avatarUrl, String nickName) {
        this.id = id;
        this.userKey = userKey;
        this.ipcId = ipcId;
        this.toUserHwId = toUserHwId;
        this.avatarUrl = avatarUrl;
        this.nickName = nickName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    /**
     * The USER_KEY column, read under the name the share search gives it (AuthInfo.setGrantTo).
     */
    public String getGrantTo() {
        return userKey;
    }

    public void setUserId(String userId) {
        this.userKey = userId;
    }

    public void setAccount(String account) {
        this.userKey = account;
    }

    public String getIpcId() {
        return ipcId;
    }

    public void setIpcId(String ipcId) {
        this.ipcId = ipcId;
    }

    public int getHwId() {
        return toUserHwId;
    }

    public void setHwId(int hwId) {
        this.toUserHwId = hwId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getAvatar() {
        return avatarUrl;
    }

    public void setAvatar(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
