/*
 * Callbacks for single tap, double tap and long press; taps return booleans.
 */
package com.brivotec;

public interface OnChartGestureListener {

    boolean onSingleTap(DownloadTask.DownloadCallbacks me);

    boolean onDoubleTap(DownloadTask.DownloadCallbacks me);

    void onLongPress(DownloadTask.DownloadCallbacks me);

}
