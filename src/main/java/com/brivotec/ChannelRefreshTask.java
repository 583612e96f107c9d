package com.brivotec;

import android.view.View;

import com.hw.constant.Constant;
import com.hw.util.action.IpcSettingAction;

/**
 * Runs on the UI thread once channel val$pos is prepared. It hides the loading bar and shows the
 * controls, and for the selected channel it restores talk, sound and any pending setup.
 */
public class ChannelRefreshTask implements Runnable {
    public final VideoControllerListener this$1;
    public final int val$pos;

    public ChannelRefreshTask(VideoControllerListener this$1, int i) {
        this.this$1 = this$1;
        this.val$pos = i;
    }

    @Override
    public void run() {
        // Any throwable ends the task silently and skips the remaining refresh calls.
        try {
            FourVideoWatchActivity.getChannelViews(this.this$1.this$0).getVideoView(this.val$pos).setmLoadingPb(View.GONE);
            if (FourVideoWatchActivity.getControllerManager(this.this$1.this$0).getController(this.val$pos) != null) {
                FourVideoWatchActivity.getControllerManager(this.this$1.this$0).getController(this.val$pos).showView();
            }
            if (this.val$pos == FourVideoWatchActivity.getSelectedPos(this.this$1.this$0)) {
                FourVideoWatchActivity.setSpeaking(this.this$1.this$0, true);
                // 8 equals View.GONE.
                FourVideoWatchActivity.setLoadingVisibility(this.this$1.this$0, 8);
                if (FourVideoWatchActivity.isPendingSetup(this.this$1.this$0)) {
                    // The flag is cleared before the dialog or alarm update, so the setup runs
                    // once each time the flag is set.
                    FourVideoWatchActivity.setPendingSetup(this.this$1.this$0, false);
                    if (!Constant.isTalkTypeZero(FourVideoWatchActivity.getDeviceInfo(this.this$1.this$0))) {
                        FourVideoWatchActivity.showTalkTypeDialog(this.this$1.this$0);
                    } else {
                        FourVideoWatchActivity.applyAlarmState(this.this$1.this$0, false, false);
                    }
                }
                // If sound was on, it is paused and then started again for the freshly prepared
                // channel.
                if (FourVideoWatchActivity.getControllerManager(this.this$1.this$0).getController(this.val$pos) != null && FourVideoWatchActivity.getControllerManager(this.this$1.this$0).getController(this.val$pos).isSoundEnabled()) {
                    FourVideoWatchActivity.getControllerManager(this.this$1.this$0).getController(this.val$pos).pauseSound();
                    FourVideoWatchActivity.getControllerManager(this.this$1.this$0).getController(this.val$pos).startSound();
                }
            }
            // For these devices, onChannelRefreshDone is called later from SimInfoCallback rather
            // than here, so it is not called twice.
            if (Constant.isPos7One(FourVideoWatchActivity.getControllerManager(this.this$1.this$0).getDevice(this.val$pos))) {
                IpcSettingAction.loadSimInfo(this.this$1.this$0.getActivityContext(), FourVideoWatchActivity.getControllerManager(this.this$1.this$0).getDevice(this.val$pos), new SimInfoCallback(this));
                // finishChannelRefresh runs at once and does not wait for the SIM reply.
                FourVideoWatchActivity.finishChannelRefresh(this.this$1.this$0);
                return;
            }
            FourVideoWatchActivity.onChannelRefreshDone(this.this$1.this$0, this.val$pos);
            FourVideoWatchActivity.finishChannelRefresh(this.this$1.this$0);
        } catch (Throwable e) {
        }
    }
}
