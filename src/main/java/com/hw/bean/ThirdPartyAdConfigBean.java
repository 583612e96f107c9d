/*
 * Holds advertising switches, limits and durations and turns the switch fields into yes/no
 * answers. Most open and has methods treat 0 as on and are gated by mainSwitch, so a fresh object
 * with every int at 0 reports splash, interstitial and every feed slot as open. The banner and
 * welfare-centre checks instead need exactly 1 and ignore mainSwitch, and openRewardVideoAd
 * ignores every field. Each switch field without a getter is read only through one of these
 * methods, while the limit, duration and offset fields are stored and returned without being
 * interpreted here.
 */
package com.hw.bean;

import java.io.Serializable;

public class ThirdPartyAdConfigBean implements Serializable {
    private int startUp;
    private int banner;
    /**
     * bannerLimit, like every limit, duration and offset field, is only stored; nothing in this
     * class compares counts or times against it.
     */
    private int bannerLimit;
    private int interstitial;
    private int interstitialLimit;
    private int advertiserId;
    private int reduce;
    private int duration;
    /**
     * mainSwitch gates every method that tests it: any nonzero value, e.g. 1, makes hasFeedAd,
     * openSplashAd, openInterstitialAd, openDeviceListAd and each feed check false whatever the
     * per-slot field holds.
     */
    private int mainSwitch;
    private int deviceListOffSet;
    private int mainLimit;
    private int startUpDuration;
    private int interstitialDuration;
    private int feeds;
    private int feedsLimit;
    private int adOffDuration;
    private int adHideBtn;
    /**
     * Starts at 15 rather than 0, so getCloseSettingDay returns 15 until setCloseSettingDay is
     * called.
     */
    private int closeSettingDay = 15;//关闭弹窗 N天弹一次
    /**
     * Only exactly 1 counts in hasWelfareCenter; 0, 2 or a negative value all give false.
     */
    private int welfareCenter = 0; //福利中心开关，1 有福利中心
    private int startUpLimit;
    private int albumFeeds;
    private int albumDuration;
    private int alarmMsgOffset;
    private int alarmMsgLimit;
    private int alarmMsgDuration;
    private int alarmMsgFeeds;
    private int albumFeedsLimit;
    private int deviceDuration;

    private int tfRecordFeeds;
    private int tfRecordLimit;
    private int tfRecordDuration;

    private int ipcSettingFeeds;
    private int ipcSettingLimit;
    private int ipcSettingDuration;

    private int mineFeeds;
    private int mineFeedsLimit;
    private int mineDuration;

    public int getAdHideBtn() {
        return adHideBtn;
    }

    public int getAdOffDuration() {
        return adOffDuration;
    }

    public int getAdvertiserId() {
        return advertiserId;
    }

    public int getAlarmMsgDuration() {
        return alarmMsgDuration;
    }

    public int getAlarmMsgLimit() {
        return alarmMsgLimit;
    }

    public int getAlarmMsgOffset() {
        return alarmMsgOffset;
    }

    public int getAlbumDuration() {
        return albumDuration;
    }

    public int getAlbumFeedsLimit() {
        return albumFeedsLimit;
    }

    public int getBannerLimit() {
        return bannerLimit;
    }

    public int getCloseSettingDay() {
        return closeSettingDay;
    }

    public int getDeviceDuration() {
        return deviceDuration;
    }

    public int getDeviceListOffSet() {
        return deviceListOffSet;
    }

    public int getDuration() {
        return duration;
    }

    public int getFeedsLimit() {
        return feedsLimit;
    }

    public int getInterstitialDuration() {
        return interstitialDuration;
    }

    public int getInterstitialLimit() {
        return interstitialLimit;
    }

    public int getIpcSettingDuration() {
        return ipcSettingDuration;
    }

    public int getIpcSettingLimit() {
        return ipcSettingLimit;
    }

    public int getMainLimit() {
        return mainLimit;
    }

    public int getMineDuration() {
        return mineDuration;
    }

    public int getMineFeedsLimit() {
        return mineFeedsLimit;
    }

    public int getReduce() {
        return reduce;
    }

    public int getStartUpDuration() {
        return startUpDuration;
    }

    public int getStartUpLimit() {
        return startUpLimit;
    }

    public int getTfRecordDuration() {
        return tfRecordDuration;
    }

    public int getTfRecordLimit() {
        return tfRecordLimit;
    }

    /**
     * Both fields must be 0: mainSwitch 0 with feeds 0 gives true, while feeds 1 or mainSwitch 1
     * gives false.
     */
    public boolean hasFeedAd() {
        return mainSwitch == 0 && feeds == 0;
    }

    public boolean hasWelfareCenter() {
        return welfareCenter == 1;
    }

    public boolean openAlarmMsgFeeds() {
        return mainSwitch == 0 && alarmMsgFeeds == 0;
    }

    public boolean openAlbumFeeds() {
        return mainSwitch == 0 && albumFeeds == 0;
    }

    /**
     * Opposite sense to the other slot checks: banner must be 1, and mainSwitch is not consulted,
     * so banner 1 with mainSwitch 1 still returns true.
     */
    public boolean openBannerAdForMainPage() {
        return banner == 1;
    }

