package com.brivotec;

import com.hw.dao.DaoSession;

/**
 * A row of the APP_LAST_INFO table (AppLastInfoDao): the last sign-in, shown for a fast login.
 * source is stored as isLogin, sessionIndex as rootDomain and appType as id.
 */
public class AppLastInfo {
    private int id;
    private String userKey;
    private String token;
    private String avatar;
    private String nickName;
    private String hwId;
    private Boolean isNewVerUser;
    private String rootUrl;
    private int rootDomain;
    private int isLogin;
    private transient DaoSession daoSession;

    public AppLastInfo() {
    }

    public AppLastInfo(int id, String userKey, String token, String avatar, String nickName, String hwId,
                       Boolean isNewVerUser, String rootUrl, int rootDomain, int isLogin) {
        this.id = id;
        this.userKey = userKey;
        this.token = token;
        this.avatar = avatar;
        this.nickName = nickName;
        this.hwId = hwId;
        this.isNewVerUser = isNewVerUser;
        this.rootUrl = rootUrl;
        this.rootDomain = rootDomain;
        this.isLogin = isLogin;
    }

    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAppType(int appType) {
        this.id = appType;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHwId() {
        return hwId;
    }

    public void setHwId(String hwId) {
        this.hwId = hwId;
    }

    public boolean isNewVerUser() {
        return isNewVerUser != null && isNewVerUser;
    }

    public Boolean getIsNewVerUser() {
        return isNewVerUser;
    }

    public void setIsNewVerUser(Boolean isNewVerUser) {
        this.isNewVerUser = isNewVerUser;
    }

    public void setNewVerUser(boolean newVerUser) {
        this.isNewVerUser = newVerUser;
    }

    public String getRootUrl() {
        return rootUrl;
    }

    public void setRootUrl(String rootUrl) {
        this.rootUrl = rootUrl;
    }

    public int getRootDomain() {
        return rootDomain;
    }

    public void setRootDomain(int rootDomain) {
        this.rootDomain = rootDomain;
    }

    public void setSessionIndex(int sessionIndex) {
        this.rootDomain = sessionIndex;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public void setSource(int source) {
        this.isLogin = source;
    }

    public int getLoginFlag() {
        return isLogin;
    }

    public String getUserId() {
        return userKey;
    }

    public int getRootMain() {
        return rootDomain;
    }
}
