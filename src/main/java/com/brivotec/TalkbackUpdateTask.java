/*
 * VideoControllerListener.onPushConnectFailed2 builds this task after stopping audio recording and
 * runs it through runOnUiThread. The UI reset depends on selection and the error report depends on
 * playback, and the two checks are independent. A background window that is still playing reports
 * its error without touching the talk buttons.
 */
package com.brivotec;

import com.brivotec.cam.newhope.R;

/**
 * Runs on the UI thread after a talkback push connection fails for the window at windowIndex. It
 * resets the talk controls and may report the error.
 */
public class TalkbackUpdateTask implements Runnable {
    public final VideoControllerListener callback;
    public final MediaController controller;
    public final int errorCode;
    public final String message;
    public final int windowIndex;

    public TalkbackUpdateTask(VideoControllerListener callback, int windowIndex, MediaController controller, String message, int errorCode) {
        this.callback = callback;
        this.windowIndex = windowIndex;
        this.controller = controller;
        this.message = message;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        // Only the selected window drives the shared speak buttons and talkback icons, so other
        // windows leave them alone.
        if (this.windowIndex == FourVideoWatchActivity.getSelectedPos(this.callback.hostActivity)) {
            FourVideoWatchActivity.getSpeakButton(this.callback.hostActivity).setEnabled(false);
            FourVideoWatchActivity.getPanSpeakButton(this.callback.hostActivity).setEnabled(false);
            FourVideoWatchActivity.getSpeakButton(this.callback.hostActivity).setImageResource(R.mipmap.ic_speak_nor);
            FourVideoWatchActivity.getPanSpeakButton(this.callback.hostActivity).setImageResource(R.drawable.ic_pan_spnor);
            FourVideoWatchActivity.getTalkbackIcon(this.callback.hostActivity).setImageResource(R.drawable.icon_player_talkback_normal);
            AppUtils.setImageSrcWithSize(FourVideoWatchActivity.getTalkbackIconView(this.callback.hostActivity), R.mipmap.icon_player_talkback_normal_off, this.callback.hostActivity.getResources().getDimensionPixelSize(R.dimen.dp_6));
            FourVideoWatchActivity.resetTalkbackState(this.callback.hostActivity);
        }
        // isPlaying is read when the task runs, not when the failure arrived, so a stream that
        // stopped in between shows no error.
        if (this.controller.isPlaying()) {
            FourVideoWatchActivity.showTalkbackError(this.callback.hostActivity, this.message, this.errorCode, this.windowIndex);
        }
    }
}
