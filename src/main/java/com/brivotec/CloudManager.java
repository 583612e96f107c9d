package com.brivotec;

import com.hw.bean.DeviceInfo;
import com.hw.bean.DeviceSimInfo;
import com.hw.bean.MyCloudPackageInfo;
import com.hw.config.AppInfo;
import com.hw.dao.DBManager;
import com.hw.operation.lottery.v1.SpringLotteryInfo;
import com.hw.operation.lottery.v2.ActivitySettingV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the cloud-storage and promotion screens share: the user's devices, their SIM and cloud
 * package data, the current promotion (activity setting) and the coupon the user drew in it.
 */
public class CloudManager {

    private static final CloudManager INSTANCE = new CloudManager();

    public static CloudManager getInstance() {
        return INSTANCE;
    }

    public Map<String, DeviceSimInfo> simInfoMap = new HashMap<>();

    public Map<String, MyCloudPackageInfo> cloudPackageMap = new HashMap<>();

    private ActivitySettingV2 activitySetting;

    private SpringLotteryInfo lotteryRecord;

    private SpringLotteryInfo trafficLottery;

    // Set when the user's state changed (logged out, switched language), so that the device and
    // package lists are fetched again.
    private boolean loginState;

    // ---------------------------------------------------------------- devices

    /**
     * The devices of the logged-in user, as last stored from the server.
     */
    public List<DeviceInfo> getDeviceList() {
        List<DeviceInfo> list = null;
        if (AppInfo.instance != null) {
            list = DBManager.getInstance(AppInfo.instance).queryMyList(AppInfo.instance.getUserInfo());
        }
        return list == null ? new ArrayList<>() : list;
    }

    public List<DeviceInfo> getDeviceInfos() {
        return getDeviceList();
    }

    public boolean hasCloudDevices() {
        return !getDeviceList().isEmpty();
    }

    public DeviceInfo getDevice(String ipcId) {
        for (DeviceInfo info : getDeviceList()) {
            if (info.getIpcId() != null && info.getIpcId().equals(ipcId)) {
                return info;
            }
        }
        return null;
    }

    public DeviceInfo getDeviceInfo(String ipcId) {
        return getDevice(ipcId);
    }

    /**
     * The device that the promotion is offered for: the user's first device.
     */
    public DeviceInfo getDeviceInfo() {
        List<DeviceInfo> list = getDeviceList();
        return list.isEmpty() ? new DeviceInfo() : list.get(0);
    }

    // ---------------------------------------------------------------- SIM cards

    public void putSimInfo(String ipcId, DeviceSimInfo simInfo) {
        simInfoMap.put(ipcId, simInfo);
    }

    public Map<String, DeviceSimInfo> getSimInfoMap() {
        return simInfoMap;
    }

    public Map<String, DeviceSimInfo> getDeviceSimInfoMap() {
        return simInfoMap;
    }

    public DeviceSimInfo getDeviceSimInfo() {
        return simInfoMap.get(getDeviceInfo().getIpcId());
    }

    public boolean isDataReady() {
        return !simInfoMap.isEmpty();
    }

    // ---------------------------------------------------------------- promotion

    public void saveActivitySetting(ActivitySettingV2 setting) {
        this.activitySetting = setting;
    }

    public int getActivityType() {
        return activitySetting == null ? 0 : activitySetting.getActivityType();
    }

    /**
     * The promotion runs while its status is 1 and now lies between its start and end (seconds).
     */
    public boolean isPermissionGranted() {
        if (activitySetting == null || activitySetting.getStatus() != 1) {
            return false;
        }
        long now = System.currentTimeMillis() / 1000;
        return now >= activitySetting.getStart() && (activitySetting.getEnd() == 0 || now <= activitySetting.getEnd());
    }

    public boolean isBackgroundReady() {
        return activitySetting != null && activitySetting.getBackgroundInfo() != null
                && activitySetting.getBackgroundInfo().getUrl() != null;
    }

    public boolean isBackgroundValid() {
        return isPermissionGranted();
    }

    public String getBgUrl() {
        return isBackgroundReady() ? activitySetting.getBackgroundInfo().getUrl() : "";
    }

    public String getCloudBgUrl() {
        return getBgUrl();
    }

    public String getFloatIcon() {
        if (activitySetting == null || activitySetting.getFloatWindowInfo() == null
                || activitySetting.getFloatWindowInfo().getUrl() == null) {
            return "";
        }
        return activitySetting.getFloatWindowInfo().getUrl();
    }

    /**
     * The float icon of the coupon the user holds, shown while it runs out.
     */
    public String getExpiringFloatIcon() {
        return lotteryRecord == null ? getFloatIcon() : lotteryRecord.floatUrl();
    }

    public void saveLotteryRecord(SpringLotteryInfo info) {
        this.lotteryRecord = info;
    }

    public void cacheLotteryInfo(SpringLotteryInfo info) {
        this.trafficLottery = info;
    }

    /**
     * The coupon the user drew; the traffic coupon when no cloud coupon was drawn.
     */
    public SpringLotteryInfo getPosterInfo() {
        return lotteryRecord != null ? lotteryRecord : trafficLottery;
    }

    public boolean isCloudAvailable() {
        return lotteryRecord != null;
    }

    public boolean isAboutToExpire() {
        return lotteryRecord != null && lotteryRecord.canShowCloudFloat();
    }

    public long getRemainingTime() {
        return lotteryRecord == null ? 0 : lotteryRecord.getRemainTime();
    }

    public boolean isCountDownEnabled() {
        return getRemainingTime() > 0;
    }

    // ---------------------------------------------------------------- state

    public void setLoginState(boolean state) {
        this.loginState = state;
    }

    public void setLoggedIn(boolean state) {
        this.loginState = state;
    }

    public boolean isLoggedIn() {
        return loginState;
    }

    public boolean isLogin() {
        return loginState;
    }

    public boolean isNeedRefreshDevice() {
        return loginState;
    }
}
