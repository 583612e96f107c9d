package com.brivotec;

import android.media.MediaPlayer;
import android.view.View;

import com.brivotec.cam.newhope.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Confirms a capture on the UI thread by hiding the loading bar, playing the shutter sound,
 * showing a toast and posting event 102 with the device info.
 */
public class TakePicSuccessTask implements Runnable {
    public final VideoControllerListener this$1;

    @Override
    public void run() {
        // Any throwable ends the task silently; a failed sound alone still lets the toast and
        // the event go out.
        try {
            FourVideoWatchActivity.getLoadingController(this.this$1.this$0).setmLoadingPb(View.GONE);
            // The shutter player is created once and reused on later captures.
            try {
                if (FourVideoWatchActivity.getTakePicPlayer(this.this$1.this$0) != null) {
                    FourVideoWatchActivity.getTakePicPlayer(this.this$1.this$0).start();
                } else {
                    FourVideoWatchActivity.setTakePicPlayer(this.this$1.this$0, MediaPlayer.create(this.this$1.this$0.getActivityContext(), R.raw.takepic_voice));
                    if (FourVideoWatchActivity.getTakePicPlayer(this.this$1.this$0) != null) {
                        FourVideoWatchActivity.getTakePicPlayer(this.this$1.this$0).start();
                    }
                }
            } catch (Throwable soundError) {
            }
            ToastUtil.show(this.this$1.this$0.getActivityContext(), this.this$1.this$0.getString(R.string.take_pic_success));
            EventBus.getDefault().post(new EventMessage(102, FourVideoWatchActivity.getDeviceInfo(this.this$1.this$0)));
        } catch (Throwable th) {
        }
    }

    public TakePicSuccessTask(VideoControllerListener this$1) {
        this.this$1 = this$1;
    }
}
