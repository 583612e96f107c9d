package com.solretix.a;

/**
 * The SDK's error logger, one instance (wnhheeeheheo); henpeeehpee writes an error code and its
 * message.
 */
public class epepwewhn extends BaseLogger {
    public static volatile epepwewhn instance;

    public static epepwewhn wnhheeeheheo() {
        if (instance == null) {
            synchronized (epepwewhn.class) {
                if (instance == null) {
                    instance = new epepwewhn();
                }
            }
        }
        return instance;
    }

    public void henpeeehpee(String code, String message, String extra) {
        android.util.Log.e(tag, format(code, message, extra));
    }
}
