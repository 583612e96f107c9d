package com.hw.fragment;

import android.content.DialogInterface;

/**
 * Negative button of the bind prompt. It only closes the dialog, leaving the device and the
 * fragment's maps as they were.
 */
public class DeviceListFragment$IpcBindCallback$BindCancelListener implements DialogInterface.OnClickListener {
    public final DeviceListFragment$IpcBindCallback callback;

    public DeviceListFragment$IpcBindCallback$BindCancelListener(DeviceListFragment$IpcBindCallback iPCBindCallback) {
        this.callback = iPCBindCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
