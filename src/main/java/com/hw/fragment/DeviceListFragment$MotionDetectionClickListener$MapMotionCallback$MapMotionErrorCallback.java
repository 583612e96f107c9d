package com.hw.fragment;

import com.brivotec.ToastUtil;

/**
 * Password callback for a failed motion-plus-bcd update. Success needs no action.
 */
public class DeviceListFragment$MotionDetectionClickListener$MapMotionCallback$MapMotionErrorCallback implements BaseFragment.PasswordCallback {
    public final DeviceListFragment$MotionDetectionClickListener$MapMotionCallback motionCallback;
    public final String val$msg;

    public DeviceListFragment$MotionDetectionClickListener$MapMotionCallback$MapMotionErrorCallback(DeviceListFragment$MotionDetectionClickListener$MapMotionCallback motionCallback, String str) {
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
