/*
 * Runs the device ID lookup at most once per process, using a double-checked lock on the volatile
 * initialized flag; a null application is ignored.
 */
package com.brivotec;

import android.app.Application;

/**
 * deviceId holds the IMEI or MEID that DeviceIds.loadImeiOrOaid found, if any.
 */
public abstract class DeviceIdentifier {

    public static volatile String deviceId;
    public static volatile boolean initialized = false;

    public static void init(Application application) {
        if (initialized || application == null) return;
        try {
            synchronized (DeviceIdentifier.class) {
                if (initialized) return;
                DeviceIds.loadImeiOrOaid(application);
                initialized = true;
            }
        } catch (Throwable e) {
            // A throw leaves initialized false, so a later init call tries again.
            StatsReporter2.logThrowable("DeviceIdentifier", e);
        }

    }
}
