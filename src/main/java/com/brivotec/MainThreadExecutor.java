package com.brivotec;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs requests on a background pool and posts their callbacks to the main thread.
 */
public class MainThreadExecutor implements CallbackExecutor {
    public final ExecutorService background = Executors.newCachedThreadPool();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable runnable) {
        background.execute(runnable);
    }

    @Override
    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
