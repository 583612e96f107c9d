package com.brivotec;

import android.util.Log;

/**
 * Logs the errors of the storage and log-upload helpers.
 */
public final class LogUtil {

    private static final String TAG = "LogUtil";

    public static void error(Throwable th) {
        Log.e(TAG, String.valueOf(th.getMessage()), th);
    }

    /**
     * An error with the module and step it happened in, e.g. ("ut", "zp").
     */
    public static void logError(Throwable th, String module, String step) {
        Log.e(TAG, module + "/" + step + ": " + th.getMessage(), th);
    }
}
