/*
 * Global store for a log handler and debug flag; log forwards entries to LogDispatcher.
 */
package com.brivotec;

public class OaidLogger {

    public static volatile LogHandler logger = null;

    public static boolean debugEnabled = false;

    public static void log(LogEntry entry) {
        LogDispatcher.dispatch(entry);
    }

    public static void setLogger(LogHandler log) {
        // Null is ignored, so once set the handler cannot be cleared here.
        if (log != null) {
            logger = log;
        }
    }

    public static LogHandler getLogger() {
        return logger;
    }
}
