/*
 * Sends one sensor value to the device in the background, through IpcRequests.setSensorSwitch for
 * IPC devices and DeviceApi.setSensorConfig otherwise. A 200 reply calls the no-argument
 * onSuccess, any other code calls onError with the reply's message and code, and a null reply
 * calls onError with the dealing_failed string and -1.
 */
package com.hw.util.action;

import android.content.Context;

import com.brivotec.cam.newhope.R;
import com.hw.bean.BaseResult;
import com.hw.bean.DeviceInfo;
import com.hw.constant.Constant;
import com.brivotec.IpcRequests;
import com.brivotec.DeviceApi;
import com.brivotec.ActionCallback;
import com.hw.util.thread.IThreadAction;

class SetSensorTask implements IThreadAction<BaseResult> {
    final DeviceInfo deviceInfo;
    final Context context;
    final int sensor;
    final ActionCallback callBack;

    public SetSensorTask(DeviceInfo deviceInfo, Context context, int sensor, ActionCallback callBack) {
        this.deviceInfo = deviceInfo;
        this.context = context;
        this.sensor = sensor;
        this.callBack = callBack;
    }

    @Override
    public BaseResult doInBackground() {
        BaseResult baseResult;
        if(Constant.isIpcDevice(deviceInfo)) {
            baseResult = IpcRequests.setSensorSwitch(context,deviceInfo,sensor);
        } else {
            baseResult = DeviceApi.setSensorConfig(context,deviceInfo,sensor);
        }

        return baseResult;
    }

    @Override
    public void returnForeground(BaseResult result) {
        if (result != null && result.getResultCode() != 200) {
            callBack.onError(result.getMsg(),result.getResultCode());
        } else if (result != null && result.getResultCode() == 200) {
            callBack.onSuccess();
        } else {
            callBack.onError(context.getString(R.string.dealing_failed),-1);
        }
    }

    @Override
    public void cancel() {

    }
}
