package com.brivotec;

/**
 * Another name of the push SDK's log (LogUtils).
 */
public final class Logger2 {

    public static void log(String message) {
        LogUtils.log(message);
    }
}
