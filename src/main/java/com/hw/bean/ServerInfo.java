/*
 * Carries one server entry (code, domain, ip, name, lat/lau, enable flag) as a BaseResult subtype.
 * Every accessor reads or writes its field directly with no checks; unset fields keep the Java
 * defaults 0, 0.0, false or null.
 */
package com.hw.bean;

public class ServerInfo extends BaseResult {
    private int code;
    private String domain;
    private boolean enable;
    private String ip;
    private double lat;
    private double lau;
    private String name;

    public int getCode() {
        return code;
    }

    public String getDomain() {
        return domain;
    }

    public String getIp() {
        return ip;
    }

    public double getLat() {
        return lat;
    }

    public double getLau() {
        return lau;
    }

    public String getName() {
        return name;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLau(double lau) {
        this.lau = lau;
    }

    public void setName(String name) {
        this.name = name;
    }
}
