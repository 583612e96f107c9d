// Stand-in for com.qq.e.comm.managers.setting.GlobalSetting (Tencent GDT ad SDK, not served here).
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    private static boolean enableCollectAppInstallStatus = true;

    private GlobalSetting() {
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        enableCollectAppInstallStatus = enable;
    }

    public static boolean isEnableCollectAppInstallStatus() {
        return enableCollectAppInstallStatus;
    }
}
