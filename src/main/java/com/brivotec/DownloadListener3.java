package com.brivotec;

/**
 * What a DownloadTask reports while it downloads a file, from queued to completed or failed.
 */
public abstract class DownloadListener3 {

    public abstract void pending(DownloadTask task, int soFarBytes, int totalBytes);

    public abstract void connected(DownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes);

    public abstract void progress(DownloadTask task, int soFarBytes, int totalBytes);

    public abstract void blockComplete(DownloadTask task);

    public abstract void retry(DownloadTask task, Throwable ex, int retryingTimes, int soFarBytes);

    public abstract void completed(DownloadTask task);

    public abstract void paused(DownloadTask task, int soFarBytes, int totalBytes);

    public abstract void error(DownloadTask task, Throwable e);

    public abstract void warn(DownloadTask task);
}
