package com.brivotec;

import com.hw.constant.Constant;

/** Enters the talk record mode or the preview mode, depending on the device. */
public class ModeSwitchRunnable implements Runnable {

    public final VideoControllerListener callback;

    public ModeSwitchRunnable(VideoControllerListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Only devices passing the talk type zero check enter talk record mode. Every other device
        // enters preview mode.
        if (Constant.isTalkTypeZero(FourVideoWatchActivity.getDeviceInfo(callback.activity))) {
            FourVideoWatchActivity.enterTalkRecordMode(callback.activity);
        } else {
            FourVideoWatchActivity.enterPreviewMode(callback.activity);
        }
    }
}
