/*
 * Decides whether the current user may use a device feature by comparing the device's granted
 * level with a required level (1, 2, 3, 16 or 17), and whether a device belongs to the logged-in
 * account. Most public methods are fixed-level wrappers around checkLevelToast, which shows the
 * no_auth toast on refusal, or checkLevel, which takes a flag for the toast. A refusal needs a
 * device flagged as the user's authorized device whose level is below the requirement. The shared
 * instance is created lazily under a class lock.
 */
package com.brivotec;

import android.content.Context;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.config.AppInfo;
import com.hw.constant.Constant;

public class DeviceAuthManager {
    /**
     * Set once by getInstance; volatile so other threads see the published reference.
     */
    public static volatile DeviceAuthManager instance;

    /**
     * Static variant without a toast: only an online, feature-enabled, authorized device with
     * level below the requirement is refused, e.g. level 2 against required 3 gives false, while
     * any offline device gives true.
     */
    public static boolean hasLevelAccess(DeviceInfo deviceInfo, int level) {
        if (deviceInfo.isOnline()) {
            if (!Constant.featureEnabled) return true;
            if (deviceInfo.getIsMyAuthDevice()) {
                return deviceInfo.getLevel() >= level;
            }
        }
        return true;
    }

    /**
     * Every call takes the class lock, so the instance is created at most once even under
     * concurrent first calls.
     */
    public static DeviceAuthManager getInstance() {
        synchronized (DeviceAuthManager.class) {
            if (instance == null) {
                instance = new DeviceAuthManager();
            }
            return instance;
        }
    }

    /**
     * Level-3 rule identical to checkLevelToast but silent: offline devices and devices not
     * flagged as authorized pass.
     */
    public boolean checkLevel3(Context ctx, DeviceInfo dev) {
        if (dev.isOnline()) {
            if (!Constant.featureEnabled) return true;
            if (dev.getIsMyAuthDevice() && dev.getLevel() < 3) {
                return false;
            }
        }
        return true;
    }

    /**
     * Level 2 through checkLevel, so an offline authorized device is still compared with the
     * level.
     */
    public boolean checkLevel2Notify(Context ctx, DeviceInfo dev, boolean showToast) {
        return checkLevel(ctx, dev, 2, showToast);
    }

    /**
     * True only when the user is logged in and the device is both flagged as the user's authorized
     * device and bound.
     */
    public boolean isBoundAuthDevice(DeviceInfo dev, Context ctx) {
        return AccountUtil.isLoggedIn(ctx) && dev.getIsMyAuthDevice() && dev.isBindFlag();
    }

    public boolean requireLevel2(Context ctx, DeviceInfo dev) {
        return checkLevelToast(ctx, dev, 2);
    }

    public boolean requireLevel3(Context ctx, DeviceInfo dev) {
        return checkLevelToast(ctx, dev, 3);
    }

    public boolean requireLevel3Strict(Context ctx, DeviceInfo dev) {
        return checkLevelToast(ctx, dev, 3);
    }

    public boolean requireLevel16Notify(Context ctx, DeviceInfo dev, boolean showToast) {
        return checkLevel(ctx, dev, 16, showToast);
    }

    public boolean requireLevel17Notify(Context ctx, DeviceInfo dev, boolean showToast) {
        return checkLevel(ctx, dev, 17, showToast);
    }

    public boolean requireLevel16(Context ctx, DeviceInfo dev) {
        return checkLevelToast(ctx, dev, 16);
    }

    public boolean requireLevel16Quiet(Context ctx, DeviceInfo dev, boolean showToast) {
        return checkLevel(ctx, dev, 16, showToast);
    }

    /**
     * True only when logged in, the device's user key equals the account's user key, and the
     * device is bound.
     */
    public boolean isSameUserBound(DeviceInfo dev, Context ctx, AppInfo appInfo) {
        return AccountUtil.isLoggedIn(ctx)
                && dev.getUserKey().equals(appInfo.getUserInfo().getUserKey())
                && dev.isBindFlag();
    }

