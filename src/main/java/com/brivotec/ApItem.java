package com.brivotec;

/**
 * A Wi-Fi network seen while configuring a camera: its name and signal quality.
 */
public class ApItem {
    private String ssid;
    private int quality;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

}
