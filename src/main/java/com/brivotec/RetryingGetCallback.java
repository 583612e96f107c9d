/*
 * Reports the progress of retried HTTP GET requests. Each retry is logged with its attempt number
 * and the maximum, and a final failure is logged while still completing the request with a result.
 */
package com.brivotec;

import com.zenvero.advista.log.AdLogger;

public class RetryingGetCallback implements HttpRetrier.Callback {
    public final HttpGetTask request;

    public RetryingGetCallback(HttpGetTask httpGetTask) {
        this.request = httpGetTask;
    }

    @Override
    public final void onFailure(Exception exc) {
        AdLogger.logError("ADVISTA", "HTTP GET failed after retries: " + this.request.getUrl(), exc);
        // Delivering an entry with enabled set to false gives the task's receiver a result even
        // after every retry failed.
        ConfigEntry2 configEntry2 = new ConfigEntry2();
        configEntry2.enabled = false;
        this.request.deliverResult(configEntry2);
    }

    @Override
    public final void onRetry(int attempt, int maxAttempts) {
        AdLogger.logMessage("ADVISTA", "Retrying HTTP GET: " + this.request.getUrl() + " (" + attempt + "/" + maxAttempts + ")");
    }
}
