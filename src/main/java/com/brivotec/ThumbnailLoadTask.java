package com.brivotec;

/**
 * One thumbnail to fetch: saved under the key, asked for by the record file's name, reported to
 * the callback. The name ThumbnailCacheHelper uses for a DeviceEntry.
 */
public class ThumbnailLoadTask extends DeviceEntry {

    public ThumbnailLoadTask(String key, String fileName, DownloadCallback2 callback) {
        super(key, fileName, callback);
    }
}
