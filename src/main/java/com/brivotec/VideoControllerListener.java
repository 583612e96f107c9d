package com.brivotec;

import android.view.MotionEvent;

/**
 * Receives controller callbacks and posts view work to the UI thread through runOnUiThread.
 */
public class VideoControllerListener implements MediaController.ControllerCallback {
    public final FourVideoWatchActivity this$0;
    public final FourVideoWatchActivity activity;

    @Override
    public void onDbClick2(MotionEvent motionEvent, int i) {
        // Double taps are ignored while talkback is busy, so the selected channel cannot change
        // mid-talk.
        if (FourVideoWatchActivity.isTalkbackBusy(this.this$0)) {
            return;
        }
        if (i != FourVideoWatchActivity.getSelectedPos(this.this$0)) {
            FourVideoWatchActivity.switchToChannel(this.this$0, i, false);
        }
        FourVideoWatchActivity.updateSelection(this.this$0);
    }

    @Override
    public void onDrawBg(int i) {
    }

    public void onModeSwitch() {
        this.this$0.runOnUiThread(new ModeSwitchRunnable(this));
    }

    public void onDeviceEvent(Object obj, int channelIndex, int mode) {
        // Codes 200001 and 201131 expect an Integer payload. It is stored before the UI post, so
        // the runnable sees the updated reverse type.
        if (channelIndex == 200001) {
            FourVideoWatchActivity.getControllerManager(this.this$0).getChannelInfo(mode).setReverseType((Integer) obj);
        }
        if (channelIndex == 201131) {
            FourVideoWatchActivity.getControllerManager(this.this$0).getChannelInfo(mode).setSubReverseType((Integer) obj);
        }
        this.this$0.runOnUiThread(new DeviceEventRunnable(this, channelIndex, mode, obj));
    }

    @Override
    public void onPushConnectFailed2(String str, int i, int i2) {
        MediaController controller = FourVideoWatchActivity.getControllerManager(this.this$0).getController(i2);
        // With no controller at i2, nothing is stopped, reset or reported.
        if (controller != null) {
            if (controller.isAudioRecording()) {
                controller.stopAudioRecording();
            }
            // i2 is the channel position and i is the error code, matching the task's constructor
            // order.
            this.this$0.runOnUiThread(new TalkbackUpdateTask(this, i2, controller, str, i));
        }
    }

    @Override
    public void onPrepare2(boolean z, int i) {
        this.this$0.runOnUiThread(new ChannelRefreshTask(this, i));
    }

    @Override
    public void onClick2(MotionEvent motionEvent, int i) {
        this.this$0.runOnUiThread(new ToolbarVisibilityRunnable(this, i));
    }

    public void onPageLoad(String str, int i, int i2) {
        this.this$0.runOnUiThread(new PageLoadRunnable(this, i2, str, i));
    }

    public void onTakePicSuccess(Object obj, int i) {
        this.this$0.runOnUiThread(new TakePicSuccessTask(this));
    }

    public VideoControllerListener(FourVideoWatchActivity fourVideoWatchActivity) {
        this.this$0 = fourVideoWatchActivity;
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
