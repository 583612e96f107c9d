package com.hw.bean;

import com.brivotec.IpcApInfo;

import java.util.List;

/**
 * A camera's network setup: its own access point, the network it joined (decoded and as
 * received), the mode, whether it is wired, and the access points it sees.
 */
public class IpcNetWork extends BaseResult {
    private String ap_essid;
    private String ipcMode;
    private String staEssid;
    private String staBase64Essid;
    private boolean wried;
    private int currApIndex;
    private List<IpcApInfo> ipcApInfos;

    public String getAp_essid() {
        return ap_essid;
    }

    public void setAp_essid(String ap_essid) {
        this.ap_essid = ap_essid;
    }

    public String getIpcMode() {
        return ipcMode;
    }

    public void setIpcMode(String ipcMode) {
        this.ipcMode = ipcMode;
    }

    public String getStaEssid() {
        return staEssid;
    }

    public void setStaEssid(String staEssid) {
        this.staEssid = staEssid;
    }

    public String getStaBase64Essid() {
        return staBase64Essid;
    }

    public void setStaBase64Essid(String staBase64Essid) {
        this.staBase64Essid = staBase64Essid;
    }

    public boolean isWried() {
        return wried;
    }

    public void setWried(boolean wried) {
        this.wried = wried;
    }

    public int getCurrApIndex() {
        return currApIndex;
    }

    public void setCurrApIndex(int currApIndex) {
        this.currApIndex = currApIndex;
    }

    public List<IpcApInfo> getIpcApInfos() {
        return ipcApInfos;
    }

    public void setIpcApInfos(List<IpcApInfo> ipcApInfos) {
        this.ipcApInfos = ipcApInfos;
    }

}
