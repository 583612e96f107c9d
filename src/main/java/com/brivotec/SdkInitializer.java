package com.brivotec;

import android.app.Application;

/**
 * Stand-in: starts the vendors' SDKs (push, ads, crash and usage reports). Those SDKs are not part
 * of this build and their stand-ins need no start, so both calls only note that they ran.
 */
public final class SdkInitializer {
    public static volatile boolean processInitDone = false;
    public static volatile boolean appInitDone = false;

    // 进程启动时（attachBaseContext）
    public static void init() {
        processInitDone = true;
    }

    // 启动页空闲时
    public static void init(Application application) {
        appInitDone = true;
    }
}
