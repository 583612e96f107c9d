/*
 * Holds one advertisement, made of an id, an image URL, an optional local image path and a target
 * URL, together with display settings that have defaults: a duration of 5, shown, link type 1 and
 * ad type 1. Every member is a plain accessor, and the result code and message come from
 * BaseResult.
 */
package com.hw.bean;

public class AdBean extends BaseResult {

    private String title;
    private String adId;
    private String imgUrl;
    /**
     * Starts as an empty string rather than null, so a local copy can be tested for without a null
     * check.
     */
    private String imgLocalPath = "";
    private String adUrl;
    private int duration = 5;
    private boolean showAd = true;

    private int adApp = 0;
    private int linkType = 1;
    private int adType = 1;

    private int appId = 0;
    /**
     * Starts as an empty string; appId starts at 0 until a setter changes it.
     */
    private String itemId = "";

    public void setAdApp(int app) {
        adApp = app;
    }

    public int getAdApp() {
        return adApp;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int type) {
        linkType = type;
    }

    public void setItemId(String item_id) {
        itemId = item_id;
    }

    public String getItemId() {
        return itemId;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setTitle(String t) {
        title = t;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int type) {
        adType = type;
    }

    /**
     * Sets only the id and the two URLs; title stays null, and the other fields keep their
     * defaults until their setters are called.
     */
    public AdBean(String adId, String imgUrl, String adUrl) {
        this.adId = adId;
        this.imgUrl = imgUrl;
        this.adUrl = adUrl;
    }

    public String getTitle() {
        return title;
    }

    public boolean getShowAd() {
        return showAd;
    }

    public void setShowAd(boolean showAd) {
        this.showAd = showAd;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public String getImgLocalPath() {
        return imgLocalPath;
    }

    public void setImgLocalPath(String imgLocalPath) {
        this.imgLocalPath = imgLocalPath;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }
}
