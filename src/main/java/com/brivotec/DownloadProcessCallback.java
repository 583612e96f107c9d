package com.brivotec;

import com.liulishuo.filedownloader.download.neeepnepnhe;

/**
 * Listener for a download's lifecycle: start, progress, warnings, errors and completion.
 */
public interface DownloadProcessCallback {
    void onComplete();

    void onProgress(neeepnepnhe task, long current, long total);

    void onError(Exception e);

    void onStarted(long len);

    void onWarning(Exception e);

    boolean shouldRetry(Exception e);
}
