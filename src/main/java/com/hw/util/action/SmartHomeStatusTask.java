/*
 * Reads the state of one smart-home peripheral, chosen by type, for a device. The background step
 * asks the camera itself when Constant.isDirectIpc says it is reached directly, and asks the cloud
 * otherwise. The foreground step passes result.getData() to onSuccess on code 200, or the message
 * and code to onFailure.
 */
package com.hw.util.action;

import android.content.Context;

import com.brivotec.cam.newhope.R;
import com.hw.bean.BaseResult;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.brivotec.IpcRequests;
import com.brivotec.CloudApi;
import com.brivotec.ActionCallback;
import com.hw.util.thread.IThreadAction;

class SmartHomeStatusTask implements IThreadAction<BaseResult> {
    final DeviceInfo deviceInfo;
    final Context context;
    final int type;
    final ActionCallback callBack;

    public SmartHomeStatusTask(DeviceInfo deviceInfo, Context context, int type, ActionCallback callBack) {
        this.deviceInfo = deviceInfo;
        this.context = context;
        this.type = type;
        this.callBack = callBack;
    }

    @Override
    public BaseResult doInBackground() {
        if (Constant.isDirectIpc(deviceInfo)) {
            return IpcRequests.getSmartHomePeripheral(context, deviceInfo, type);
        }
        return CloudApi.getSmartHomeStatus(context, deviceInfo, type);
    }

    @Override
    public void returnForeground(BaseResult result) {
        // A null result means no response object came back, so the caller gets the dealing_failed
        // text with -1.
        if (result == null) {
            callBack.onFailure(context.getString(R.string.dealing_failed), -1);
            return;
        }
        int resultCode = result.getResultCode();
        if (resultCode == 200) {
            callBack.onSuccess(result.getData());
        } else {
            callBack.onFailure(result.getMsg(), resultCode);
        }
    }

    @Override
    public void cancel() {
    }
}
