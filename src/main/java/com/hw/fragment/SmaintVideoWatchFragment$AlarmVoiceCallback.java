package com.hw.fragment;

import com.brivotec.cam.newhope.R;
import com.brivotec.ActionCallback;

public class SmaintVideoWatchFragment$AlarmVoiceCallback extends ActionCallback {

    public final SmaintVideoWatchFragment this$0;
    public final boolean val$enabled;
    public final boolean val$alarmVoiceOn;


    public SmaintVideoWatchFragment$AlarmVoiceCallback(SmaintVideoWatchFragment owner,
                                                       boolean enabled,
                                                       boolean alarmVoiceOn) {
        this.this$0 = owner;
        this.val$enabled = enabled;
        this.val$alarmVoiceOn = alarmVoiceOn;
    }

    @Override
    public void onResult(Object... results) {
        // Nothing is touched once the fragment is detached, including the stored state.
        if (!this$0.isAdded()) return;
        this$0.dismissLoading();
        // The current window's slot records 1 for enabled and 0 for disabled.
        SmaintVideoWatchFragment.getTimeStamps(this$0)[SmaintVideoWatchFragment.getCurrentIndex(this$0)] = val$enabled ? 1L : 0L;
        SmaintVideoWatchFragment.relayReleaseStream(this$0);
        SmaintVideoWatchFragment.callShowToast(this$0, R.string.change_success);
    }

    @Override
    public void onFail(String responseInfo, int errCode) {
        // Loading is dismissed before the isAdded check, so it closes even when detached.
        this$0.dismissLoading();
        if (!this$0.isAdded()) return;
        SmaintVideoWatchFragment.getDeviceInfo(this$0).setIsAlarmVoiceOn(val$alarmVoiceOn);
        // A password prompt is offered only for codes that isNormalErrorCode accepts. Other
        // failures just restore the flag.
        if (this$0.isNormalErrorCode(errCode)) {
            this$0.setPwd(SmaintVideoWatchFragment.getDeviceInfo(this$0), errCode,
                    new SmaintVideoWatchFragment$AlarmVoiceCallback$PasswordCallback(this, responseInfo));
        }
    }
}
