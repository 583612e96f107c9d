package com.brivotec;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Threads of the custom network adapters: loads run in the background, showing and destroying
 * run on the main thread.
 */
public class ThreadHelper {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "yt-adapter");
        thread.setDaemon(true);
        return thread;
    });

    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void runShowTask(Runnable task) {
        runOnUiThread(task);
    }

    public static void runDestroyTask(Runnable task) {
        runOnUiThread(task);
    }

    public static void runInBackground(Runnable task) {
        BACKGROUND.execute(task);
    }

    public static void execute(Runnable task) {
        BACKGROUND.execute(task);
    }

    public static void runLoadTask(Runnable task) {
        BACKGROUND.execute(task);
    }
}
