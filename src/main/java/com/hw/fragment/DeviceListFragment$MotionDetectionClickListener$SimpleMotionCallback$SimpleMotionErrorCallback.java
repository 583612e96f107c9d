package com.hw.fragment;

import com.brivotec.ToastUtil;

/**
 * Password callback for a failed motion-only update. Success needs no action.
 */
public class DeviceListFragment$MotionDetectionClickListener$SimpleMotionCallback$SimpleMotionErrorCallback implements BaseFragment.PasswordCallback {
    public final DeviceListFragment$MotionDetectionClickListener$SimpleMotionCallback motionCallback;
    public final String val$msg;

    public DeviceListFragment$MotionDetectionClickListener$SimpleMotionCallback$SimpleMotionErrorCallback(DeviceListFragment$MotionDetectionClickListener$SimpleMotionCallback motionCallback, String str) {
        this.motionCallback = motionCallback;
        this.val$msg = str;
    }

    @Override
    public void success() {
    }

    /**
     * Shows the error message captured when the request failed, once the password step fails too.
     */
    @Override
    public void onFailure() {
        ToastUtil.show(this.motionCallback.clickListener.fragment.getActivityContext(), this.val$msg);
    }
}
