/*
 * Downloads the bytes at a URL asynchronously through one lazily built, shared OkHttp client, and
 * retries with exponential backoff. downloadWithRetries starts the chain at attempt 0.
 * downloadAttempt enqueues a GET request, and each failure path (transport error, non-2xx status,
 * body read error) goes to handleFailure. handleFailure either schedules the next attempt or ends
 * the chain. A chain finishes with one DownloadCallback call, which gets either the data or the
 * final error.
 */
package com.brivotec;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkDownloader {
    private static final String TAG = "networkTFCoverDown";

    /**
     * Guards only the one-time creation of client inside getClient.
     */
    public static final Object lock = new Object();
    /**
     * Volatile, so a thread that sees a non-null value in the unsynchronized check also sees the
     * fully built client.
     */
    public static volatile OkHttpClient client;

    static {
        // 初始化 OkHttpClient
        getClient();
    }

    /**
     * Double-checked locking: the outer check skips the lock once the client exists, and the inner
     * check stops two racing threads from each building a client. The static block calls this at
     * class load, so later calls normally just return.
     */
    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (lock) {
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .connectTimeout(2, TimeUnit.SECONDS) // 连接超时时间
                            .readTimeout(10, TimeUnit.SECONDS) // 读取超时时间
                            .writeTimeout(10, TimeUnit.SECONDS) // 写入超时时间
                            .build();
                }
            }
        }
        return client;
    }

    /**
     * 下载回调
     */
    public interface DownloadCallback {
        /**
         * 下载完成回调
         * @param data 下载的字节数据，下载失败时为null
         * @param e 异常信息，下载成功时为null
         */
        void onDownloaded(byte[] data, Exception e);
    }

    /**
     * 带重试机制的URL下载方法
     * @param urlString 要下载的URL
     * @param maxRetries 最大重试次数
     * @param callback 下载完成回调
     */
    public static void downloadWithRetries(String urlString, int maxRetries, DownloadCallback callback) {
        // Attempts are counted from 0, so at most maxRetries + 1 requests go out; maxRetries 0
        // means a single try.
        downloadAttempt(urlString, 0, maxRetries, callback);
    }

    /**
     * 实际下载尝试（异步）
     */
    public static void downloadAttempt(String urlString, int attempt, int maxRetries, DownloadCallback callback) {
        // HttpUrl.parse returns null for input that is not a well-formed http or https URL; this
        // case reports failure at once and is never retried.
        HttpUrl httpUrl = HttpUrl.parse(urlString);
        if (httpUrl == null) {
            if (callback != null) {
                callback.onDownloaded(null, new Exception("Invalid URL"));
            }
            return;
        }

        // 创建请求
        Request request = new Request.Builder()
                .url(httpUrl)
                .get()
                .build();

        // enqueue returns immediately; the request runs on OkHttp's dispatcher threads, and
        // exactly one of the two callbacks below fires.
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handleFailure(urlString, attempt, maxRetries, callback, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                int responseCode = response.code();

                // isSuccessful holds only for codes 200 to 299. Any other code becomes a failed
                // attempt that carries the status code and no exception.
                if (!response.isSuccessful()) {
                    // 处理失败情况
                    handleFailure(urlString, attempt, maxRetries, callback, responseCode, null);
                    response.close();
                    return;
                }

                // try-with-resources closes the response after the body is read. bytes() loads the
                // whole body into memory, and data is null when there is no body.
                try (Response r = response) {
                    byte[] data = r.body() != null ? r.body().bytes() : null;
                    if (callback != null) {
                        callback.onDownloaded(data, null);
                    }
                } catch (IOException e) {
                    // A read error on a successful status still counts as a failed attempt, so it
                    // can be retried.
                    handleFailure(urlString, attempt, maxRetries, callback, null, e);
                }
            }
        });
    }

    /**
     * 处理下载失败，决定是否重试
     */
    public static void handleFailure(String urlString, int attempt, int maxRetries, DownloadCallback callback,
                                     Integer responseCode, IOException e) {
        // Logs the 1-based attempt number with either the exception message or "HTTP <code>".
        Log.i(TAG, "Download attempt " + (attempt + 1) + " failed: "
                + (e != null ? e.getMessage() : "HTTP " + responseCode));

        if (attempt < maxRetries) {
            // 计算指数退避延迟
            long delay = (1L << attempt) * 1000L; // 1, 2, 4, 8秒...
            // Each retry gets its own single-thread scheduler. That scheduler's task shuts it down
            // right after it enqueues the next attempt, so no scheduler thread stays alive.
            ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
            executor.schedule(() -> {
                downloadAttempt(urlString, attempt + 1, maxRetries, callback);
                executor.shutdown();
            }, delay, TimeUnit.MILLISECONDS);
        } else {
            // 达到最大重试次数，返回失败
            if (callback != null) {
                // With no retries left, the callback gets the IOException if there was one, and
                // otherwise a new Exception naming the HTTP status code.
                callback.onDownloaded(null,
                        java.util.Objects.requireNonNullElseGet(e, () -> new Exception("HTTP " + responseCode)));
            }
        }
    }
}
