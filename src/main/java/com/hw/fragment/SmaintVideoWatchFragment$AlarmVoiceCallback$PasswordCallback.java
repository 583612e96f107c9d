package com.hw.fragment;

public class SmaintVideoWatchFragment$AlarmVoiceCallback$PasswordCallback implements BaseFragment.PasswordCallback {

    public final SmaintVideoWatchFragment$AlarmVoiceCallback this$1;
    public final String val$password;

    public SmaintVideoWatchFragment$AlarmVoiceCallback$PasswordCallback(SmaintVideoWatchFragment$AlarmVoiceCallback outer,
                                                                        String password) {
        this.this$1 = outer;
        this.val$password = password;
    }

    /**
     * Runs when password entry succeeds, and re-applies the sound state the outer callback was
     * created with.
     */
    @Override
    public void success() {
        SmaintVideoWatchFragment$AlarmVoiceCallback outer = this.this$1;
        SmaintVideoWatchFragment.setSoundEnabled(outer.this$0, outer.val$enabled);
    }

    /**
     * The value passed on is the responseInfo string captured at construction, kept as
     * val$password.
     */
    @Override
    public void onFailure() {
        SmaintVideoWatchFragment.onPasswordFailed(this.this$1.this$0, val$password);
    }
}
