/*
 * Reruns configDeviceNetworkSuccess for the device, resending the initialization request for
 * firmware that needs it.
 */
package com.brivotec;

class RetryConfigRunnable implements Runnable {

    private final ConfigRetryCallback callback;

    RetryConfigRunnable(ConfigRetryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.configDeviceNetworkSuccess(callback.info);
    }
}
