/*
 * Sends sensorZoom with -1 for both x and y, through IpcRequests.setSensorZoom for IPC devices and
 * DeviceApi.setSensorZoom otherwise; setZoomPosition makes the same calls with caller-supplied
 * coordinates. Callback handling matches SetSensorTask: the no-argument onSuccess on 200, onError
 * with the reply's message and code for other codes, and onError with dealing_failed and -1 on
 * null.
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

class SetSensorZoomTask implements IThreadAction<BaseResult> {
    final DeviceInfo deviceInfo;
    final Context context;
    final int sensorZoom;
    final ActionCallback callBack;

    public SetSensorZoomTask(DeviceInfo deviceInfo, Context context, int sensorZoom, ActionCallback callBack) {
        this.deviceInfo = deviceInfo;
        this.context = context;
        this.sensorZoom = sensorZoom;
        this.callBack = callBack;
    }

    @Override
    public BaseResult doInBackground() {
        BaseResult baseResult;
        if(Constant.isIpcDevice(deviceInfo)) {
            baseResult = IpcRequests.setSensorZoom(context,deviceInfo,sensorZoom,-1,-1);
        } else {
            baseResult = DeviceApi.setSensorZoom(context,deviceInfo,sensorZoom,-1,-1);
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
