package com.brivotec;

import android.util.Log;

/**
 * The log of the background task helpers.
 */
public final class AppLog {

    public static void error(String tag, String message, Throwable th) {
        Log.e(tag, message, th);
    }
}
