package com.brivotec;

/**
 * Result of a thumbnail request: the data, the saved image's path (or URL), or the error.
 */
public interface DownloadCallback2 extends DeviceType {
    void onSuccess(byte[] data);

    void onError(Throwable error);

    @Override
    default void onProgress(String path) {
        onUrlReady(path);
    }

    default void onUrlReady(String url) {
    }
}
