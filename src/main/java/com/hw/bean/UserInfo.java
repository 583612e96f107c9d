/*
 * Carries a user's account, session and profile data as a BaseResult subclass, with getters and
 * setters plus two bind checks. Most strings start as empty strings but phone and mainEmail start
 * null, status starts at -1, and both bind statuses start at 1, so a fresh object reports email
 * and phone as bound.
 */
package com.hw.bean;

/**
 * sHaveCloudSubscribe is public and static, so one value is shared by every instance and any code
 * can change it.
 */
public class UserInfo extends BaseResult {

    //云存储订阅标记
    public static int sHaveCloudSubscribe = 1;


    private String account = "";

    private String hwId = "";

    /**
     * phone has no initializer, so getPhone returns null until setPhone is called, unlike account,
     * token and the other string fields that start empty.
     */
    private String phone;

    private String psw = "";

    private String token = "";

    private String userKey = "";

    /**
     * errorTimes is only stored; nothing here increments or resets it.
     */
    private int errorTimes = 0;

    //头像
    private String avatar = "";

    //昵称
    private String nickName = "";

    //邮箱
    private String mainEmail;

    //性别
    private int sex;

    //绑定状态 0:未绑定 1:已绑定
    private int emailBindStatus = 1;
    private int phoneBindStatus = 1;

    /**
     * status is -1 until setStatus is called.
     */
    private int status = -1;
    private boolean isNewVerUser;
    private boolean havePurchasedCloudStorage;

    public String getAccount() {
        return account;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getEmailBindStatus() {
        return emailBindStatus;
    }

    public int getErrorTimes() {
        return errorTimes;
    }

    public String getHwId() {
        return hwId;
    }

    public String getMainEmail() {
        return mainEmail;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public int getPhoneBindStatus() {
        return phoneBindStatus;
    }

    public String getPsw() {
        return psw;
    }

    public int getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getUserKey() {
        return userKey;
    }

    /**
     * Only exactly 1 counts as bound, and 0 or any other value gives false; with the default of 1
     * this is true until setEmailBindStatus changes it.
     */
    public boolean hasBindEmail() {
        return emailBindStatus == 1;
    }

    public boolean hasBindPhone() {
        return phoneBindStatus == 1;
    }

    public boolean isHavePurchasedCloudStorage() {
        return havePurchasedCloudStorage;
    }

    public boolean isNewVerUser() {
        return isNewVerUser;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setEmailBindStatus(int emailBindStatus) {
        this.emailBindStatus = emailBindStatus;
    }

    public void setErrorTimes(int errorTimes) {
        this.errorTimes = errorTimes;
    }

    public void setHavePurchasedCloudStorage(boolean havePurchasedCloudStorage) {
        this.havePurchasedCloudStorage = havePurchasedCloudStorage;
    }

    public void setHwId(String hwId) {
        this.hwId = hwId;
    }

    public void setMainEmail(String mainEmail) {
        this.mainEmail = mainEmail;
    }

    /**
     * Writes the isNewVerUser field read by isNewVerUser(); the setter name drops the is prefix.
     */
    public void setNewVerUser(boolean newVerUser) {
        isNewVerUser = newVerUser;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneBindStatus(int phoneBindStatus) {
        this.phoneBindStatus = phoneBindStatus;
    }

    public void setPsw(String psw) {
        this.psw = psw;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }
}