    public boolean requireLevel16Toast(Context ctx, DeviceInfo dev) {
        return checkLevelToast(ctx, dev, 16);
    }

    public boolean requireLevel16Check(Context ctx, DeviceInfo dev, boolean showToast) {
        return checkLevel(ctx, dev, 16, showToast);
    }

    /**
     * Offline devices pass without any level test; online ones pass when the feature flag is off
     * or the device is not flagged as authorized; otherwise a level below the requirement shows
     * the no_auth string and returns false, e.g. level 2 against 16.
     */
    public boolean checkLevelToast(Context ctx, DeviceInfo dev, int level) {
        if (dev.isOnline()) {
            if (!Constant.featureEnabled) return true;
            if (dev.getIsMyAuthDevice() && dev.getLevel() < level) {
                ToastUtil.show(ctx, ctx.getString(R.string.no_auth));
                return false;
            }
        }
        return true;
    }

    public boolean requireLevel3Notify(Context ctx, DeviceInfo dev, boolean showToast) {
        return checkLevel(ctx, dev, 3, showToast);
    }

    public boolean requireLevel16Plain(Context ctx, DeviceInfo dev) {
        return checkLevelToast(ctx, dev, 16);
    }

    public boolean requireLevel16Basic(Context ctx, DeviceInfo dev) {
        return checkLevelToast(ctx, dev, 16);
    }

    /**
     * Unlike checkLevelToast, the feature-flag bypass applies only to online devices, and offline
     * authorized devices are still compared with the level: an offline authorized device with
     * level 1 asked for level 3 returns false. The toast is shown only when showToast is true.
     */
    public boolean checkLevel(Context ctx, DeviceInfo dev, int level, boolean showToast) {
        if (dev.isOnline()) {
            if (!Constant.featureEnabled) return true;
        }
        if (dev.getIsMyAuthDevice() && dev.getLevel() < level) {
            if (showToast) {
                ToastUtil.show(ctx, ctx.getString(R.string.no_auth));
            }
            return false;
        }
        return true;
    }

    public boolean requireLevel3Check(Context ctx, DeviceInfo dev, boolean showToast) {
        return checkLevel(ctx, dev, 3, showToast);
    }

    public boolean requireLevel3Basic(Context ctx, DeviceInfo dev) {
        return checkLevelToast(ctx, dev, 3);
    }

    public boolean requireLevel16Bind(Context ctx, DeviceInfo dev) {
        return checkLevelToast(ctx, dev, 16);
    }

    public boolean requireLevel16Online(Context ctx, DeviceInfo dev) {
        return checkLevelToast(ctx, dev, 16);
    }

    public boolean requireLevel17(Context ctx, DeviceInfo dev) {
        return checkLevelToast(ctx, dev, 17);
    }

    public boolean requireLevel2Toast(Context ctx, DeviceInfo dev) {
        return checkLevelToast(ctx, dev, 2);
    }

    public boolean requireLevel16Simple(Context ctx, DeviceInfo dev) {
        return checkLevelToast(ctx, dev, 16);
    }

    public boolean requireLevel1(Context ctx, DeviceInfo dev) {
        return checkLevelToast(ctx, dev, 1);
    }

    /**
     * Never shows the toast, unlike the overload that takes the flag.
     */
    public boolean requireLevel16Quiet(Context ctx, DeviceInfo dev) {
        return checkLevel(ctx, dev, 16, false);
    }

    public boolean requireLevel16Basic(Context ctx, DeviceInfo dev, boolean showToast) {
        return checkLevel(ctx, dev, 16, showToast);
    }

    public boolean checkLevel16Basic(Context ctx, DeviceInfo dev) {
        return checkLevelToast(ctx, dev, 16);
    }

    public boolean checkLevel16Plain(Context ctx, DeviceInfo dev) {
        return checkLevelToast(ctx, dev, 16);
    }

