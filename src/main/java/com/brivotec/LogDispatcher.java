package com.brivotec;

import android.util.Log;

/**
 * Hands the device-id lookup's log entries to the LogHandler set in OaidLogger, or to the
 * system log while none is set and debugging is on.
 */
public final class LogDispatcher {

    public static void dispatch(LogEntry entry) {
        LogHandler handler = OaidLogger.getLogger();
        if (handler != null) {
            handler.log(entry);
        } else if (OaidLogger.debugEnabled) {
            Log.d("OaidLogger", String.valueOf(entry));
        }
    }
}
