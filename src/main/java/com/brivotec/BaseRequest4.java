/*
 * Runnable base whose enqueue passes the request to TaskExecutor.getInstance().execute.
 */
package com.brivotec;

public abstract class BaseRequest4 implements Runnable {
    public String TAG = "****MagnesRequest****";

    public void enqueue() {
        TaskExecutor.getInstance().execute(this);
    }
}
