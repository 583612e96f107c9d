package com.brivotec;

import java.io.Serializable;

/**
 * An access point that a camera sees: signal level, mac, type and name (as received in
 * baseEssid, decoded in essid). The parsers also call these quality, path, host and password.
 */
public class IpcApInfo implements Serializable {
    private int level;
    private String mac;
    private int type;
    private String baseEssid;
    private String essid;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBaseEssid() {
        return baseEssid;
    }

    public void setBaseEssid(String baseEssid) {
        this.baseEssid = baseEssid;
    }

    public String getEssid() {
        return essid;
    }

    public void setEssid(String essid) {
        this.essid = essid;
    }

    public int getQuality() {
        return level;
    }

    public void setQuality(int quality) {
        this.level = quality;
    }

    public String getPath() {
        return mac;
    }

    public void setPath(String path) {
        this.mac = path;
    }

    public String getHost() {
        return baseEssid;
    }

    public void setHost(String host) {
        this.baseEssid = host;
    }

    public String getPassword() {
        return essid;
    }

    public void setPassword(String password) {
        this.essid = password;
    }

}
