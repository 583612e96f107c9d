package com.zenvero.advista.log;

import android.util.Log;

import com.zenvero.advista.sdk.AdvistaSdk;

/**
 * The ad SDK's log: lines go to logcat while AdvistaSdk.isDebug is set, and to the registered
 * listener.
 */
public class AdLogger {

    private static final String DEFAULT_TAG = "ADVISTA";

    public static volatile ALogListener listener;

    public static void log(String message) {
        log(ALogListener.LOG_LEVEL.D, DEFAULT_TAG, message, null);
    }

    public static void log(String tag, String message) {
        log(ALogListener.LOG_LEVEL.D, tag, message, null);
    }

    public static void log(ALogListener.LOG_LEVEL level, String tag, String message, Throwable throwable) {
        if (!AdvistaSdk.isDebug) {
            return;
        }
        switch (level) {
            case V:
                Log.v(tag, message, throwable);
                break;
            case D:
                Log.d(tag, message, throwable);
                break;
            case I:
                Log.i(tag, message, throwable);
                break;
            case W:
                Log.w(tag, message, throwable);
                break;
            default:
                Log.e(tag, message, throwable);
                break;
        }
    }

    public static void info(String tag, String message) {
        log(ALogListener.LOG_LEVEL.I, tag, message, null);
        notifyListener(tag, message, Log.INFO, null);
    }

    public static void logMessage(String tag, String message) {
        info(tag, message);
    }

    public static void warn(String tag, String message) {
        log(ALogListener.LOG_LEVEL.W, tag, message, null);
        notifyListener(tag, message, Log.WARN, null);
    }

    public static void logWarn(String tag, String message) {
        warn(tag, message);
    }

    public static void error(String tag, String message) {
        error(tag, message, null);
    }

    public static void error(String tag, String message, Throwable throwable) {
        log(ALogListener.LOG_LEVEL.E, tag, message, throwable);
        notifyListener(tag, message, Log.ERROR, throwable);
    }

    public static void logError(String tag, String message, Throwable throwable) {
        error(tag, message, throwable);
    }

    /** Listener exceptions are swallowed. */
    public static void notifyListener(String tag, String message, int level, Throwable throwable) {
        ALogListener current = listener;
        if (current == null) {
            return;
        }
        try {
            current.onLog(level, tag, message, throwable);
        } catch (Throwable ignored) {
        }
    }
}
