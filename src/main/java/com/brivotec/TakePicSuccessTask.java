/*
 * Reports a finished snapshot on the UI thread after VideoControllerListener.onTakePicSuccess
 * posts it. It hides the loading bar, plays the takepic_voice sound and shows a toast. It then
 * posts an EventMessage with code 102 and the device info on the default EventBus.
 */
package com.brivotec;

import android.media.MediaPlayer;
import android.view.View;

import com.brivotec.cam.newhope.R;

import org.greenrobot.eventbus.EventBus;

public class TakePicSuccessTask implements Runnable {
    public final VideoControllerListener callback;

    @Override
    public void run() {
        // Any throwable ends the task silently; a failed sound alone still lets the toast and
        // the event go out.
        try {
            FourVideoWatchActivity.getLoadingController(this.callback.hostActivity).setmLoadingPb(View.GONE);
            try {
                // The MediaPlayer is created once, cached in the activity and reused for later
                // snapshots.
                if (FourVideoWatchActivity.getTakePicPlayer(this.callback.hostActivity) != null) {
                    FourVideoWatchActivity.getTakePicPlayer(this.callback.hostActivity).start();
                } else {
                    FourVideoWatchActivity.setTakePicPlayer(this.callback.hostActivity, MediaPlayer.create(this.callback.hostActivity.getActivityContext(), R.raw.takepic_voice));
                    // MediaPlayer.create returns null when the player cannot be made, and in that
                    // case the sound is skipped.
                    if (FourVideoWatchActivity.getTakePicPlayer(this.callback.hostActivity) != null) {
                        FourVideoWatchActivity.getTakePicPlayer(this.callback.hostActivity).start();
                    }
                }
            } catch (Throwable soundError) {
            }
            ToastUtil.show(this.callback.hostActivity.getActivityContext(), this.callback.hostActivity.getString(R.string.take_pic_success));
            EventBus.getDefault().post(new EventMessage(102, FourVideoWatchActivity.getDeviceInfo(this.callback.hostActivity)));
        } catch (Throwable th) {
        }
    }

    public TakePicSuccessTask(VideoControllerListener callback) {
        this.callback = callback;
    }
}
