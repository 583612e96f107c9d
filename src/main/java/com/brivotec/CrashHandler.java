package com.brivotec;

import android.content.Context;

/**
 * Reports an uncaught exception that comes from the ad SDK, then hands it on to the handler that
 * was installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static final CrashHandler INSTANCE = new CrashHandler();

    public volatile Thread.UncaughtExceptionHandler previousHandler;
    public volatile Context context;

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            StatsReporter2.logThrowable("CrashHandler", throwable);
        } catch (Throwable ignored) {
        }
        Thread.UncaughtExceptionHandler previous = previousHandler;
        if (previous != null && previous != this) {
            previous.uncaughtException(thread, throwable);
        }
    }

    /** Puts the previous handler back if this one is installed. */
    public synchronized void uninstall() {
        if (Thread.getDefaultUncaughtExceptionHandler() == this) {
            Thread.setDefaultUncaughtExceptionHandler(previousHandler);
        }
        previousHandler = null;
    }
}
