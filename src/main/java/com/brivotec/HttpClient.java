package com.brivotec;

import android.os.Handler;
import android.os.HandlerThread;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts JSON text to a url on one worker thread and reports the answer's text, or the HTTP code
 * (-1 when there was no answer) and message of a failure.
 */
public class HttpClient {
    public static final Handler workerHandler;

    static {
        HandlerThread thread = new HandlerThread("HttpClient");
        thread.start();
        workerHandler = new Handler(thread.getLooper());
    }

    public interface SuccessCallback {
        void onSuccess(String response);
    }

    public interface ErrorCallback {
        void onError(int code, String message);
    }

    /**
     * One POST. The callbacks may be set under either name; they run on the worker thread.
     */
    public static class Request {
        public final String url;
        public String body = "{}";
        public int timeout = 10000;
        public SuccessCallback onSuccess;
        public SuccessCallback successCallback;
        public ErrorCallback onFailure;
        public ErrorCallback errorCallback;

        public Request(String url) {
            this.url = url;
        }

        public void send() {
            workerHandler.post(this::run);
        }

        private void run() {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(timeout);
                connection.setReadTimeout(timeout);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    fail(code, connection.getResponseMessage());
                    return;
                }
                String text;
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) bytes.write(buffer, 0, n);
                    text = bytes.toString("UTF-8");
                }
                SuccessCallback success = onSuccess != null ? onSuccess : successCallback;
                if (success != null) success.onSuccess(text);
            } catch (Exception e) {
                fail(-1, String.valueOf(e.getMessage()));
            } finally {
                if (connection != null) connection.disconnect();
            }
        }

        private void fail(int code, String message) {
            ErrorCallback error = onFailure != null ? onFailure : errorCallback;
            if (error != null) error.onError(code, message);
        }
    }
}
