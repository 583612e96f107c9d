package com.brivotec;

/**
 * Told where the thumbnail of a queued recording was saved.
 */
public interface DeviceType {
    void onProgress(String imagePath);
}
