/*
 * Finishes a channel's preparation on the UI thread after VideoControllerListener.onPrepare2 posts
 * it with runOnUiThread. All state is read from and written to the host FourVideoWatchActivity
 * through its static accessors, keyed by windowIndex or by the selected position. For a device
 * that passes Constant.isPos7One, the SIM carrier lookup goes to SimInfoCallback, which then makes
 * the onChannelRefreshDone call. For other devices that call is made here, before
 * finishChannelRefresh.
 */
package com.brivotec;

import android.view.View;

import com.hw.constant.Constant;
import com.hw.util.action.IpcSettingAction;

/**
 * Runs on the UI thread once the window at windowIndex is prepared. It hides the loading bar and
 * shows the controls, and for the selected channel it restores talk, sound and any pending setup.
 */
public class ChannelRefreshTask implements Runnable {
    /**
     * Gives access to hostActivity; the task keeps no other reference to the activity.
     */
    public final VideoControllerListener callback;
    public final int windowIndex;

    public ChannelRefreshTask(VideoControllerListener callback, int windowIndex) {
        this.callback = callback;
        this.windowIndex = windowIndex;
    }

    @Override
    public void run() {
        // A throwable at any step ends the task with nothing reported, so the later steps,
        // including finishChannelRefresh, are skipped.
        try {
            FourVideoWatchActivity.getChannelViews(this.callback.hostActivity).getVideoView(this.windowIndex).setmLoadingPb(View.GONE);
            // The controller at windowIndex can be null, so each use checks it first.
            if (FourVideoWatchActivity.getControllerManager(this.callback.hostActivity).getController(this.windowIndex) != null) {
                FourVideoWatchActivity.getControllerManager(this.callback.hostActivity).getController(this.windowIndex).showView();
            }
            if (this.windowIndex == FourVideoWatchActivity.getSelectedPos(this.callback.hostActivity)) {
                FourVideoWatchActivity.setSpeaking(this.callback.hostActivity, true);
                FourVideoWatchActivity.setLoadingVisibility(this.callback.hostActivity, View.GONE);
                // The pending-setup flag is cleared before the dialog or alarm call, so that step
                // runs once each time the flag is set.
                if (FourVideoWatchActivity.isPendingSetup(this.callback.hostActivity)) {
                    FourVideoWatchActivity.setPendingSetup(this.callback.hostActivity, false);
                    if (!Constant.isTalkTypeZero(FourVideoWatchActivity.getDeviceInfo(this.callback.hostActivity))) {
                        FourVideoWatchActivity.showTalkTypeDialog(this.callback.hostActivity);
                    } else {
                        FourVideoWatchActivity.applyAlarmState(this.callback.hostActivity, false, false);
                    }
                }
                // Pausing and then starting sound restarts audio for a channel whose sound was
                // already on.
                if (FourVideoWatchActivity.getControllerManager(this.callback.hostActivity).getController(this.windowIndex) != null && FourVideoWatchActivity.getControllerManager(this.callback.hostActivity).getController(this.windowIndex).isSoundEnabled()) {
                    FourVideoWatchActivity.getControllerManager(this.callback.hostActivity).getController(this.windowIndex).pauseSound();
                    FourVideoWatchActivity.getControllerManager(this.callback.hostActivity).getController(this.windowIndex).startSound();
                }
            }
            // In this branch onChannelRefreshDone is left to SimInfoCallback, which calls it on
            // both success and failure; the return keeps it from also running below.
            if (Constant.isPos7One(FourVideoWatchActivity.getControllerManager(this.callback.hostActivity).getDevice(this.windowIndex))) {
                IpcSettingAction.loadSimInfo(this.callback.hostActivity.getActivityContext(), FourVideoWatchActivity.getControllerManager(this.callback.hostActivity).getDevice(this.windowIndex), new SimInfoCallback(this));
                FourVideoWatchActivity.finishChannelRefresh(this.callback.hostActivity);
                return;
            }
            FourVideoWatchActivity.onChannelRefreshDone(this.callback.hostActivity, this.windowIndex);
            FourVideoWatchActivity.finishChannelRefresh(this.callback.hostActivity);
        } catch (Throwable e) {
        }
    }
}
