/*
 * An IThreadAction that holds one device's ipcId, fetches its detail through
 * CloudApi.getDeviceDetail and passes the outcome to an ActionCallback.
 */
package com.hw.util.action;

import android.content.Context;

import com.brivotec.ActionCallback;
import com.brivotec.CloudApi;
import com.hw.bean.ResponseInfo;
import com.brivotec.cam.newhope.R;
import com.hw.util.thread.IThreadAction;

class GetDeviceDetailTask implements IThreadAction<ResponseInfo> {
    final Context context;
    final String ipcId;
    final ActionCallback callBack;

    public GetDeviceDetailTask(Context context, String ipcId, ActionCallback callBack) {
        this.context = context;
        this.ipcId = ipcId;
        this.callBack = callBack;
    }

    @Override
    public ResponseInfo doInBackground() {
        // CloudAction.fetchDeviceDetail calls CloudApi.getCloudPackageInfo for the same ipcId;
        // this task reads CloudApi.getDeviceDetail.
        return CloudApi.getDeviceDetail(context, ipcId);
    }

    @Override
    public void returnForeground(ResponseInfo response) {
        if (response == null) {
            callBack.onFailure(context.getString(R.string.dealing_failed), -1);
        } else {
            // On 200 only the response object reaches the caller.
            if (response.getResultCode() == 200) {
                callBack.onSuccess(response.getObject());
            } else {
                callBack.onFailure(response.getMsg(), response.getResultCode());
            }
        }
    }

    @Override
    public void cancel() {

    }
}
