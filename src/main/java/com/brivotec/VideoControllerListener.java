/*
 * Receives MediaController callbacks for every window of FourVideoWatchActivity and moves their
 * work onto the UI thread. Each interface method ending in 2 either acts directly or forwards to a
 * plain-named method. That method wraps the arguments in a Runnable and passes it to
 * runOnUiThread. Besides posting, onDbClick2, onDeviceEvent and onPushConnectFailed2 act directly
 * on the calling thread.
 */
package com.brivotec;

import android.view.MotionEvent;

public class VideoControllerListener implements MediaController.ControllerCallback {
    /**
     * The constructor sets hostActivity and activity to the same instance; the shown code reads
     * only hostActivity.
     */
    public final FourVideoWatchActivity hostActivity;
    public final FourVideoWatchActivity activity;

    @Override
    public void onDbClick2(MotionEvent motionEvent, int windowIndex) {
        // A double tap is ignored while talkback is busy. Otherwise it switches to the tapped
        // window if needed and always refreshes the selection.
        if (FourVideoWatchActivity.isTalkbackBusy(this.hostActivity)) {
            return;
        }
        if (windowIndex != FourVideoWatchActivity.getSelectedPos(this.hostActivity)) {
            FourVideoWatchActivity.switchToChannel(this.hostActivity, windowIndex, false);
        }
        FourVideoWatchActivity.updateSelection(this.hostActivity);
    }

    @Override
    public void onDrawBg(int subPlayerCount) {
    }

    public void onModeSwitch() {
        this.hostActivity.runOnUiThread(new ModeSwitchRunnable(this));
    }

    public void onDeviceEvent(Object eventData, int eventCode, int windowIndex) {
        // For codes 200001 and 201131, eventData must be an Integer. The channel info is updated
        // here, before the Runnable is posted, so the UI step sees the new value.
        if (eventCode == 200001) {
            FourVideoWatchActivity.getControllerManager(this.hostActivity).getChannelInfo(windowIndex).setReverseType((Integer) eventData);
        }
        if (eventCode == 201131) {
            FourVideoWatchActivity.getControllerManager(this.hostActivity).getChannelInfo(windowIndex).setSubReverseType((Integer) eventData);
        }
        this.hostActivity.runOnUiThread(new DeviceEventRunnable(this, eventCode, windowIndex, eventData));
    }

    @Override
    public void onPushConnectFailed2(String message, int code, int windowIndex) {
        MediaController controller = FourVideoWatchActivity.getControllerManager(this.hostActivity).getController(windowIndex);
        // With no controller at windowIndex, nothing is stopped, reset or reported.
        if (controller != null) {
            // Recording is stopped on the callback thread before the UI task is queued.
            if (controller.isAudioRecording()) {
                controller.stopAudioRecording();
            }
            // windowIndex comes before the error code, matching the task's constructor order.
            this.hostActivity.runOnUiThread(new TalkbackUpdateTask(this, windowIndex, controller, message, code));
        }
    }

    @Override
    public void onPrepare2(boolean prepare, int windowIndex) {
        // The prepare flag is not passed on; the task runs whether it is true or false.
        this.hostActivity.runOnUiThread(new ChannelRefreshTask(this, windowIndex));
    }

    @Override
    public void onClick2(MotionEvent motionEvent, int windowIndex) {
        this.hostActivity.runOnUiThread(new ToolbarVisibilityRunnable(this, windowIndex));
    }

    public void onPageLoad(String message, int code, int windowIndex) {
        this.hostActivity.runOnUiThread(new PageLoadRunnable(this, windowIndex, message, code));
    }

    /**
     * bitmap and windowIndex are not passed on; the task works on the activity's shared loading
     * bar and device info.
     */
    public void onTakePicSuccess(Object bitmap, int windowIndex) {
        this.hostActivity.runOnUiThread(new TakePicSuccessTask(this));
    }

    public VideoControllerListener(FourVideoWatchActivity fourVideoWatchActivity) {
        this.hostActivity = fourVideoWatchActivity;
        this.activity = fourVideoWatchActivity;
    }

    @Override
    public void onPushConnectFinished2() {
        onModeSwitch();
    }

    @Override
    public void onBussinessHandler2(Object arg1, int arg2, int channel) {
        onDeviceEvent(arg1, arg2, channel);
    }

    @Override
    public void onConnectError2(String message, int code, int channel) {
        onPageLoad(message, code, channel);
    }

    @Override
    public void onTakePic2(Object bitmap, int channel) {
        onTakePicSuccess(bitmap, channel);
    }
}
