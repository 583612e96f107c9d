package com.zenvero.advista.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * The main-thread handler of one ad shown in an activity: its posted tasks can be dropped
 * together when the ad goes away.
 */
public class AdHandler extends Handler {

    public AdHandler(Activity activity) {
        super(activity != null ? activity.getMainLooper() : Looper.getMainLooper());
    }

    public void postTask(Runnable task) {
        post(task);
    }

    public void postTaskDelayed(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }

    public void removeTask(Runnable task) {
        removeCallbacks(task);
    }
}
