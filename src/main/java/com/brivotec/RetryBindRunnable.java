/*
 * Reruns configDeviceNetworkSuccess for the callback's device, so a bind retry repeats
 * initialization where firmware needs it.
 */
package com.brivotec;

class RetryBindRunnable implements Runnable {

    private final BindCallback callback;

    RetryBindRunnable(BindCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.configDeviceNetworkSuccess(callback.info);
    }
}
