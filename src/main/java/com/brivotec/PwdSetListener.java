/*
 * Finishes the setPwd step started by PwdChangeCallback.onFail, saving the enabled flag locally on
 * success.
 */
package com.brivotec;

public class PwdSetListener implements BaseActivity.SetPwdCallback {
    public final PwdChangeCallback callback;
    /**
     * Holds the msg passed by PwdChangeCallback.onFail, so onSkip shows that failure message as a
     * toast.
     */
    public final String password;

    public PwdSetListener(PwdChangeCallback callback, String password) {
        this.callback = callback;
        this.password = password;
    }

    @Override
    public void success() {
        FourVideoWatchActivity.savePwdLocally(this.callback.activity, this.callback.enabled);
    }

    @Override
    public void onSkip() {
        ToastUtil.show(this.callback.activity.getActivityContext(), this.password);
    }

    @Override
    public void fail() {
    }
}
