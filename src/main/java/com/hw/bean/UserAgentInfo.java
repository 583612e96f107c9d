/*
 * Carries details of the phone and its locale, such as country, location, language, OS, model,
 * brand, carrier and time zone, as a serializable set of strings. Every field starts null and each
 * getter returns exactly what its setter last stored, with no parsing or validation.
 */
package com.hw.bean;

import java.io.Serializable;

public class UserAgentInfo implements Serializable {
    //国家码
    private String uaCountryCode;

    //城市
    private String uaCity;

    //经度
    private String uaLng;

    //纬度
    private String uaLat;

    //语言
    private String uaLanguage;

    //手机os版本
    private String uaOs;

    //手机型号
    private String uaModel;

    //品牌
    private String uaBrand;

    //IMEI
    private String uaImei;

    //运营商
    private String uaOperator;

    //时区
    private String uaTimezone;

    public String getUaBrand() {
        return uaBrand;
    }

    public String getUaCity() {
        return uaCity;
    }

    public String getUaCountryCode() {
        return uaCountryCode;
    }

    public String getUaImei() {
        return uaImei;
    }

    public String getUaLanguage() {
        return uaLanguage;
    }

    /**
     * Latitude, like longitude, is kept as a String, so any conversion to a number happens in the
     * caller and can fail there on malformed text.
     */
    public String getUaLat() {
        return uaLat;
    }

    public String getUaLng() {
        return uaLng;
    }

    public String getUaModel() {
        return uaModel;
    }

    public String getUaOperator() {
        return uaOperator;
    }

    public String getUaOs() {
        return uaOs;
    }

    public String getUaTimezone() {
        return uaTimezone;
    }

    public void setUaBrand(String uaBrand) {
        this.uaBrand = uaBrand;
    }

    public void setUaCity(String uaCity) {
        this.uaCity = uaCity;
    }

    public void setUaCountryCode(String uaCountryCode) {
        this.uaCountryCode = uaCountryCode;
    }

    public void setUaImei(String uaImei) {
        this.uaImei = uaImei;
    }

    public void setUaLanguage(String uaLanguage) {
        this.uaLanguage = uaLanguage;
    }

    public void setUaLat(String uaLat) {
        this.uaLat = uaLat;
    }

    public void setUaLng(String uaLng) {
        this.uaLng = uaLng;
    }

    public void setUaModel(String uaModel) {
        this.uaModel = uaModel;
    }

    public void setUaOperator(String uaOperator) {
        this.uaOperator = uaOperator;
    }

    public void setUaOs(String uaOs) {
        this.uaOs = uaOs;
    }

    public void setUaTimezone(String uaTimezone) {
        this.uaTimezone = uaTimezone;
    }
}
