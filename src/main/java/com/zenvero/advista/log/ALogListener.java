package com.zenvero.advista.log;

/**
 * Receives the ad SDK's log lines, for an app that wants to see them.
 */
public interface ALogListener {

    enum LOG_LEVEL {
        V, D, I, W, E
    }

    void onLog(int level, String tag, String message, Throwable throwable);
}
