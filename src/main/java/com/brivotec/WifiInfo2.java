package com.brivotec;

/**
 * A Wi-Fi network remembered after a device was configured on it, saved through WifiInfoDao.
 * setPwd and setPassword set the same password.
 */
public class WifiInfo2 {
    private String bssid;
    private String ssid;
    private String pwd;

    public WifiInfo2() {
    }

    public WifiInfo2(String bssid, String ssid, String pwd) {
        this.bssid = bssid;
        this.ssid = ssid;
        this.pwd = pwd;
    }

    public String getBssid() {
        return bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setPassword(String password) {
        this.pwd = password;
    }
}
