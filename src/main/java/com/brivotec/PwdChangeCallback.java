/*
 * Handles the reply to a change request for the selected channel. Success records the new enabled
 * flag and refreshes the UI. Failure rolls back two device flags and may hand over to setPwd with
 * a PwdSetListener.
 */
package com.brivotec;

import com.brivotec.cam.newhope.R;

public class PwdChangeCallback extends ActionCallback {
    public final FourVideoWatchActivity activity;
    public final boolean alarmVoiceOn;
    /**
     * enabled is the requested state; alarmVoiceOn and motionDetectionOn hold the values restored
     * on failure.
     */
    public final boolean enabled;
    public final boolean motionDetectionOn;

    public PwdChangeCallback(FourVideoWatchActivity activity, boolean enabled, boolean alarmVoiceOn, boolean motionDetectionOn) {
        this.activity = activity;
        this.enabled = enabled;
        this.alarmVoiceOn = alarmVoiceOn;
        this.motionDetectionOn = motionDetectionOn;
    }

    @Override
    public void onSuccess(Object... objArr) {
        this.activity.hideLoadingDialog();
        // The index is the selected position at the moment the reply arrives; true stores 1L and
        // false stores 0L.
        FourVideoWatchActivity.getPwdFlags(this.activity)[FourVideoWatchActivity.getSelectedPos(this.activity)] = this.enabled ? 1L : 0L;
        FourVideoWatchActivity.refreshPwdUi(this.activity);
        ToastUtil.show(this.activity.getActivityContext(), this.activity.getString(R.string.change_success));
    }

    @Override
    public void onFail(String msg, int code) {
        this.activity.hideLoadingDialog();
        FourVideoWatchActivity.getDeviceInfo(this.activity).setIsAlarmVoiceOn(this.alarmVoiceOn);
        FourVideoWatchActivity.getDeviceInfo(this.activity).setIsMotionDetectionOn(this.motionDetectionOn);
        if (this.activity.isNonFatalCode(code)) {
            this.activity.setPwd(
                    FourVideoWatchActivity.getDeviceInfo(this.activity),
                    code,
                    new PwdSetListener(this, msg));
        }
    }
}
