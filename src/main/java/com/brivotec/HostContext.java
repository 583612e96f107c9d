package com.brivotec;

import android.os.Handler;
import android.os.Looper;

/**
 * Where the panorama view's motion and touch strategies hand work to: each posted task runs on
 * the main thread, in the order posted.
 */
public class HostContext {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void post(Runnable task) {
        handler.post(task);
    }
}