    public boolean isLevel3Granted(Context ctx, DeviceInfo dev) {
        return checkLevelToast(ctx, dev, 3);
    }

    /**
     * Level 1 check through checkLevel with the toast suppressed.
     */
    public boolean isLevelValid(Context ctx, DeviceInfo dev) {
        return checkLevel(ctx, dev, 1, false);
    }

    // 录像
    public boolean hasRecordPermission(Context ctx, DeviceInfo dev) {
        return checkLevelToast(ctx, dev, 1);
    }

    public boolean hasAccess(Context ctx, DeviceInfo dev) {
        return checkLevelToast(ctx, dev, 1);
    }

    // 对讲
    public boolean checkTalkPermission(Context ctx, DeviceInfo dev) {
        return checkLevelToast(ctx, dev, 2);
    }

    public boolean checkTalk(Context ctx, DeviceInfo dev, boolean showToast) {
        return checkLevel(ctx, dev, 2, showToast);
    }

    public boolean canHalfSpeak(Context ctx, DeviceInfo dev, boolean showToast) {
        return checkLevel(ctx, dev, 2, showToast);
    }

    // 云台、红外等控制
    public boolean checkPermission(Context ctx, DeviceInfo dev) {
        return checkLevelToast(ctx, dev, 3);
    }

    public boolean requireControlPermission(Context ctx, DeviceInfo dev) {
        return checkLevelToast(ctx, dev, 3);
    }

    public boolean checkRotatePermission(Context ctx, DeviceInfo dev) {
        return checkLevelToast(ctx, dev, 3);
    }

    // 灯光、区域、报警音、联动等功能设置
    public boolean checkControlPermission(Context ctx, DeviceInfo dev) {
        return checkLevelToast(ctx, dev, 16);
    }

    public boolean hasControlRight(Context ctx, DeviceInfo dev) {
        return checkLevelToast(ctx, dev, 16);
    }

    public boolean canSetArea(Context ctx, DeviceInfo dev) {
        return checkLevelToast(ctx, dev, 16);
    }

    public boolean canSetLight(Context ctx, DeviceInfo dev) {
        return checkLevelToast(ctx, dev, 16);
    }

    public boolean checkPlayback(Context ctx, DeviceInfo dev) {
        return checkLevelToast(ctx, dev, 16);
    }

    public boolean checkAccess(Context ctx, DeviceInfo dev, boolean showToast) {
        return checkLevel(ctx, dev, 16, showToast);
    }

    public boolean checkAuthorized(Context ctx, DeviceInfo dev, boolean showToast) {
        return checkLevel(ctx, dev, 16, showToast);
    }

    public boolean checkFeaturePermission(Context ctx, DeviceInfo dev, boolean showToast) {
        return checkLevel(ctx, dev, 16, showToast);
    }

    public boolean canAccessLinkSwitch(Context ctx, DeviceInfo dev, boolean showToast) {
        return checkLevel(ctx, dev, 16, showToast);
    }

    /**
     * isOwned and hasPermission both return isSameUserBound unchanged.
     */
    public boolean isOwned(DeviceInfo dev, Context ctx, AppInfo appInfo) {
        return isSameUserBound(dev, ctx, appInfo);
    }

    public boolean hasPermission(DeviceInfo dev, Context ctx, AppInfo appInfo) {
        return isSameUserBound(dev, ctx, appInfo);
    }

    /**
     * The device is bound to this account, or shared to it.
     */
    public boolean hasAuth(DeviceInfo dev, Context ctx) {
        // Uses the shared AppInfo.instance for the account's user key, whereas canBindPackage
        // takes it as an argument.
        return isSameUserBound(dev, ctx, AppInfo.instance) || isBoundAuthDevice(dev, ctx);
    }

    public boolean canBindPackage(DeviceInfo dev, Context ctx, AppInfo appInfo) {
        return isSameUserBound(dev, ctx, appInfo) || isBoundAuthDevice(dev, ctx);
    }
}
