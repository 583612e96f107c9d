/*
 * Runs when a video window finishes loading. It hides that window's progress bar and clears the
 * activity's loading state only when the window is the current one. It then reports the URL and
 * result code through onWindowResult for any window.
 */
package com.brivotec;

import android.view.View;

/** Hides the loading indicator of a video window and reports the result for it. */
public class PageLoadRunnable implements Runnable {

    public final VideoControllerListener callback;
    public final int windowIndex;
    public final String url;
    public final int resultCode;

    public PageLoadRunnable(VideoControllerListener callback,
                            int windowIndex, String url, int resultCode) {
        this.callback = callback;
        this.windowIndex = windowIndex;
        this.url = url;
        this.resultCode = resultCode;
    }

    @Override
    public void run() {
        FourVideoWatchActivity.getPlayerGroup(callback.activity).getVideoView(windowIndex).setmLoadingPb(View.GONE);
        // Other windows leave the activity-wide loading flag, play slot and page-ready state
        // untouched.
        if (windowIndex == FourVideoWatchActivity.getCurrentWindowIndex(callback.activity)) {
            FourVideoWatchActivity.setIsLoading(callback.activity, false);
            FourVideoWatchActivity.setPlaySlot(callback.activity, 0);
            FourVideoWatchActivity.setPageReady(callback.activity, true);
        }
        FourVideoWatchActivity.onWindowResult(callback.activity, url, resultCode, windowIndex);
    }
}
