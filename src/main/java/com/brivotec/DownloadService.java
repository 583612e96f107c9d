/*
 * Defines a Context-bound download service. start queues a URL-to-path download with a
 * FileDownloadHeader, while pause and getStatus address tasks by int id.
 */
package com.brivotec;

import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

public interface DownloadService {
    void bindService(Context context);

    void startService(Context context, Runnable postAction);

    boolean isConnected();

    boolean isDownloading();

    boolean start(String url, String path, boolean skipOnly, int timer, int count, int time, boolean isMinute_, FileDownloadHeader word1, boolean word0);

    boolean pause(int taskId);

    byte getStatus(int taskId);

    void stopForeground(boolean removeNotification);
}
