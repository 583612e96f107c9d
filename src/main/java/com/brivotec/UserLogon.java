package com.brivotec;

/**
 * A row of the USER_LOGON table (UserLogonDao): an account that signed in on this phone, keyed by
 * the account name.
 */
public class UserLogon {
    private String account;
    private String userKey;
    private String token;

    public UserLogon() {
    }

    public UserLogon(String account, String userKey, String token) {
        this.account = account;
        this.userKey = userKey;
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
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
}
