package com.brivotec;

import android.util.Log;

/**
 * The push SDK's log: lines go to the installed Logger, else to the system log.
 */
public final class LogUtils {

    private static volatile Logger logger;

    public static void install(Logger newLogger) {
        logger = newLogger;
    }

    public static void log(String message) {
        Logger l = logger;
        if (l != null) {
            l.log(message);
        } else {
            Log.i("LogUtils", message);
        }
    }

    public static void error(String message) {
        Logger l = logger;
        if (l != null) {
            l.error(message, null);
        } else {
            Log.e("LogUtils", message);
        }
    }
}
