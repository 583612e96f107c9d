/*
 * Sets the visibility of the toolbars and title bar, then clears the loading flag for one window.
 * In full screen, landscape hides the top and bottom toolbars with the hide animation, and
 * portrait shows them with the show animation. The title bar goes the opposite way. Any exception
 * is swallowed, which skips the remaining steps, including setWindowLoading.
 */
package com.brivotec;

import android.view.View;

/** Updates the visibility of the toolbars and the title bar. */
public class ToolbarVisibilityRunnable implements Runnable {

    public final VideoControllerListener callback;
    public final int windowIndex;

    public ToolbarVisibilityRunnable(VideoControllerListener callback,
                                     int windowIndex) {
        this.callback = callback;
        this.windowIndex = windowIndex;
    }

    @Override
    public void run() {
        try {
            if (FourVideoWatchActivity.isFullScreen(callback.activity)) {
                FourVideoWatchActivity.getTopToolbar(callback.activity).setAnimation(
                        FourVideoWatchActivity.isLandscape(callback.activity)
                                ? FourVideoWatchActivity.getHideAnimation(callback.activity)
                                : FourVideoWatchActivity.getShowAnimation(callback.activity));
                FourVideoWatchActivity.getBottomToolbar(callback.activity).setAnimation(
                        FourVideoWatchActivity.isLandscape(callback.activity)
                                ? FourVideoWatchActivity.getHideAnimation(callback.activity)
                                : FourVideoWatchActivity.getShowAnimation(callback.activity));
                FourVideoWatchActivity.getTopToolbar(callback.activity).setVisibility(
                        FourVideoWatchActivity.isLandscape(callback.activity) ? View.GONE : View.VISIBLE);
                FourVideoWatchActivity.getBottomToolbar(callback.activity).setVisibility(
                        FourVideoWatchActivity.isLandscape(callback.activity) ? View.GONE : View.VISIBLE);
                // In full screen the center view is hidden in both orientations.
                FourVideoWatchActivity.getCenterView(callback.activity).setVisibility(View.GONE);
                // The full screen mode flag becomes true in portrait and false in landscape.
                FourVideoWatchActivity.setFullScreenMode(callback.activity,
                        !FourVideoWatchActivity.isLandscape(callback.activity));
            }
            // A forced hide is checked first and wins over the full screen rule.
            if (callback.activity.shouldHideTitleBar()) {
                FourVideoWatchActivity.getTitleBar(callback.activity).setTitleBarVisible(View.GONE);
            } else if (FourVideoWatchActivity.isFullScreen(callback.activity)) {
                FourVideoWatchActivity.getTitleBar(callback.activity).setTitleBarVisible(
                        FourVideoWatchActivity.isLandscape(callback.activity) ? View.VISIBLE : View.GONE);
            } else {
                // Outside full screen each run flips the title bar: GONE becomes VISIBLE and any
                // other state becomes GONE.
                FourVideoWatchActivity.getTitleBar(callback.activity).setTitleBarVisible(
                        FourVideoWatchActivity.getTitleBar(callback.activity).getTitleBarVisible() == View.GONE ? View.VISIBLE : View.GONE);
            }
            FourVideoWatchActivity.setWindowLoading(callback.activity, windowIndex, false);
        } catch (Throwable e) {
        }
    }
}
