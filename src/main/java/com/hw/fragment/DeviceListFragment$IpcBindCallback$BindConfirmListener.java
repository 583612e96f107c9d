package com.hw.fragment;

import android.content.DialogInterface;

import com.brivotec.AppUtils;
import com.hw.bean.DeviceInfo;

/**
 * Positive button of the bind prompt. It drops every local record of the camera before asking to
 * bind it again.
 */
public class DeviceListFragment$IpcBindCallback$BindConfirmListener implements DialogInterface.OnClickListener {
    public final DeviceListFragment$IpcBindCallback callback;
    public final DeviceInfo val$info;

    public DeviceListFragment$IpcBindCallback$BindConfirmListener(DeviceListFragment$IpcBindCallback iPCBindCallback, DeviceInfo deviceInfo) {
        this.callback = iPCBindCallback;
        this.val$info = deviceInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // All four removals use the id of the device the bind started with, not the info returned
        // by the server.
        DeviceListFragment.removeDevice(this.callback.fragment, this.callback.deviceInfo.getIpcId());
        DeviceListFragment.getSharedInfoMap(this.callback.fragment).remove(this.callback.deviceInfo.getIpcId());
        DeviceListFragment.getIpcSetupMap(this.callback.fragment).remove(this.callback.deviceInfo.getIpcId());
        DeviceListFragment.getBindInfoMap(this.callback.fragment).remove(this.callback.deviceInfo.getIpcId());
        // Every rebind started from this dialog carries type 5.
        this.callback.map.put("type", Integer.valueOf(5));
        // The direct bindDevice path runs only when the camera reports a default password and its
        // version is older than the given string. Every other case goes through sendBindRequest.
        if (!this.val$info.getIsDefaultPwd() || !AppUtils.isVersionOlder(this.callback.deviceInfo.getIpcVersion(), "0.1.2180-20210518")) {
            DeviceListFragment.sendBindRequest(this.callback.fragment, this.callback.map);
        } else {
            this.callback.map.put("newPsw", "123");
            DeviceListFragment.bindDevice(this.callback.fragment, this.callback.map);
        }
    }
}
