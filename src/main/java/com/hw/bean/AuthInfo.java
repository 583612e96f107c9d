/*
 * Serializable record of one authorization entry. It holds a bind type, a user key, a remark, the
 * authorization time and the account it was granted to, along with that account's nickname and
 * avatar, the identifiers ipcId and hwId, and a level. Every member is a plain accessor.
 */
package com.hw.bean;

import java.io.Serializable;

public class AuthInfo implements Serializable {
    private int bindType;
    private String userKey;
    private String remark;  // 备注
    private String authTime; //授权时间
    private String grantTo; //受分享账号

    private String nickName;  // 昵称
    private String avatar; //头像
    private String ipcId;
    /**
     * Stored as a long, while ipcId is a string.
     */
    private long hwId;
    /**
     * Defaults to 1 rather than 0, so an entry whose level is never set reports 1.
     */
    private int level = 1;

    public String getAuthTime() {
        return authTime;
    }

    public void setAuthTime(String authTime) {
        this.authTime = authTime;
    }

    public String getGrantTo() {
        return grantTo;
    }

    public void setGrantTo(String grantTo) {
        this.grantTo = grantTo;
    }

    public long getHwId() {
        return hwId;
    }

    public void setHwId(long hwId) {
        this.hwId = hwId;
    }

    public String getIpcId() {
        return ipcId;
    }

    public void setIpcId(String ipcId) {
        this.ipcId = ipcId;
    }

    public int getBindType() {
        return bindType;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
