/*
 * Carries the server's version and configuration reply: version strings and codes for the server
 * and Google Play, upgrade text and URL, and many integer switches, with BaseResult supplying the
 * result code and message. Most members are plain accessors. A few turn raw values into booleans:
 * the two bind-policy ints each hold two 2-bit fields chosen by isSdk, the TF-hint and cloud-buy
 * switches treat 0 as true, ISP optimization needs exactly 1, and tipsCtrl is checked for a
 * substring.
 */
package com.hw.bean;

import android.util.Pair;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppVersion extends BaseResult {
    private String serverVersion;
    /**
     * Defaults to 0 until the reply sets it, and the same holds for googlePlayVersionCode.
     */
    private int serverVersionCode = 0;
    private String googlePlayVersion; //Google Play市场上版本号
    private int googlePlayVersionCode = 0; //Google Play市场上版本
    private String serverFlag;
    private String upgradeinfo;
    private String googlePlayUpgradeInfo;
    private String updateUrl;
    private int type;
    private int interval;
    private int tfRec;
    private int bk;
    private String content;
    private int lastForce;
    private String appName;
    private String newApp;
    private String titleName;
    private int appScoreHint;
    private int reviewVer;
    private int packageFreeClaim;
    private int buyCloudWhenTFCardAbnormal;
    private int cloudStorageEnableFor4G;
    /**
     * Bits 0-1 apply when isSdk is true and bits 2-3 when it is false; within each field 0 means
     * no prompt, any nonzero value prompts, and 2 also forces the binding.
     */
    private int bindEmailPloy;
    /**
     * Uses the same two-field bit layout as bindEmailPloy.
     */
    private int bindPhonePloy;
    private int apConfigVer;
    private int bleConfigVer;
    private int tfStatusHint;
    private String webCacheVer = ""; // Web资源缓存版本

    private int fbLoginEnable = 1;//是否支持Facebook登录
    /**
     * Final, starts empty and has no setter, so entries can only be added through the map returned
     * by getChannelReviewVerMap().
     */
    private final Map<String, Integer> channelReviewVerMap = new HashMap<>();
    /**
     * Stays null until setBtnList is called.
     */
    private List<Pair<String, String>> btnList;

    private int videoIspOptimize = 1;    //Video宽带优化开关 默认1打开 0关闭

    /**
     * The empty default makes canShowPortLowPowerTip() return false until the server sends text; a
     * null value passed to setTipsCtrl would make that check throw.
     */
    private String tipsCtrl = "";

    /**
     * A case-sensitive substring test, so "ABC,LBV" gives true and "lbv" gives false.
     */
    public boolean canShowPortLowPowerTip(){
        return tipsCtrl.contains("LBV");
    }

    public List<Pair<String, String>> getBtnList() {
        return btnList;
    }

    public void setBtnList(List<Pair<String, String>> btnList) {
        this.btnList = btnList;
    }

    public int getFbLoginEnable() {
        return fbLoginEnable;
    }

    public void setFbLoginEnable(int fbLoginEnable) {
        this.fbLoginEnable = fbLoginEnable;
    }

    public void setWebCacheVer(String webCacheVer) {
        this.webCacheVer = webCacheVer;
    }

    public String getWebCacheVer() {
        return webCacheVer;
    }

    public int getReviewVer() {
        return reviewVer;
    }

    public void setReviewVer(int reviewNums) {
        this.reviewVer = reviewNums;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getGooglePlayVersion() {
        return googlePlayVersion;
    }

    public void setGooglePlayVersion(String googlePlayVersion) {
        this.googlePlayVersion = googlePlayVersion;
    }

    public int getGooglePlayVersionCode() {
        return googlePlayVersionCode;
    }

    public void setGooglePlayVersionCode(int googlePlayVersionCode) {
        this.googlePlayVersionCode = googlePlayVersionCode;
    }

    public int getLastForce() {
        return lastForce;
    }

    public void setLastForce(int lastForce) {
        this.lastForce = lastForce;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getBk() {
        return bk;
    }

    public void setBk(int bk) {
        this.bk = bk;
    }

    public String getGooglePlayUpgradeInfo() {
        return googlePlayUpgradeInfo;
    }

    public void setGooglePlayUpgradeInfo(String googlePlayUpgradeInfo) {
        this.googlePlayUpgradeInfo = googlePlayUpgradeInfo;
    }

    public int getTfRec() {
        return tfRec;
    }

    public void setTfRec(int tfRec) {
        this.tfRec = tfRec;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public String getServerFlag() {
        return serverFlag;
    }

    public void setServerFlag(String serverFlag) {
        this.serverFlag = serverFlag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUpgradeinfo() {
        return upgradeinfo;
    }

    public void setUpgradeinfo(String upgradeinfo) {
        this.upgradeinfo = upgradeinfo;
    }

    public String getServerVersion() {
        return serverVersion;
    }

    public void setServerVersion(String serverVersion) {
        this.serverVersion = serverVersion;
    }

    public int getServerVersionCode() {
        return serverVersionCode;
    }

    public void setServerVersionCode(int serverVersionCode) {
        this.serverVersionCode = serverVersionCode;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getAppScoreHint() {
        return appScoreHint;
    }

    public void setAppScoreHint(int appScoreHint) {
        this.appScoreHint = appScoreHint;
    }

    public String getNewApp() {
        return newApp;
    }

    public void setNewApp(String newApp) {
        this.newApp = newApp;
    }

    public int getPackageFreeClaim() {
        return packageFreeClaim;
    }

    public void setPackageFreeClaim(int packageFreeClaim) {
        this.packageFreeClaim = packageFreeClaim;
    }

    public void setCloudStorageEnableFor4G(int enable) {
        cloudStorageEnableFor4G = enable;
    }

    public int getCloudStorageEnableFor4G() {
        return cloudStorageEnableFor4G;
    }

    public boolean isPromptBindEmail(boolean isSdk) {
        // Because >> binds tighter than &, the non-SDK branch reads (ploy >> 2) & 3. For example,
        // with ploy 9 (binary 1001) the SDK field is 1, which prompts, and the non-SDK field is 2,
        // which prompts as well.
        return isSdk ? (bindEmailPloy & 3) > 0 : (bindEmailPloy >> 2 & 3) > 0;
    }

    public boolean isForcedBindEmail(boolean isSdk) {
        // Forcing needs the field to be exactly 2. With ploy 9 only the non-SDK case is forced,
        // and a field value of 3 prompts without forcing.
        return isSdk ? (bindEmailPloy & 3) == 2 : (bindEmailPloy >> 2 & 3) == 2;
    }

    public void setBindEmailPloy(int ploy) {
        bindEmailPloy = ploy;
    }

    public boolean isPromptBindPhone(boolean isSdk) {
        // Reads bindPhonePloy the same way: bits 0-1 for SDK and bits 2-3 otherwise.
        return isSdk ? (bindPhonePloy & 3) > 0 : (bindPhonePloy >> 2 & 3) > 0;
    }

    public boolean isForcedBindPhone(boolean isSdk) {
        return isSdk ? (bindPhonePloy & 3) == 2 : (bindPhonePloy >> 2 & 3) == 2;
    }

    public void setBindPhonePloy(int bindPhonePloy) {
        this.bindPhonePloy = bindPhonePloy;
    }

    public void setApConfigVer(int apConfigVer) {
        this.apConfigVer = apConfigVer;
    }

    public int getApConfigVer() {
        return apConfigVer;
    }

    public int getBleConfigVer() {
        return bleConfigVer;
    }

    public void setBleConfigVer(int bleConfigVer) {
        this.bleConfigVer = bleConfigVer;
    }

    public void setTfStatusHint(int hint) {
        tfStatusHint = hint;
    }

    /**
     * True for 0, which is also the default, so TF status hints stay on unless the server sends a
     * nonzero value.
     */
    public boolean hintTFCardStatus() {
        return tfStatusHint == 0;
    }

    public void setBuyCloudWhenTFCardAbnormal(int buyCloudWhenTFCardAbnormal) {
        this.buyCloudWhenTFCardAbnormal = buyCloudWhenTFCardAbnormal;
    }

    /**
     * True for 0, which is also the default, so the buy option is hidden unless the server sends a
     * nonzero value.
     */
    public boolean hideBuyCloudWhenTFCardAbnormal() {
        return buyCloudWhenTFCardAbnormal == 0;
    }

    public Map<String, Integer> getChannelReviewVerMap() {
        return channelReviewVerMap;
    }

    public void setVideoIspOptimize(int videoIspOptimize) {
        this.videoIspOptimize = videoIspOptimize;
    }

    /**
     * Only exactly 1 enables it: the default is 1, and any other value, such as 2, turns it off.
     */
    public boolean isVideoIspOptimize() {
        return videoIspOptimize == 1;
    }

    public void setTipsCtrl(String tipsCtrl) {
        this.tipsCtrl = tipsCtrl;
    }

}
