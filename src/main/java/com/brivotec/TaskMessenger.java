package com.brivotec;

/**
 * Carries a running download's state changes to its listener.
 */
public interface TaskMessenger {

    /** Where a running task (DownloadTask.DownloadCallbacks) posts its messages. */
    interface MessageHandler {
    }
}
