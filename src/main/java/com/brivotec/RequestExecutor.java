package com.brivotec;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Sends the ad SDK's tracking GET requests on a background pool.
 */
public class RequestExecutor {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ScheduledExecutorService SCHEDULER = Executors.newScheduledThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "advista-track");
        thread.setDaemon(true);
        return thread;
    });

    public interface SuccessCallback {
        void onSuccess(String body);
    }

    public interface ResponseCallback {
        void onResponse(ConfigEntry2 response);
    }

    /**
     * One GET: a 200 answer goes to onSuccess with its body, any other answer (or none) to
     * onResponse.
     */
    public static class Request2 extends HttpGetTask {
        public final String url;
        public int attempt;
        public boolean followRedirects = true;
        public SuccessCallback onSuccess;
        public ResponseCallback onResponse;

        public Request2(String url) {
            this.url = url;
        }

        @Override
        public String getUrl() {
            return url;
        }

        public void execute() {
            SCHEDULER.execute(() -> HttpRetrier.run(this, 3, new RetryingGetCallback(this)));
        }

        @Override
        public void handleResult(ConfigEntry2 result) {
            if (result.enabled && onSuccess != null) {
                onSuccess.onSuccess(result.key);
            } else if (!result.enabled && onResponse != null) {
                onResponse.onResponse(result);
            }
        }
    }
}
