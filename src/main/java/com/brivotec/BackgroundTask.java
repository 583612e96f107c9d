/*
 * Runs an IThreadAction's doInBackground on a new worker thread, then posts a message to a
 * main-looper Handler that passes the stored result to returnForeground. The result field carries
 * the value between the two threads.
 */
package com.brivotec;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.hw.util.thread.IThreadAction;

public class BackgroundTask implements Runnable {
    public IThreadAction action;
    public Object result;
    // Delivers the background result on the main thread
    public final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Delivery is skipped when active is true or action is null.
            if (!BackgroundTask.this.active && BackgroundTask.this.action != null) {
                BackgroundTask.this.action.returnForeground(BackgroundTask.this.result);
            }

        }
    };
    public Thread worker;
    public boolean active;

    public BackgroundTask(IThreadAction action) {
        this.action = action;
    }

    /**
     * Each call creates and starts a fresh thread running run on this same object.
     */
    public void start2() {
        this.worker = new Thread(this);
        this.worker.start();
    }

    public void start() {
        start2();
    }

    @Override
    public void run() {
        try {
            if (this.action != null) {
                this.result = this.action.doInBackground();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sent even after an exception, so returnForeground still runs with whatever result holds,
        // null if nothing was assigned.
        this.mainHandler.sendEmptyMessage(0);
    }
}
