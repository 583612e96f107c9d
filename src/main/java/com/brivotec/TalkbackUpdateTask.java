package com.brivotec;

import com.brivotec.cam.newhope.R;

/**
 * Runs on the UI thread after a talkback push connection fails for channel val$pos. It resets the
 * talk controls and may report the error.
 */
public class TalkbackUpdateTask implements Runnable {
    public final VideoControllerListener this$1;
    public final MediaController val$controller;
    public final int val$errorCode;
    public final String val$message;
    public final int val$pos;

    public TalkbackUpdateTask(VideoControllerListener this$1, int i, MediaController mediaController, String str, int i2) {
        this.this$1 = this$1;
        this.val$pos = i;
        this.val$controller = mediaController;
        this.val$message = str;
        this.val$errorCode = i2;
    }

    @Override
    public void run() {
        // Only the selected channel owns the shared speak buttons and talkback icons, so a failure
        // on another channel leaves them untouched.
        if (this.val$pos == FourVideoWatchActivity.getSelectedPos(this.this$1.this$0)) {
            FourVideoWatchActivity.getSpeakButton(this.this$1.this$0).setEnabled(false);
            FourVideoWatchActivity.getPanSpeakButton(this.this$1.this$0).setEnabled(false);
            FourVideoWatchActivity.getSpeakButton(this.this$1.this$0).setImageResource(R.mipmap.ic_speak_nor);
            FourVideoWatchActivity.getPanSpeakButton(this.this$1.this$0).setImageResource(R.drawable.ic_pan_spnor);
            FourVideoWatchActivity.getTalkbackIcon(this.this$1.this$0).setImageResource(R.drawable.icon_player_talkback_normal);
            AppUtils.setImageSrcWithSize(FourVideoWatchActivity.getTalkbackIconView(this.this$1.this$0), R.mipmap.icon_player_talkback_normal_off, this.this$1.this$0.getResources().getDimensionPixelSize(R.dimen.dp_6));
            FourVideoWatchActivity.resetTalkbackState(this.this$1.this$0);
        }
        // The error is shown only while that channel still plays, whether or not it is selected.
        if (this.val$controller.isPlaying()) {
            FourVideoWatchActivity.showTalkbackError(this.this$1.this$0, this.val$message, this.val$errorCode, this.val$pos);
        }
    }
}
