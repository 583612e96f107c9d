package com.hw.fragment;

import android.content.DialogInterface;

import com.brivotec.ActionCallback;
import com.hw.bean.DeviceInfo;

/**
 * Result of the motion-only update sent through setMotionDetection (mode 1).
 */
public class DeviceListFragment$MotionDetectionClickListener$SimpleMotionCallback extends ActionCallback {
    public final DeviceListFragment$MotionDetectionClickListener clickListener;
    public final DialogInterface val$dialog;
    public final boolean val$checked;

    public DeviceListFragment$MotionDetectionClickListener$SimpleMotionCallback(DeviceListFragment$MotionDetectionClickListener clickListener, DialogInterface dialogInterface, boolean z) {
        this.clickListener = clickListener;
        this.val$dialog = dialogInterface;
        this.val$checked = z;
    }

    @Override
    public void onSuccess(Object... args) {
        // The success order is: loading off, event 205, sync, close the dialog, then the follow-up
        // action.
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
        // revert the optimistic toggle
        DeviceInfo deviceInfo = this.clickListener.info;
        // The inversion assumes the flag still holds the value the click listener set before
        // sending.
        deviceInfo.setMotionDetectionOn(!deviceInfo.getIsMotionDetectionOn());
        // Codes 511 and 3010 dispatch event 114 instead of going through setPwd.
        if (error_code != 511 && error_code != 3010) {
            this.clickListener.fragment.setPwd(this.clickListener.info, error_code, new DeviceListFragment$MotionDetectionClickListener$SimpleMotionCallback$SimpleMotionErrorCallback(this, msg));
        } else {
            DeviceListFragment.dispatchDeviceEvent(this.clickListener.fragment, this.clickListener.info, 114, 0);
        }
    }
}
