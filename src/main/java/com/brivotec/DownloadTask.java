/*
 * Declares the contract of a download task: its path, URL and file names, byte and progress
 * counters, status and error values, retry state and listener, plus setters that return a
 * DownloadTask. Nested interfaces declare start, finish and cancel events, a single progress
 * value, and the callbacks that tie a task to an id, a message handler, a pause lock and its
 * original DownloadTask.
 */
package com.brivotec;

public interface DownloadTask {
    String getPath();

    int start();

    boolean isRunning();

    int getId();

    boolean isResumable();

    DownloadListener3 getListener();

    Object getTag();

    boolean isPaused();

    int getRetryCount();

    long getSoFarBytes();

    long getTotalSize();

    DownloadTask setListener(DownloadListener3 listener);

    String getUrl();

    boolean isRetry();

    String getFilename();

    DownloadTask setPath(String path);

    String getTargetFilePath();

    int getErrorCode();

    byte getStatus();

    ProgressInfo getSnapshot();

    Throwable getThrowable();

    int getCurrentAttempt();

    int getProgress();

    int getTotalBytes();

    boolean isCompleted();

    int getSpeed();

    public interface DownloadListener2 {
        void onStarted();

        void onFinished();

        void onCancelled();
    }

    public interface ProgressInfo {
        int getValue();
    }

    public interface DownloadCallbacks {
        boolean isOwnedBy(int id);

        void reset();

        void startTask();

        int getAttachKey();

        boolean isAttached();

        boolean isMarkedAdded();

        TaskMessenger.MessageHandler getMessageHandler();

        void free();

        DownloadTask getOrigin();

        void markAdded();

        boolean isOver();

        Object getPauseLock();
    }
}