    /**
     * Follows hasFeedAd exactly, so the device-list answer depends on mainSwitch and feeds, not on
     * deviceListOffSet or deviceDuration.
     */
    public boolean openDeviceListAd() {
        return hasFeedAd();
    }

    public boolean openInterstitialAd() {
        return mainSwitch == 0 && interstitial == 0;
    }

    public boolean openIpcSettingFeeds() {
        return mainSwitch == 0 && ipcSettingFeeds == 0;
    }

    public boolean openMainSwitch() {
        return mainSwitch == 0;
    }

    public boolean openMineFeeds() {
        return mainSwitch == 0 && mineFeeds == 0;
    }

    /**
     * Returns true for every state of the object, including a nonzero mainSwitch.
     */
    public boolean openRewardVideoAd() {
        return true;
    }

    public boolean openSplashAd() {
        return mainSwitch == 0 && startUp == 0;
    }

    public boolean openTfRecordFeeds() {
        return mainSwitch == 0 && tfRecordFeeds == 0;
    }

    public void setAdHideBtn(int adHideBtn) {
        this.adHideBtn = adHideBtn;
    }

    public void setAdOffDuration(int adOffDuration) {
        this.adOffDuration = adOffDuration;
    }

    public void setAdvertiserId(int advertiserId) {
        this.advertiserId = advertiserId;
    }

    public void setAlarmMsgDuration(int alarmMsgDuration) {
        this.alarmMsgDuration = alarmMsgDuration;
    }

    public void setAlarmMsgFeeds(int alarmMsgFeeds) {
        this.alarmMsgFeeds = alarmMsgFeeds;
    }

    public void setAlarmMsgLimit(int alarmMsgLimit) {
        this.alarmMsgLimit = alarmMsgLimit;
    }

    public void setAlarmMsgOffset(int alarmMsgOffset) {
        this.alarmMsgOffset = alarmMsgOffset;
    }

    public void setAlbumDuration(int albumDuration) {
        this.albumDuration = albumDuration;
    }

    public void setAlbumFeeds(int albumFeeds) {
        this.albumFeeds = albumFeeds;
    }

    public void setAlbumFeedsLimit(int albumFeedsLimit) {
        this.albumFeedsLimit = albumFeedsLimit;
    }

    public void setBanner(int banner) {
        this.banner = banner;
    }

    public void setBannerLimit(int bannerLimit) {
        this.bannerLimit = bannerLimit;
    }

    public void setCloseSettingDay(int closeSettingDay) {
        this.closeSettingDay = closeSettingDay;
    }

    public void setDeviceDuration(int deviceDuration) {
        this.deviceDuration = deviceDuration;
    }

    public void setDeviceListOffSet(int deviceListOffSet) {
        this.deviceListOffSet = deviceListOffSet;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFeeds(int feeds) {
        this.feeds = feeds;
    }

    public void setFeedsLimit(int feedsLimit) {
        this.feedsLimit = feedsLimit;
    }

    public void setInterstitial(int interstitial) {
        this.interstitial = interstitial;
    }

    /**
     * Writes the same interstitial field as setInterstitial, so whichever of the two is called
     * last decides openInterstitialAd.
     */
    public void setInterstitial1(int interstitial) {
        this.interstitial = interstitial;
    }

    public void setInterstitialDuration(int interstitialDuration) {
        this.interstitialDuration = interstitialDuration;
    }

    public void setInterstitialLimit(int interstitialLimit) {
        this.interstitialLimit = interstitialLimit;
    }

    public void setIpcSettingDuration(int ipcSettingDuration) {
        this.ipcSettingDuration = ipcSettingDuration;
    }

    public void setIpcSettingFeeds(int ipcSettingFeeds) {
        this.ipcSettingFeeds = ipcSettingFeeds;
    }

    public void setIpcSettingLimit(int ipcSettingLimit) {
        this.ipcSettingLimit = ipcSettingLimit;
    }

    public void setMainLimit(int mainLimit) {
        this.mainLimit = mainLimit;
    }

    /**
     * Setting 0 here reopens every gated slot whose own field is also 0.
     */
    public void setMainSwitch(int mainSwitch) {
        this.mainSwitch = mainSwitch;
    }

    public void setMineDuration(int mineDuration) {
        this.mineDuration = mineDuration;
    }

    public void setMineFeeds(int mineFeeds) {
        this.mineFeeds = mineFeeds;
    }

    public void setMineFeedsLimit(int mineFeedsLimit) {
        this.mineFeedsLimit = mineFeedsLimit;
    }

    public void setReduce(int reduce) {
        this.reduce = reduce;
    }

    public void setStartUp(int startUp) {
        this.startUp = startUp;
    }

    public void setStartUpDuration(int startUpDuration) {
        this.startUpDuration = startUpDuration;
    }

    public void setStartUpLimit(int startUpLimit) {
        this.startUpLimit = startUpLimit;
    }

    public void setTfRecordDuration(int tfRecordDuration) {
        this.tfRecordDuration = tfRecordDuration;
    }

    public void setTfRecordFeeds(int tfRecordFeeds) {
        this.tfRecordFeeds = tfRecordFeeds;
    }

    public void setTfRecordLimit(int tfRecordLimit) {
        this.tfRecordLimit = tfRecordLimit;
    }

    public void setWelfareCenter(int welfareCenter) {
        this.welfareCenter = welfareCenter;
    }
}
