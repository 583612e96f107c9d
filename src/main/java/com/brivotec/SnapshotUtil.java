package com.brivotec;

import android.content.Context;

/**
 * The saved snapshot of a device is its cover picture.
 */
public class SnapshotUtil {

    public static String getSnapshotPath(Context context, String ipcId) {
        return CoverCache.getCoverPath(context, ipcId);
    }
}
