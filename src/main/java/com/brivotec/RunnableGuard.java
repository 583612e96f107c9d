/*
 * Runs or posts Runnables so that any Throwable they throw is logged under a tag through
 * StatsReporter2.logThrowable instead of propagating. The post helpers wrap the task with
 * wrapGuarded and do nothing when the Handler, View or task is null.
 */
package com.brivotec;

import android.os.Handler;
import android.view.View;

public abstract class RunnableGuard {

    public static Runnable wrapGuarded(final String tag, final Runnable task) {
        return () -> runGuarded(tag, task);
    }

    public static void postGuarded(Handler handler, String tag, final Runnable task) {
        if (handler == null || task == null) return;
        handler.post(wrapGuarded(safeTag(tag), task));
    }

    public static void runGuarded(String tag, Runnable task) {
        if (task == null) return;
        try {
            task.run();

        } catch (Throwable th) {
            StatsReporter2.logThrowable(safeTag(tag), th);
        }
    }

    public static void postViewGuarded(View view, String tag, final Runnable task) {
        if (view == null || task == null) return;
        view.post(wrapGuarded(safeTag(tag), task));
    }


    /**
     * A null tag falls back to "RunnableGuard", and runGuarded applies this before logging, so
     * even a task wrapped with a null tag logs under a name.
     */
    public static String safeTag(String tag) {
        return (tag != null) ? tag : "RunnableGuard";
    }
}
