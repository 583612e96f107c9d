/*
 * Keeps a shared task list and runs a fixed sequence of initialization steps on a background
 * executor, at most once per minute. It also has small helpers that build a file path or read a
 * preference from a Context. Reads and writes of the task list lock on the main Looper object, so
 * that monitor is the shared lock for tasks.
 */
package com.brivotec;

import android.content.Context;
import android.os.Looper;

import com.amap.api.col._3sl.wehpppwppn;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.RejectedExecutionException;

public abstract class AppBootstrap {

    /**
     * Shared registry filled by addTask; it is a raw Vector, so element types are not checked.
     */
    public static Vector tasks = new Vector();
    public static long lastRunTime = 0;

    /**
     * Returns false for a null array or a null string, and for any Throwable raised while
     * scanning; the string is trimmed before each comparison.
     */
    public static boolean matchesAny(String[] locale, String str) {
        if (locale == null || str == null) {
            return false;
        }
        try {
            for (String name : locale) {
                str = str.trim();
                if (str.startsWith("") && str.contains(name + "") && str.endsWith("") && !str.contains("")) {
                    return true;
                }
            }
            return false;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the live shared Vector, not a snapshot, so callers see later additions and can
     * change it; the lock is held only while the reference is fetched.
     */
    public static List getTasks() {
        try {
            synchronized (Looper.getMainLooper()) {
                return tasks;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return tasks;
        }
    }

    /**
     * Null tasks and tasks already present by equals are dropped, so each task appears at most
     * once; any failure is swallowed.
     */
    public static void addTask(Task2 task) {
        try {
            synchronized (Looper.getMainLooper()) {
                if (task == null) {
                    return;
                }
                if (tasks.contains(task)) {
                    return;
                }
                tasks.add(task);
            }
        } catch (Throwable ignored) {
        }
    }

    public static void runInitTasks(final Context context) {
        try {
            // run at most once per minute
            if (System.currentTimeMillis() - lastRunTime < 60000) {
                return;
            }
            // lastRunTime is stamped before the work is queued, so a second call within 60000 ms
            // returns early even if the first run has not started or has failed.
            lastRunTime = System.currentTimeMillis();
            wehpppwppn.owoopphewee().eheeeeepphn(new BackgroundTask() {
                @Override
                public final void runTask() {
                    try {
                        // The steps run in this order inside one try block. A Throwable from one
                        // step skips all later steps, and a RejectedExecutionException is dropped
                        // without a report.
                        InitHelper.prepare(context);
                        InitHelper.refresh(context);
                        InitHelper.cleanUp(context);
                        StatsReporter.reportStats(context);
                        ConfigLoader.loadConfig(context);
                    } catch (RejectedExecutionException ignored) {
                    } catch (Throwable e) {
                        ErrorReporter.reportError(e, "", "");
                    }
                }
            });
        } catch (Throwable e) {
            ErrorReporter.reportError(e, "", "");
        }
    }

    public static String getFilePath(Context context, String str) {
        return context.getFilesDir().getAbsolutePath() + "" + str;
    }

    public static String readPreference(Context context, String str) {
        return context.getSharedPreferences("", 0).getString(str, "");
    }

}
