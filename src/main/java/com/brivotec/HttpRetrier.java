package com.brivotec;

/**
 * Runs an HttpGetTask until it gets an answer from the server, retrying a failed attempt up to
 * maxAttempts times in all.
 */
public class HttpRetrier {

    public interface Callback {
        void onFailure(Exception exc);

        void onRetry(int attempt, int maxAttempts);
    }

    /** Blocks the calling thread; the answer goes to task.deliverResult, a final failure to callback. */
    public static void run(HttpGetTask task, int maxAttempts, Callback callback) {
        for (int attempt = 1; attempt <= maxAttempts; attempt++) {
            ConfigEntry2 result = task.executeGet();
            // count is the HTTP status; 0 means no answer came back.
            if (result.enabled || result.count > 0) {
                task.deliverResult(result);
                return;
            }
            if (attempt < maxAttempts) {
                callback.onRetry(attempt, maxAttempts);
            }
        }
        callback.onFailure(new java.io.IOException("no answer from " + task.getUrl()));
    }
}
