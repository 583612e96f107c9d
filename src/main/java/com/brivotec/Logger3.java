package com.brivotec;

import android.util.Log;

/**
 * Writes a caught exception to the Android log under the class's simple name, at the given
 * priority (Log.DEBUG, Log.WARN, ...).
 */
public final class Logger3 {

    private Logger3() {
    }

    public static void log(Class<?> source, int priority, Throwable error) {
        Log.println(priority, source.getSimpleName(), Log.getStackTraceString(error));
    }
}
