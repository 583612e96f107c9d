/*
 * Queries the cloud for one device's IPC products and reports only the outcome to the callback.
 * The background step calls CloudApi.queryIpcProducts, and the foreground step calls onSuccess
 * with no data, or onFailure with a message and code.
 */
package com.hw.util.action;

import android.content.Context;

import com.brivotec.cam.newhope.R;
import com.hw.bean.BaseResult;
import com.hw.bean.DeviceInfo;
import com.brivotec.CloudApi;
import com.brivotec.ActionCallback;
import com.hw.util.thread.IThreadAction;

class IpcProductsTask implements IThreadAction<BaseResult> {
    final Context context;
    final DeviceInfo deviceInfo;
    final ActionCallback callback;

    public IpcProductsTask(Context context, DeviceInfo deviceInfo, ActionCallback callBack) {
        this.context = context;
        this.deviceInfo = deviceInfo;
        this.callback = callBack;
    }

    @Override
    public BaseResult doInBackground() {
        return CloudApi.queryIpcProducts(context, deviceInfo);
    }

    @Override
    public void returnForeground(BaseResult result) {
        // A null result means no response object came back, so the caller gets the dealing_failed
        // text with code -1 instead of a server code.
        if (result == null) {
            callback.onFailure(context.getString(R.string.dealing_failed), -1);
            return;
        }
        int resultCode = result.getResultCode();
        if (resultCode == 200) {
            callback.onSuccess();
        } else {
            callback.onFailure(result.getMsg(), resultCode);
        }
    }

    @Override
    public void cancel() {
    }
}
