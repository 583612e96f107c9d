package com.hw.fragment;

import android.content.DialogInterface;

import com.brivotec.ActionCallback;
import com.brivotec.NetworkUtils;
import com.hw.bean.DeviceInfo;

/**
 * Result of the combined motion and bcd update sent through setAlarmVoiceParams.
 */
public class DeviceListFragment$MotionDetectionClickListener$MapMotionCallback extends ActionCallback {
    public final DeviceListFragment$MotionDetectionClickListener clickListener;
    public final DialogInterface val$dialog;
    public final boolean val$checked;

    public DeviceListFragment$MotionDetectionClickListener$MapMotionCallback(DeviceListFragment$MotionDetectionClickListener clickListener, DialogInterface dialogInterface, boolean z) {
        this.clickListener = clickListener;
        this.val$dialog = dialogInterface;
        this.val$checked = z;
    }

    @Override
    public void onSuccess(Object... args) {
        // The settings dialog is closed only on success. On error it stays open with the reverted
        // state.
        this.clickListener.fragment.dismissLoading();
        DeviceListFragment.dispatchDeviceEvent(this.clickListener.fragment, this.clickListener.info, 205, 0);
        DeviceListFragment.syncDevice(this.clickListener.fragment, this.clickListener.info);
        this.val$dialog.dismiss();
        // Action 3 follows turning motion detection on, and 0 follows turning it off.
        DeviceListFragment.handleDeviceActionStatic(this.clickListener.fragment, this.clickListener.info, this.val$checked ? 3 : 0);
    }

    @Override
    public void onError(String msg, int error_code) {
        this.clickListener.fragment.dismissLoading();
        // The network prompt runs before the toggle is reverted and the error is handled.
        if (DeviceListFragment.needsNetworkPrompt(this.clickListener.fragment)) {
            NetworkUtils.forceNetworkMode(this.clickListener.fragment.getActivityContext(), 1);
        }
        // revert the optimistic toggle
        DeviceInfo deviceInfo = this.clickListener.info;
        // Inverting works only because the flag still holds the value set just before the request.
        // A second change in between would be inverted instead.
        deviceInfo.setMotionDetectionOn(!deviceInfo.getIsMotionDetectionOn());
        // Codes 511 and 3010 skip the password step and dispatch event 114.
        if (error_code != 511 && error_code != 3010) {
            this.clickListener.fragment.setPwd(this.clickListener.info, error_code, new DeviceListFragment$MotionDetectionClickListener$MapMotionCallback$MapMotionErrorCallback(this, msg));
        } else {
            DeviceListFragment.dispatchDeviceEvent(this.clickListener.fragment, this.clickListener.info, 114, 0);
        }
    }
}
