package com.solretix.a;

/**
 * The SDK's error logger, one instance (getInstance); logError writes an error code and its
 * message.
 */
public class ErrorLogger extends BaseLogger {
    public static volatile ErrorLogger instance;

    public static ErrorLogger getInstance() {
        if (instance == null) {
            synchronized (ErrorLogger.class) {
                if (instance == null) {
                    instance = new ErrorLogger();
                }
            }
        }
        return instance;
    }

    public void logError(String code, String message, String extra) {
        android.util.Log.e(tag, format(code, message, extra));
    }
}
