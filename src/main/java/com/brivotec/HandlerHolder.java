package com.brivotec;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The background thread that the panorama's motion sensors report on.
 */
public final class HandlerHolder {

    private static Handler handler;

    public static synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("motion-sensors");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
