package com.brivotec;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a url to the task's path on its own thread and reports pending, connected, progress,
 * completed or error to the listener on the main thread.
 */
public class PackageServiceRequest extends ServiceRequest {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PackageServiceRequest(String url) {
        super(url);
    }

    @Override
    public int start() {
        if (isRunning()) return id;
        status = STATUS_PENDING;
        soFarBytes = 0;
        post(() -> listener.pending(this, 0, 0));
        new Thread(this::download, "download-" + id).start();
        return id;
    }

    private void download() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("http " + code);
            }
            totalSize = connection.getContentLengthLong();
            status = STATUS_CONNECTED;
            final String etag = connection.getHeaderField("ETag");
            post(() -> listener.connected(this, etag, false, 0, (int) totalSize));
            File file = new File(path);
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                status = STATUS_PROGRESS;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    soFarBytes += n;
                    final int done = (int) soFarBytes;
                    post(() -> listener.progress(this, done, (int) totalSize));
                }
            }
            post(() -> listener.blockComplete(this));
            status = STATUS_COMPLETED;
            post(() -> listener.completed(this));
        } catch (Exception e) {
            throwable = e;
            status = STATUS_ERROR;
            post(() -> listener.error(this, e));
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private void post(Runnable callback) {
        if (listener != null) mainHandler.post(callback);
    }
}
