package com.brivotec;

import com.hw.bean.DeviceInfo;

/**
 * The name ThumbnailCacheHelper uses for DownloadQueue, which fetches a day's record thumbnails
 * from the device in batches.
 */
public class ThumbnailLoader extends DownloadQueue {

    /**
     * Sets the device and the day whose thumbnails the queued tasks fetch.
     */
    public void requestThumbnails(DeviceInfo device, int year, int pageNo, int month) {
        setParams(device, year, pageNo, month);
    }
}
