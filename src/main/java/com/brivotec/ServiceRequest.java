package com.brivotec;

import java.io.File;

/**
 * A download task's state, as DownloadTask reports it: the url and target path, the listener,
 * the bytes so far and in total, the status and the error that ended it. PackageServiceRequest
 * does the download.
 */
public abstract class ServiceRequest implements DownloadTask {
    public static final byte STATUS_PENDING = 1;
    public static final byte STATUS_CONNECTED = 2;
    public static final byte STATUS_PROGRESS = 3;
    public static final byte STATUS_COMPLETED = -3;
    public static final byte STATUS_PAUSED = -2;
    public static final byte STATUS_ERROR = -1;

    private static int nextId = 1;

    protected final String url;
    protected final int id;
    protected String path;
    protected DownloadListener3 listener;
    protected Object tag;
    protected volatile byte status;
    protected volatile long soFarBytes;
    protected volatile long totalSize;
    protected volatile Throwable throwable;

    protected ServiceRequest(String url) {
        this.url = url;
        synchronized (ServiceRequest.class) {
            this.id = nextId++;
        }
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public DownloadTask setPath(String path) {
        this.path = path;
        return this;
    }

    @Override
    public String getTargetFilePath() {
        return path;
    }

    @Override
    public String getFilename() {
        return path == null ? null : new File(path).getName();
    }

    @Override
    public DownloadListener3 getListener() {
        return listener;
    }

    @Override
    public DownloadTask setListener(DownloadListener3 listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public Object getTag() {
        return tag;
    }

    @Override
    public byte getStatus() {
        return status;
    }

    @Override
    public boolean isRunning() {
        return status > 0;
    }

    @Override
    public boolean isPaused() {
        return status == STATUS_PAUSED;
    }

    @Override
    public boolean isCompleted() {
        return status == STATUS_COMPLETED;
    }

    @Override
    public boolean isResumable() {
        return false;
    }

    @Override
    public boolean isRetry() {
        return false;
    }

    @Override
    public int getRetryCount() {
        return 0;
    }

    @Override
    public int getCurrentAttempt() {
        return 1;
    }

    @Override
    public long getSoFarBytes() {
        return soFarBytes;
    }

    @Override
    public long getTotalSize() {
        return totalSize;
    }

    @Override
    public int getTotalBytes() {
        return (int) totalSize;
    }

    @Override
    public int getProgress() {
        return totalSize <= 0 ? 0 : (int) (soFarBytes * 100 / totalSize);
    }

    @Override
    public ProgressInfo getSnapshot() {
        final int progress = getProgress();
        return () -> progress;
    }

    @Override
    public int getSpeed() {
        return 0;
    }

    @Override
    public int getErrorCode() {
        return throwable == null ? 0 : -1;
    }

    @Override
    public Throwable getThrowable() {
        return throwable;
    }
}
